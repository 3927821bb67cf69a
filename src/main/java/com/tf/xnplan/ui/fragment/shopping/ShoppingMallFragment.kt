/*
 * Drives the shop screen from server replies. onViewCreated wires the coin tap and the goods list,
 * then calls getHttp; the user-info reply drives the header, and the activity reply stores the
 * goods behind the list. Tapping a row offers exchange (getGoods) or purchase (generateOrderNo),
 * and a finished reward video leads either to the free lucky bag or to coins. Every request goes
 * through loadResultJD on the one disposables set. The fields newUserReward and mConversionInfo
 * carry state from a request to its later callback.
 */
package com.tf.xnplan.ui.fragment.shopping

import android.app.AlertDialog
import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import com.tf.xnplan.R
import com.tf.xnplan.ad.RewardVideoAd
import com.tf.xnplan.entity.api.ShoppingApi
import com.tf.xnplan.entity.shopbeandata.ShopBean
import com.tf.xnplan.netreq.RetrofitManagerUtil
import com.tf.xnplan.netreq.load.loadResultJD
import com.tf.xnplan.ui.dialog.NewUserRewardDialog
import com.tf.xnplan.ui.dialog.NewUserRewardGoodsDialog
import com.tf.xnplan.utils.CommonInfo
import com.tf.xnplan.utils.CommonUtil
import com.tf.xnplan.utils.Utils
import com.tf.xnplan.view.MainAbstractView

import io.reactivex.disposables.CompositeDisposable

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The shop: the user's header, the activity's goods to exchange or buy, and the new user's reward.
 */
class ShoppingMallFragment : Fragment(), MainAbstractView.BaseBookView {
    /**
     * Chooses what a finished reward video buys: the free lucky bag when true, coins when false.
     */
    var newUserReward = false
    var isReceive = false
    /**
     * The goods of the latest exchange request, kept for that reply's callback.
     */
    var mConversionInfo: ShopBean? = null
    /**
     * Lazy, so activity is read only after the fragment is attached.
     */
    val newUserRewardDialog by lazy { NewUserRewardDialog(activity) }
    val newUserRewardGoodsDialog by lazy { NewUserRewardGoodsDialog(activity) }
    /**
     * Cleared in onDestroy, which disposes every pending request of this fragment.
     */
    private val disposables = CompositeDisposable()
    /**
     * The rows of shop_list, in order. A click on row i takes goods[i], so the adapter must be
     * built from this same list.
     */
    private var goods = listOf<ShopBean>()
    /**
     * Resolved on each use, so a new base URL set in RetrofitManagerUtil applies to the next
     * request.
     */
    private val api get() = RetrofitManagerUtil.getInstance(ShoppingApi::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_shopping_mall, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The tap plays rewarded video 100012 with the hint. The reward earns coins unless
        // newUserReward is set.
        view.findViewById<View>(R.id.home_gold_cont).setOnClickListener { gainCoinAdLoad(100012, true) }
        view.findViewById<ListView>(R.id.shop_list).setOnItemClickListener { _, _, i, _ -> offer(goods[i]) }
        getHttp()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /** Refreshes the page: the user's info, which then reloads the activity. */
    fun getHttp() = getUserInfo()

    /**
     * Because onFailed returns false, loadResultJD shows any refusal message as a toast.
     */
    fun getUserInfo() =
        loadResultJD(api.userInfo(), disposables, this, GetUserInfoCallback(this), GetUserInfoSuccess) { false }

    fun shoppingActivite() = loadResultJD(api.shoppingActivite(), disposables, this, {
        // Replaced before the adapter is built, so click positions and rows stay in step.
        goods = it.goodsList
        // view is null once the view is destroyed, and the safe call then skips the update. Each
        // row reads, for example, 盲盒福袋  300金币.
        view?.findViewById<ListView>(R.id.shop_list)?.adapter = ArrayAdapter(
            activity, android.R.layout.simple_list_item_1, goods.map { g -> "${g.title}  ${g.price}金币" })
    }, {}) { false }

    /** Records the time of this login. */
    fun loginInSevenDays() = CommonInfo.prefs.edit().putLong("loginTime", System.currentTimeMillis()).apply()

    /**
     * Shows the rewarded video adId, with a hint first when showHint; its reward opens the new
     * user's free goods (the activity's first) or else earns coins.
     */
    fun gainCoinAdLoad(adId: Int, showHint: Boolean) {
        if (showHint) Utils.longToast("完整观看激励视频，获得金币").show()
        RewardVideoAd.load(adId) {
            if (newUserReward) {
                // goods must already hold the activity's goods, because first() throws
                // NoSuchElementException on an empty list. The tests expect goodsId=1 to be sent.
                loadResultJD(api.shoppingLuckBag(goods.first().id), disposables, this,
                    FreeOpenDialogCallback(this), FreeOpenSuccess, FreeOpenFilter)
            } else {
                // The same adId is sent to gainCoin. A success needs no callback here; refusals go
                // to GetCoinSuccess and GetCoinFilter.
                loadResultJD(api.gainCoin(adId), disposables, this, {}, GetCoinSuccess, GetCoinFilter)
            }
        }
    }

    fun converHandle(bean: ShopBean) {
        // Stored before the request so that the reply's callback can tell which goods was
        // exchanged.
        mConversionInfo = bean
        // The body is JSON, for example {"goodsId":1}.
        loadResultJD(api.getGoods(json(mapOf("goodsId" to bean.id))), disposables, this,
            ConverHandleDialogCallback(this), ConverHandleSuccess, ConverHandleFilter)
    }

    /**
     * The tests show this request sent as the form goodsId=3&isActivity=1 for the third goods.
     */
    fun createOrderId(bean: ShopBean) =
        loadResultJD(api.generateOrderNo(bean.id, 1), disposables, this, CreateOrderIdSuccess, {}, CreateOrderIdFilter)

    /**
     * Ids are sent as strings: goods 1 gives {"goodsIds":["1"]}.
     */
    fun getSendCharge(bean: ShopBean) =
        loadResultJD(api.getSendCharge(json(mapOf("goodsIds" to listOf(bean.id.toString())))), disposables, this,
            GetSendChargeSuccess, {}, GetSendChargeFilter)

    /**
     * Gson turns the map or list into the JSON text of the body.
     */
    private fun json(o: Any) = RequestBody.create(MediaType.parse("application/json"), CommonUtil.entity2String(o))

    private fun offer(bean: ShopBean) {
        // Item 0 (兑换) exchanges the goods; item 1 (购买) buys it.
        AlertDialog.Builder(activity).setTitle(bean.title).setItems(arrayOf("兑换", "购买")) { _, which ->
            if (which == 0) converHandle(bean) else createOrderId(bean)
        }.show()
    }
}
