/*
 * Clears the free-open click flag that GetUserInfoCallback sets before it shows its dialog.
 */
package com.tf.xnplan.ui.fragment.shopping

import com.tf.xnplan.utils.CommonUtil

internal object GetUserInfoClickFlagReset : ()->Unit{
    override fun invoke() {
        CommonUtil.setFreeOpenClickFlag(false)
    }
}
