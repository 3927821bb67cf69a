/*
 * Hands out Retrofit API proxies that parse JSON with Gson and return RxJava 2 types, all from one
 * Retrofit that is built lazily and shared.
 */
package com.tf.xnplan.netreq

import com.tf.xnplan.R
import com.tf.xnplan.utils.Utils

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the APIs on one Retrofit, whose base URL is the app's base_url setting until setBaseUrl.
 */
object RetrofitManagerUtil {
    private var baseUrl: String? = null
    private var retrofit: Retrofit? = null

    fun setBaseUrl(url: String) {
        baseUrl = url
        // Dropping the cached Retrofit makes the next getInstance build one on the new URL.
        // Proxies made earlier keep the old URL.
        retrofit = null
    }

    fun <T> getInstance(cls: Class<T>): T {
        // Built at first use, so the fallback reads Utils.context only once it is needed.
        val r = retrofit ?: Retrofit.Builder()
            .baseUrl(baseUrl ?: Utils.context.getString(R.string.base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().also { retrofit = it }
        return r.create(cls)
    }
}
