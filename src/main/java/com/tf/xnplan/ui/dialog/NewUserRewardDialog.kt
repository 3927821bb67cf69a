/*
 * Wraps an AlertDialog that offers the new user's reward. The caller supplies what the positive
 * button does and what any dismissal does.
 */
package com.tf.xnplan.ui.dialog

import android.app.AlertDialog
import android.content.Context

/** Offers the new user a free lucky bag. */
class NewUserRewardDialog(private val context: Context) {
    /**
     * onDismiss also runs after the button, since pressing it closes the dialog.
     */
    fun setUserRedPReward(onReward: () -> Unit, onDismiss: () -> Unit) {
        AlertDialog.Builder(context).setTitle("新人福利").setMessage("看完激励视频，免费拆一个福袋")
            .setPositiveButton("领取") { _, _ -> onReward() }
            .setOnDismissListener { onDismiss() }
            .show()
    }
}
