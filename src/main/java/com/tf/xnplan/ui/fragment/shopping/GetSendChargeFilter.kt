/*
 * Filter for send-charge replies carrying a Long; it always returns false.
 */
package com.tf.xnplan.ui.fragment.shopping

import com.tf.xnplan.netreq.load.JsonData

internal object GetSendChargeFilter : (JsonData<Long>)->Boolean{
    override fun invoke(p1: JsonData<Long>): Boolean {
        return false
    }
}
