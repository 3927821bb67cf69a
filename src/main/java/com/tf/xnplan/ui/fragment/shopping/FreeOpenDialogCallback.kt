package com.tf.xnplan.ui.fragment.shopping

import com.tf.xnplan.entity.shopbeandata.ShopBean

internal class FreeOpenDialogCallback(
    internal val fragment: ShoppingMallFragment
) : (ShopBean)->Unit{
    /**
     * Passes the same bean on, so the charge matches the goods shown.
     */
    override fun invoke(p1: ShopBean) {
        fragment.newUserRewardGoodsDialog.setUserRedPReward(p1.title,
            p1.goodImg, FreeOpenRewardCallback(this, p1))
    }
}
