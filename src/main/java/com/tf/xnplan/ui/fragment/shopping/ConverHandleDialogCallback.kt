/*
 * Fills the reward dialog with the stored conversion item's title and image plus a follow-up
 * callback, then calls getHttp; p1 is ignored.
 */
package com.tf.xnplan.ui.fragment.shopping

internal class ConverHandleDialogCallback(
    internal val fragment: ShoppingMallFragment
) : (Any)->Unit{
    override fun invoke(p1: Any) {
        fragment.newUserRewardGoodsDialog.setUserRedPReward(
            fragment.mConversionInfo!!.title,
            fragment.mConversionInfo!!.goodImg, ConverHandleRewardCallback(this)
        )
        fragment.getHttp()
    }

}
