/*
 * Tests both evaluation screens against the stub's twelve seeded posts and its post and winner
 * endpoints. list() opens GoodsEvaluateActivity and returns its ListView. release() opens
 * GoodsEvaluateReleaseActivity with fixed goods extras, types the text and presses send, running
 * the looper after each step.
 */
package com.tf.xnplan

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.tf.xnplan.entity.api.ShoppingApi
import com.tf.xnplan.netreq.RetrofitManagerUtil
import com.tf.xnplan.ui.activity.GoodsEvaluateActivity
import com.tf.xnplan.ui.activity.GoodsEvaluateReleaseActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class EvaluateTest : AppTest() {

    private fun list(): ListView {
        val screen = Robolectric.buildActivity(GoodsEvaluateActivity::class.java).setup().get()
        idle()
        // The activity's content is a bare ListView, so it is the only child of the content frame.
        return screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView
    }

    private fun release(text: String): GoodsEvaluateReleaseActivity {
        // goodsId is put as a Long because the screen reads it with getLongExtra.
        val intent = Intent().putExtra("goodsId", 1L).putExtra("goodsImgs", "a.png").putExtra("goodsNames", "盲盒福袋")
        val screen = Robolectric.buildActivity(GoodsEvaluateReleaseActivity::class.java, intent).setup().get()
        idle()
        screen.findViewById<EditText>(R.id.evaluate_cont).setText(text)
        screen.findViewById<View>(R.id.evaluate_send).performClick()
        idle()
        return screen
    }

    @Test
    fun listAppendsTheNextPageAtItsEnd() {
        val list = list()
        // The test expects a first page of 10 of the stub's 12 posts.
        assertEquals(10, list.count)
        // With row 9 in view, first + visible >= total, so page 2 brings the remaining 2 posts.
        list.setSelection(9)
        idle()
        assertEquals(12, list.count)
        // Appending keeps the first row in place.
        assertEquals("盲盒福袋：晒单1", list.getItemAtPosition(0))
    }

    @Test
    fun releaseIsSentAndListedFirst() {
        // Only a successful post finishes the screen.
        assertTrue(release("开出隐藏款").isFinishing)
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        // The stub puts a new post at index 0, so a freshly opened list shows it first.
        assertEquals("盲盒福袋：开出隐藏款", list().getItemAtPosition(0))
    }

    @Test
    fun emptyReleaseShowsTheRefusal() {
        // The stub refuses blank text; the screen stays open and the refusal is shown as a toast.
        assertFalse(release("").isFinishing)
        assertEquals("评价内容不能为空", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun releaseShowsTheLuckKings() {
        // Calls the luck bag endpoint directly to record one win of the first goods before the
        // screen asks for the winners.
        RetrofitManagerUtil.getInstance(ShoppingApi::class.java).shoppingLuckBag(1).blockingFirst()
        assertEquals("小牛 抽中 盲盒福袋", release("").findViewById<TextView>(R.id.luck_kings).text.toString())
    }
}
