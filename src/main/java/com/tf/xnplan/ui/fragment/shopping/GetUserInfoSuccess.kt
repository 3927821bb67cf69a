/*
 * Success handler for user-info replies carrying a User; it takes no action on them.
 */
package com.tf.xnplan.ui.fragment.shopping

import com.tf.xnplan.entity.common.User
import com.tf.xnplan.netreq.load.JsonData

internal object GetUserInfoSuccess : (JsonData<User>)->Unit{
    override fun invoke(p1: JsonData<User>) {

    }
}
