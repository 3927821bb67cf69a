/*
 * Connects LotteryApi to the lottery views. Each method builds its request parameters, gets the
 * service from RetrofitManagerUtil and passes the Observable, the inherited disposables and the
 * view to loadResultJD. The onSuccess lambda then hands the unwrapped data to the matching view
 * callback. The onError and onFailed handlers given here make no view calls.
 */
package com.tf.xnplan.entity.dynamics

import com.tf.xnplan.netreq.RetrofitManagerUtil
import com.tf.xnplan.netreq.load.loadResultJD
import com.tf.xnplan.presenter.ApiPresenter
import com.tf.xnplan.utils.Utils

import java.util.HashMap

class LotteryApiPresenter : ApiPresenter() {

    /**
     *  网答列表
     */
    fun goodsEvaluateList(pageNum: Int, view: LotteryAbstractView.GoodsEvaluateView) {
        if (Utils.isWifiProxy()) RetrofitManagerUtil.setBaseUrl("")
        val map = HashMap<String, Int>()
        // pageNum also goes back to the view along with the results so that the list can be
        // matched to its page. The page size is fixed at 10.
        map["pageNum"] = pageNum
        map["pageSize"] = 10
        loadResultJD(
            api = RetrofitManagerUtil.getInstance(LotteryApi::class.java).goodsEvaluateList(map),
            mCompositeDisposable = disposables,
            baseView = view,
            onSuccess = {
                view.goodsEvaluateList(pageNum, it) },
            onError = {},
            onFailed = {
                false
            }
        )
    }


    /**
     *  发送网答
     */
    fun goodsEvaluateRelease(
        goodId: Long,
        cont: String,
        goodsImgs: String,
        goodsNames: String,
        view: LotteryAbstractView.GoodsEvaluateInfoView
    ) {
        if (Utils.isWifiProxy()) RetrofitManagerUtil.setBaseUrl("")
        // The values have mixed types, so the map is typed Any, and goodId is stored under the key
        // goodsId.
        val map = HashMap<String, Any>()
        map["goodsId"] = goodId
        map["cont"] = cont
        map["goodsImgs"] = goodsImgs
        map["goodsNames"] = goodsNames
        loadResultJD(
            api = RetrofitManagerUtil.getInstance(LotteryApi::class.java)
                .goodsEvaluateRelease(map),
            mCompositeDisposable = disposables,
            baseView = view,
            onSuccess = {
                view.goodsEvaluateRelease(it)
            },
            onError = {},
            onFailed = {
                false
            }
        )
    }


    /**
     *  好运君
     */
    fun goodsEvaluateList(view: LotteryAbstractView.GoodsEvaluateInfoView) {
        // Takes no parameters and delivers the lucky-king list to the GoodsEvaluateInfoView
        // overload of goodsEvaluateList.
        if (Utils.isWifiProxy()) RetrofitManagerUtil.setBaseUrl("")
        loadResultJD(
            api = RetrofitManagerUtil.getInstance(LotteryApi::class.java).goodsEvaluateList(),
            mCompositeDisposable = disposables,
            baseView = view,
            onSuccess = {
                view.goodsEvaluateList(it)
            },
            onError = {},
            onFailed = {
                false
            }
        )
    }

}
