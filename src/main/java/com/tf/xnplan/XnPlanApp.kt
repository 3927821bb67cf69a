/*
 * Prepares the process before any screen opens: it keeps the application context in Utils, then
 * parses res/raw/app_config with Gson into CommonInfo.appConfig.
 */
package com.tf.xnplan

import android.app.Application
import com.google.gson.Gson
import com.tf.xnplan.entity.common.AppConfig
import com.tf.xnplan.utils.CommonInfo
import com.tf.xnplan.utils.Utils

class XnPlanApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // Toasts, preferences and the default base URL all read Utils.context, which is lateinit,
        // so it is set first.
        Utils.context = this
        CommonInfo.appConfig = resources.openRawResource(R.raw.app_config).reader()
            .use { Gson().fromJson(it, AppConfig::class.java) }
    }
}
