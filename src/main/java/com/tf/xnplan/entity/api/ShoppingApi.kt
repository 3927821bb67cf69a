/*
 * Declares the Retrofit endpoints for the shop: goods categories, lists, search and details,
 * lucky-bag opening, SMS codes, addresses, orders and payment, shipping charges, magic-box goods,
 * ad coins and user info. Every call is a POST. Each reply is wrapped in JsonData and emitted as
 * an RxJava Observable, so nothing is sent until a caller subscribes. Parameters travel in one of
 * three ways: form fields, a prebuilt JSON RequestBody, or a map turned into URL query parameters.
 * The interface holds no state, so any order of calls is left to its callers.
 */
package com.tf.xnplan.entity.api

import com.tf.xnplan.entity.common.AnswerAward
import com.tf.xnplan.entity.common.User
import com.tf.xnplan.entity.shopbeandata.ActivityShopBean
import com.tf.xnplan.entity.shopbeandata.AddresBean
import com.tf.xnplan.entity.shopbeandata.MagicBoxGoodsInfo
import com.tf.xnplan.entity.shopbeandata.MenuBean
import com.tf.xnplan.entity.shopbeandata.OrderDetailBean
import com.tf.xnplan.entity.shopbeandata.OrdersBean
import com.tf.xnplan.entity.shopbeandata.PayInfoBean
import com.tf.xnplan.entity.shopbeandata.ShopBean
import com.tf.xnplan.netreq.load.JsonData

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ShoppingApi {

    /**
     * 获取商品分类列表
     */
    @POST("/xnplan/api/v2/goods/category/list")
    fun tabList(): Observable<JsonData<ArrayList<MenuBean>>>


    /**
     * 获取商品列表
     * category
     */
    @FormUrlEncoded
    @POST("/xnplan/api/v2/goods/list")
    fun shoppingList(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @Field("category") category: Long
    ): Observable<JsonData<ArrayList<ShopBean>>>


    /**
     * 扭蛋商品详情接口
     * goodsId
     */
    @FormUrlEncoded
    @POST("/xnplan/api/v2/goods/detail")
    fun shoppingSingle(
        @Field("goodsId") goodsId: Int
    ): Observable<JsonData<ShopBean>>

    /**
     * 免费拆发接口
     * goodsId
     */
    @FormUrlEncoded
    @POST("/xnplan/api/v2/luckBag/freeOpen")
    fun shoppingLuckBag(
        @Field("goodsId") goodsId: Long
    ): Observable<JsonData<ShopBean>>


    /**
     * 请求短信验证码
     */
    @FormUrlEncoded
    @POST("/xnplan/api/v2/order/smscode")
    fun smscode(
        @Field("phoneNum") phoneNum: String
    ): Observable<JsonData<Any>>


    /**
     * 是否显示验证码
     */
    @FormUrlEncoded
    @POST("/xnplan/api/v2/order/needValid")
    fun needValid(
        @Field("mobile") mobile: String
    ): Observable<JsonData<Int>>

    /**
     * 回收接口
     * param{"goodsIds":["17","16","15"]}
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("/xnplan/api/v2/order/recover")
    fun recover(@Body body: RequestBody): Observable<JsonData<Any>>

    /**
     * 扭蛋详情页 - 免费拆发配送地址
     */
    @POST("xnplan/api/v2/user/userAddress")
    fun userAddress(): Observable<JsonData<List<AddresBean>>>

    /**
     * 保存地址
     * param:
     * {"trueName":"","telephone":"","address":"a","address2":"b","address3":"A\u5757"}
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("xnplan/api/v2/user/saveAddress")
    fun saveAddress(@Body body: RequestBody): Observable<JsonData<AddresBean>>

    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("xnplan/api/v2/user/delAddress")
    fun delAddress(
        @Field("oid") oid: Long
    ): Observable<JsonData<Any>>

    /**
     * 生成商品订单
     */
    @FormUrlEncoded
    @POST("xnplan/api/v2/goods/generateOrderNo")
    fun generateOrderNo(
        @Field("goodsId") goodsId: Long,
        @Field("isActivity") isActivity: Int
    ): Observable<JsonData<PayInfoBean>>

    /**
     * 支付商品订单
     */
    @FormUrlEncoded
    @POST("xnplan/api/v2/goods/payOrder")
    fun payOrder(
        @Field("orderNo") orderNo: String,
        @Field("goodsId") goodsId: Long,
        @Field("addressId") addressId: Long,
        @Field("remark") remark: String,
        @Field("buyNums") buynums: Int,
        @Field("phoneNum") phoneNum: String?,
        @Field("smsCode") smsCode: String?
    ): Observable<JsonData<PayInfoBean>>

    /**
     * 获取套餐
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("/xnplan/api/v2/order/getGoods")
    fun getGoods(
        @Body body: RequestBody
    ): Observable<JsonData<Any>>

    /**
     * 获取套餐运费
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("/xnplan/api/v2/order/getSendCharge")
    fun getSendCharge(@Body body: RequestBody): Observable<JsonData<Long>>
    /**
     * 免费拆发配送支付
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("/xnplan/api/v2/order/paySendCharge")
    fun paySendCharge(@Body body: RequestBody): Observable<JsonData<PayInfoBean>>

    /**
     * 购物车-配送商品
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("/xnplan/api/v2/order/deliverGoods")
    fun deliverGoods(@Body body: RequestBody): Observable<JsonData<PayInfoBean>>

    /**
     * 获取在售今日盒蛋
     *  @QueryMap map: HashMap<String, Long> 参数 ：
     * userId:需要传登录获取的Id
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("magic-box/api/v1/magicBox/list")
    fun getTodayGoods(@QueryMap map: HashMap<String, Long>):
            Observable<JsonData<ArrayList<MagicBoxGoodsInfo>>>

    /**商城  -  搜索*/
    @FormUrlEncoded
    @POST("xnplan/api/v2/goods/search")
    fun onSerchDataList(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @Field("keyword") keyword: String
    ): Observable<JsonData<ArrayList<ShopBean>>>

    /**
     * 获取盒蛋活动商品列表
     * magicBox
     */
    @FormUrlEncoded
    @POST("/magic-box/api/v1/magicBox/recommend")
    fun recommendBoxList(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): Observable<JsonData<List<MagicBoxGoodsInfo>>>

    /**
     * 用户信息
     * magicBox
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("/magic-box/api/v1/user/updateInfo")
    fun userInfo(): Observable<JsonData<User>>

    /**
     * 看激励视频领金币
     */
    @FormUrlEncoded
    @POST("/xnplan/api/v2/user/adCoin")
    fun gainCoin(
        @Field("adId") adId: Int
    ): Observable<JsonData<AnswerAward>>

    /**
     * 活动列表
     */
    @POST("/xnplan/api/v2/activity/index")
    fun shoppingActivite(): Observable<JsonData<ActivityShopBean>>


    /**
     * 订单列表V30
     */
    @FormUrlEncoded
    @POST("/xnplan/api/v2/order/orderListV30")
    fun orderList(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @Field("orderStatus") orderStatus: Int,
        @Field("orderType") orderType: Int
    ): Observable<JsonData<OrdersBean>>

    /**
     * 订单详情
     */
    @FormUrlEncoded
    @POST("/xnplan/api/v2/order/orderDetail")
    fun orderDetail(
        @Field("orderId") orderId: Long
    ): Observable<JsonData<OrderDetailBean>>

    /**
     * 支付预出货订单
     */
    @FormUrlEncoded
    @POST("/xnplan/api/v2/goods/payOrderAdvance")
    fun payOrderAdvance(
        @Field("orderId") orderId: Long,
        @Field("phoneNum") phoneNum: String?,
        @Field("smsCode") smsCode: String?
    ): Observable<JsonData<PayInfoBean>>

    /**
     * 同步名称
     *  @Field("nickName") nickName : 修改后的名字
     */
    @FormUrlEncoded
    @POST("/magic-box/api/v1/user/updateInfo")
    fun updateInfo(
        @Field("nickName") nickName: String
    ): Observable<JsonData<Any>>

    /**
     * selectGoods
     * param1 - pageNum (页码)
     * param2 - pageSize (条数)
     * param3 - title (交易单号，用户名，手机号)
     */
    @FormUrlEncoded
    @POST("/magic-box/api/v1/goods/selectGoods")
    fun selectGoods(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @Field("title") title: String
    ): Observable<JsonData<List<ShopBean>>>

}
