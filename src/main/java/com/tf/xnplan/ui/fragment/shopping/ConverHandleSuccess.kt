/*
 * Success handler for conversion replies; it takes no action on the reply.
 */
package com.tf.xnplan.ui.fragment.shopping

import com.tf.xnplan.netreq.load.JsonData

internal object ConverHandleSuccess : (JsonData<Any>)->Unit{
    override fun invoke(p1: JsonData<Any>) {

    }
}
