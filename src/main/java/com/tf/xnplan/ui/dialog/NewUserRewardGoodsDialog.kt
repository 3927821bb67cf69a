package com.tf.xnplan.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.widget.ImageView
import com.tf.xnplan.utils.ImageDisplay

/** Shows the goods that the user got, with a button that has it sent. */
class NewUserRewardGoodsDialog(private val context: Context) {
    fun setUserRedPReward(title: String, img: String, onReward: () -> Unit) {
        val image = ImageView(context)
        ImageDisplay.display(image, img, 20)
        AlertDialog.Builder(context).setTitle(title).setView(image)
            .setPositiveButton("发货") { _, _ -> onReward() }
            .show()
    }
}
