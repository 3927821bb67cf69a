/*
 * Tests the shop fragment end to end against a stub user with 500 coins and three goods priced
 * 300, 900 and 150. The tests cover the header and new-user dialog, the free lucky bag, exchange,
 * purchase, coins from the video, a network failure, and leaving before replies arrive. offer()
 * clicks a list row and picks an item of the dialog it opens. Request bodies are read back from
 * the stub to check what was sent.
 */
package com.tf.xnplan

import android.view.View
import android.widget.ImageView
import android.widget.ListView
import com.tf.xnplan.ui.fragment.shopping.ShoppingMallFragment
import com.tf.xnplan.utils.CommonInfo
import com.tf.xnplan.utils.CommonUtil

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

class ShopTest : AppTest() {

    private fun offer(shop: ShoppingMallFragment, goods: Int, choice: Int) {
        // The item click runs the fragment's listener, which opens the exchange-or-buy choice.
        shadowOf(shop.view!!.findViewById<ListView>(R.id.shop_list)).performItemClick(goods)
        // Choice 0 exchanges the goods; choice 1 buys it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice)
        idle()
    }

    @Test
    fun startShowsTheActivityGoods() {
        val list = startShop().view!!.findViewById<ListView>(R.id.shop_list)
        assertEquals(3, list.adapter.count)
        // A row reads title, two spaces, price and 金币.
        assertEquals("盲盒福袋  300金币", list.adapter.getItem(0))
    }

    @Test
    fun headerShowsTheUserAndOffersTheNewUserReward() {
        val shop = startShop()
        assertEquals("小牛", text(shop, R.id.home_app_name))
        assertEquals("500", text(shop, R.id.home_gold_cont))
        assertNotNull(shop.view!!.findViewById<ImageView>(R.id.home_top_avatar_tag).drawable)
        assertEquals(View.VISIBLE, shop.view!!.findViewById<View>(R.id.home_new_user_layout).visibility)
        // The user's JSON is saved to the preferences under userCont.
        assertTrue(CommonInfo.prefs.getString("userCont", "")!!.contains("小牛"))
        assertEquals("新人福利", dialogTitle())
        assertTrue(CommonUtil.freeOpenClick)
    }

    @Test
    fun newUserRewardOpensTheFirstGoodsFreeAndSendsIt() {
        val shop = startShop()
        // Accepting the new-user dialog plays the stub video, which rewards at once.
        positive()
        assertEquals("完整观看激励视频，获得随机奖品", ShadowToast.getTextOfLatestToast())
        assertFalse(CommonUtil.freeOpenClick)
        // newUserReward takes the first goods, id 1, sent as a form field.
        assertEquals("goodsId=1", requests("freeOpen").single().body.readUtf8())
        assertEquals("盲盒福袋", dialogTitle())
        // The goods dialog's button asks for the goods' freight.
        positive()
        assertEquals("{\"goodsIds\":[\"1\"]}", requests("getSendCharge").single().body.readUtf8())
        assertFalse(shop.newUserReward)
        assertEquals(View.GONE, shop.view!!.findViewById<View>(R.id.home_new_user_layout).visibility)
    }

    @Test
    fun conversionTakesThePriceAndItsRewardSendsTheGoods() {
        val shop = startShop()
        offer(shop, 0, 0)
        assertEquals("盲盒福袋", dialogTitle())
        // Exchanging goods 0 costs 300 of the 500 coins.
        assertEquals("200", text(shop, R.id.home_gold_cont))
        positive()
        assertEquals("{\"goodsIds\":[\"1\"]}", requests("getSendCharge").single().body.readUtf8())
    }

    @Test
    fun refusedConversionShowsItsMessage() {
        val shop = startShop()
        offer(shop, 1, 0)
        // Goods 1 costs 900, more than the 500 coins, so the stub refuses and the count stays the
        // same.
        assertEquals("金币不足", ShadowToast.getTextOfLatestToast())
        assertEquals("500", text(shop, R.id.home_gold_cont))
    }

    @Test
    fun purchaseCreatesAnOrder() {
        offer(startShop(), 2, 1)
        // Row 2 is goods id 3.
        assertEquals("goodsId=3&isActivity=1", requests("generateOrderNo").single().body.readUtf8())
    }

    @Test
    fun coinTapEarnsCoins() {
        val shop = startShop()
        shop.view!!.findViewById<View>(R.id.home_gold_cont).performClick()
        idle()
        assertEquals("完整观看激励视频，获得金币", ShadowToast.getTextOfLatestToast())
        shop.getHttp()
        idle()
        // The stub adds 10 coins per video, so reloading the header shows 500 + 10.
        assertEquals("510", text(shop, R.id.home_gold_cont))
    }

    @Test
    fun networkFailureIsShown() {
        val shop = startShop()
        // With the server shut down, the next request cannot connect, and loadResultJD shows the
        // error message as a toast.
        stub.server.shutdown()
        shop.getHttp()
        idle()
        assertTrue(ShadowToast.getTextOfLatestToast().contains("connect"))
    }

    @Test
    fun leavingBeforeAReplyShowsNoError() {
        val shop = startShop()
        // Under trampoline both requests complete at once; their replies wait in the looper until
        // idle().
        shop.getHttp()
        shop.shoppingActivite()
        // detach destroys the view but not the fragment, so disposables are not cleared and the
        // replies still arrive. The safe call on view covers the reply of shoppingActivite.
        shop.fragmentManager.beginTransaction().detach(shop).commitNow()
        idle()
        assertNull(ShadowToast.getLatestToast())
    }
}
