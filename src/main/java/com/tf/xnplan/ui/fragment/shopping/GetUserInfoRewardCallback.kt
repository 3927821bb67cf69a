/*
 * Handles the new-user dialog's reward action: it shows the same centred long toast twice, sets
 * newUserReward to true, then calls gainCoinAdLoad with 100011 and false.
 */
package com.tf.xnplan.ui.fragment.shopping

import android.view.Gravity
import com.tf.xnplan.utils.Utils

internal class GetUserInfoRewardCallback(
    private val callback: GetUserInfoCallback
) : ()->Unit{
    override fun invoke() {
        Utils.longToast("完整观看激励视频，获得随机奖品").apply {
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
        Utils.longToast("完整观看激励视频，获得随机奖品").apply {
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
        callback.fragment.newUserReward = true
        callback.fragment.gainCoinAdLoad(100011, false)
    }
}
