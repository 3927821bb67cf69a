/*
 * When the dialog's reward fires, this passes the fragment's stored conversion item to
 * getSendCharge.
 */
package com.tf.xnplan.ui.fragment.shopping

internal class ConverHandleRewardCallback(
    private val callback: ConverHandleDialogCallback
) : ()->Unit{
    override fun invoke() {
        callback.fragment.getSendCharge( callback.fragment.mConversionInfo!!)
    }

}
