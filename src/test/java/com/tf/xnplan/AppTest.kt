/*
 * Base class for the Robolectric tests. Before each test it moves RxJava's io work onto the
 * calling thread, starts a fresh StubServer and points Retrofit at it; after each test it shuts
 * the server down. loadResultJD posts replies to the main looper, so a test triggers requests,
 * calls idle() to deliver the replies, then reads views, dialogs and toasts through the helpers.
 */
package com.tf.xnplan

import android.app.AlertDialog
import android.os.Looper
import android.widget.TextView
import com.tf.xnplan.netreq.RetrofitManagerUtil
import com.tf.xnplan.stub.StubServer
import com.tf.xnplan.ui.fragment.shopping.ShoppingMallFragment

import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Runs the app against the stub backend, with requests made at once and replies delivered on idle(). */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var stub: StubServer

    @Before
    fun startStub() {
        // trampoline runs subscribeOn(io) work, and the image loads of ImageDisplay, at once on
        // the test thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        stub = StubServer()
        // setBaseUrl drops the cached Retrofit, so each test's new server port takes effect.
        RetrofitManagerUtil.setBaseUrl(stub.server.url("/").toString())
    }

    @After
    fun stopStub() = stub.server.shutdown()

    /**
     * Runs the main-looper tasks queued so far, including the reply callbacks.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun startShop(): ShoppingMallFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // MainActivity adds the fragment to android.R.id.content, so it is found there.
        return activity.fragmentManager.findFragmentById(android.R.id.content) as ShoppingMallFragment
    }

    fun text(shop: ShoppingMallFragment, id: Int) = shop.view!!.findViewById<TextView>(id).text.toString()

    fun dialogTitle() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString()

    fun positive() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The click can start requests, whose replies need the looper to run.
        idle()
    }

    /** The requests that the app sent to path since the last call. */
    fun requests(path: String): List<RecordedRequest> =
        generateSequence { stub.server.takeRequest(0, TimeUnit.SECONDS) }.filter { it.path!!.contains(path) }.toList()
}
