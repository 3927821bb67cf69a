/*
 * Filter for free-open replies carrying a ShopBean; it returns false whatever the reply holds.
 */
package com.tf.xnplan.ui.fragment.shopping

import com.tf.xnplan.entity.shopbeandata.ShopBean
import com.tf.xnplan.netreq.load.JsonData

internal object FreeOpenFilter : (JsonData<ShopBean>)->Boolean{
    override fun invoke(p1: JsonData<ShopBean>): Boolean {
        return false
    }
}
