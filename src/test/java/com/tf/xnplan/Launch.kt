package com.tf.xnplan

import android.widget.ListView
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The start: MainActivity against the stub backend, printing what the shop screen shows. */
class Launch : AppTest() {
    @Test
    fun launch() {
        val shop = startShop()
        println("${text(shop, R.id.home_app_name)}  金币 ${text(shop, R.id.home_gold_cont)}")
        val goods = shop.view!!.findViewById<ListView>(R.id.shop_list).adapter
        for (i in 0 until goods.count) println("  ${goods.getItem(i)}")
        println("对话框 ${dialogTitle()}: ${shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message}")
    }
}
