/*
 * Fills the reward dialog with the chosen ShopBean's title and image, and hands that same bean to
 * FreeOpenRewardCallback.
 */
package com.tf.xnplan.ui.fragment.shopping

import com.tf.xnplan.entity.shopbeandata.ShopBean

internal class FreeOpenDialogCallback(
    internal val fragment: ShoppingMallFragment
) : (ShopBean)->Unit{
    override fun invoke(bean: ShopBean) {
        fragment.newUserRewardGoodsDialog.setUserRedPReward(bean.title,
            bean.goodImg, FreeOpenRewardCallback(this, bean))
    }
}
