/*
 * On reward, this clears the fragment's newUserReward flag, requests getSendCharge for the
 * captured bean, then refreshes the user info.
 */
package com.tf.xnplan.ui.fragment.shopping

import com.tf.xnplan.entity.shopbeandata.ShopBean

internal class FreeOpenRewardCallback(
    private val callback: FreeOpenDialogCallback,
    private val bean:ShopBean
) : ()->Unit{
    override fun invoke() {
        callback.fragment.newUserReward = false
        callback.fragment.getSendCharge( bean)
        callback.fragment.getUserInfo()
    }

}
