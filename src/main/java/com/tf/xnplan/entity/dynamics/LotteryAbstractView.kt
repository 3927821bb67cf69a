/*
 * Groups the callback interfaces that the lottery and review screens implement so that a presenter
 * can hand them results. Each of them extends BaseBookView.
 */
package com.tf.xnplan.entity.dynamics

import com.tf.xnplan.entity.common.GoodsEvaluateInfo
import com.tf.xnplan.entity.common.GoodsInfo
import com.tf.xnplan.entity.common.MBTWinLotteryEntity
import com.tf.xnplan.view.MainAbstractView

import java.util.ArrayList

abstract class LotteryAbstractView : MainAbstractView() {

    interface LotteryView : BaseBookView {
    }

    interface GoodsEvaluateView : BaseBookView {
        fun getSingleGoods(data: GoodsInfo)
        /**
         * Receives one page of reviews together with the page number they were requested for.
         */
        fun goodsEvaluateList(page: Int, data: ArrayList<GoodsEvaluateInfo>)
    }

    interface GoodsEvaluateInfoView : BaseBookView {
        fun goodsEvaluateList(data: ArrayList<MBTWinLotteryEntity>)
        fun goodsEvaluateRelease(goodsId: Any)
    }

}
