/*
 * Applies a fetched User to the shop screen: it calls loginInSevenDays, and then, while the view
 * exists, shows or hides the new-user banner and dialog, fills in coins, nickname and avatar,
 * saves the user and calls shoppingActivite. Setting fragment.isReceive blocks the banner branch
 * on later calls.
 */
package com.tf.xnplan.ui.fragment.shopping

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tf.xnplan.R
import com.tf.xnplan.entity.common.User
import com.tf.xnplan.utils.CommonInfo
import com.tf.xnplan.utils.CommonUtil
import com.tf.xnplan.utils.ImageDisplay

internal class GetUserInfoCallback(
    internal val fragment: ShoppingMallFragment
) : (User)->Unit{
    override fun invoke(user: User) {
        fragment.loginInSevenDays()
        // The user left the shop before the reply came; its next view asks again.
        fragment.view ?: return
        // The banner and dialog appear only if needUpdateVersion is at most appCode, the fragment
        // has not shown them yet, and the server sends isReceive 1; for example, needUpdateVersion
        // 5 with appCode 7 passes the version check.
        if (CommonInfo.appConfig!!.needUpdateVersion <= CommonUtil.appCode && !fragment.isReceive && user.isReceive == 1) {
            fragment.view!!
                .findViewById<LinearLayout>(R.id.home_new_user_layout).visibility = View.VISIBLE
            fragment.isReceive = true
            CommonUtil.setFreeOpenClickFlag(true)
            fragment.newUserRewardDialog
                .setUserRedPReward(GetUserInfoRewardCallback(this), GetUserInfoClickFlagReset)
        } else if (user.isReceive == 0) {
            // Only an explicit 0 hides the banner; any other value leaves it as it was.
            fragment.view!!
                .findViewById<LinearLayout>(R.id.home_new_user_layout).visibility = View.GONE
        }
        fragment.view!!.findViewById<TextView>(R.id.home_gold_cont)
            .text = user.totalCoins.toString()
        fragment.view!!.findViewById<TextView>(R.id.home_app_name)
            .text = user.nickname
        // An empty avatar falls back to the configured default avatarUrl.
        if (user.avatar.isEmpty()) {
            ImageDisplay.display(fragment.view!!.findViewById<ImageView>(R.id.home_top_avatar_tag), CommonInfo.appConfig!!.avatarUrl, 360)
        } else {
            ImageDisplay.display(fragment.view!!.findViewById<ImageView>(R.id.home_top_avatar_tag), user.avatar, 360)
        }
        CommonInfo.saveUserCont(CommonUtil.entity2String(user))
        fragment.shoppingActivite()
    }
}
