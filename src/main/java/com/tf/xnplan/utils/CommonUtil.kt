package com.tf.xnplan.utils

import com.google.gson.Gson

object CommonUtil {
    /** Raised while the new user's free-open dialog is open. */
    var freeOpenClick = false
        private set

    /** The manifest's versionCode. */
    @Suppress("DEPRECATION")
    val appCode: Int
        get() = Utils.context.packageManager.getPackageInfo(Utils.context.packageName, 0).versionCode

    fun setFreeOpenClickFlag(b: Boolean) {
        freeOpenClick = b
    }

    fun entity2String(o: Any): String = Gson().toJson(o)
}
