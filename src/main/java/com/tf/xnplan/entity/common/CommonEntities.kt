/*
 * Plain holders for user, goods, evaluation, win and config data. Every field has a default, so
 * Kotlin gives each class a no-argument constructor.
 */
package com.tf.xnplan.entity.common

class User(
    val isReceive: Int = 0,
    val totalCoins: Long = 0,
    val nickname: String = "",
    val avatar: String = ""
)

class AnswerAward

class GoodsInfo(val title: String = "")

class GoodsEvaluateInfo(val goodsNames: String = "", val cont: String = "")

class MBTWinLotteryEntity(val nickname: String = "", val goodsName: String = "")

class AppConfig(val needUpdateVersion: Int = 0, val avatarUrl: String = "")
