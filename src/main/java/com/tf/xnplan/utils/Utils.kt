package com.tf.xnplan.utils

import android.content.Context
import android.widget.Toast

object Utils {
    /** The application's context, kept by XnPlanApp at start. */
    lateinit var context: Context

    /** Whether the system sends HTTP through a proxy. */
    fun isWifiProxy() = !System.getProperty("http.proxyHost").isNullOrEmpty()

    fun longToast(text: String): Toast = Toast.makeText(context, text, Toast.LENGTH_LONG)
}
