/*
 * Success handler that receives the Long from a send-charge reply; it does nothing.
 */
package com.tf.xnplan.ui.fragment.shopping

internal object GetSendChargeSuccess : (Long)->Unit {
    override fun invoke(p1: Long) {

    }
}
