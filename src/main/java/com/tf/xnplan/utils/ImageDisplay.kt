package com.tf.xnplan.utils

import android.graphics.BitmapFactory
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView

import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.URL

object ImageDisplay {
    /**
     * Loads url off the main thread and shows it with corners of radius px; a failed load leaves
     * the view as it is.
     */
    fun display(view: ImageView, url: String, radius: Int) {
        Schedulers.io().scheduleDirect {
            val bitmap = try {
                URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                null
            } ?: return@scheduleDirect
            view.post {
                view.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(v: View, outline: Outline) =
                        outline.setRoundRect(0, 0, v.width, v.height, radius.toFloat())
                }
                view.clipToOutline = true
                view.setImageBitmap(bitmap)
            }
        }
    }
}
