package com.tf.xnplan.utils

import android.content.Context
import android.content.SharedPreferences
import com.tf.xnplan.entity.common.AppConfig

object CommonInfo {
    /** The app's settings, read from res/raw/app_config.json at start. */
    var appConfig: AppConfig? = null

    val prefs: SharedPreferences
        get() = Utils.context.getSharedPreferences("xnplan", Context.MODE_PRIVATE)

    /** Keeps the user's JSON for the other screens. */
    fun saveUserCont(s: String) = prefs.edit().putString("userCont", s).apply()
}
