/*
 * Success handler that receives a PayInfoBean from order creation; it does nothing with it.
 */
package com.tf.xnplan.ui.fragment.shopping

import com.tf.xnplan.entity.shopbeandata.PayInfoBean

internal object CreateOrderIdSuccess : (PayInfoBean)->Unit{
    override fun invoke(p1: PayInfoBean) {

    }
}
