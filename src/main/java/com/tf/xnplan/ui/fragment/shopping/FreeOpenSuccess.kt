/*
 * Success handler for free-open replies carrying a ShopBean; it takes no action on them.
 */
package com.tf.xnplan.ui.fragment.shopping

import com.tf.xnplan.entity.shopbeandata.ShopBean
import com.tf.xnplan.netreq.load.JsonData

internal object FreeOpenSuccess : (JsonData<ShopBean>)->Unit{
    override fun invoke(p1: JsonData<ShopBean>) {

    }
}
