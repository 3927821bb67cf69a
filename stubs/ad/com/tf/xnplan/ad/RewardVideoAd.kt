// Stand-in for the rewarded-video ad service, which can't be had here: it shows no video and
// reports the reward at once.
package com.tf.xnplan.ad

object RewardVideoAd {
    fun load(adId: Int, onReward: () -> Unit) = onReward()
}
