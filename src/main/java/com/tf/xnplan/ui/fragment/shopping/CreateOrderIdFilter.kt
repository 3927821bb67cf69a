/*
 * Filter for order-creation replies carrying a PayInfoBean; it returns false for every reply it
 * receives.
 */
package com.tf.xnplan.ui.fragment.shopping

import com.tf.xnplan.entity.shopbeandata.PayInfoBean
import com.tf.xnplan.netreq.load.JsonData

internal object CreateOrderIdFilter : (JsonData<PayInfoBean>)->Boolean{
    override fun invoke(p1: JsonData<PayInfoBean>): Boolean {
        return false
    }
}
