// Stand-in for the shop and lottery backend, which can't be had here: an in-memory HTTP server
// (OkHttp's MockWebServer) serving only the endpoints that the app calls. It keeps a user with
// coins, three goods with a coin price and a freight, the posts and the wins, and serves one plain
// placeholder PNG for every image URL.
package com.tf.xnplan.stub

import com.google.gson.Gson
import com.tf.xnplan.netreq.load.SUCCESS

import java.awt.Color
import java.awt.image.BufferedImage
import java.net.URLDecoder
import javax.imageio.ImageIO

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/**
 * Answers each request by its path, one at a time under a lock, and keeps its state across calls.
 * A free open works only once and adds a win. getGoods deducts the price only when the coins cover
 * it, and adCoin adds ten. show pages the posts from pageNum 1, so pageNum 2 with pageSize 5 gives
 * posts six to ten.
 */
class StubServer : Dispatcher() {
    private class Goods(val id: Long, val title: String, val goodImg: String, val price: Long, val freight: Long)

    val server = MockWebServer().apply {
        dispatcher = this@StubServer
        start()
    }
    private val gson = Gson()
    private val img = server.url("/img/placeholder.png").toString()
    private val png = Buffer().also {
        val image = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().run { color = Color.ORANGE; fillRect(0, 0, 16, 16) }
        ImageIO.write(image, "png", it.outputStream())
    }
    private var coins = 500L
    private var isReceive = 1
    private val goods = listOf(Goods(1, "盲盒福袋", img, 300, 8), Goods(2, "蓝牙耳机", img, 900, 12), Goods(3, "保温杯", img, 150, 6))
    private val posts = MutableList(12) { mapOf("goodsNames" to "盲盒福袋", "cont" to "晒单${it + 1}") }
    private val wins = mutableListOf<Map<String, String>>()
    private var orders = 0

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl
        val body = request.body.clone().readUtf8()
        val json = if (body.startsWith("{")) gson.fromJson(body, Map::class.java) else emptyMap<Any, Any>()
        val form = body.split("&").associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val query = { name: String -> url.queryParameter(name).orEmpty() }
        return when (url.encodedPath().removePrefix("/")) {
            "magic-box/api/v1/user/updateInfo" ->
                ok(mapOf("isReceive" to isReceive, "totalCoins" to coins, "nickname" to "小牛", "avatar" to img))
            "xnplan/api/v2/activity/index" -> ok(mapOf("goodsList" to goods))
            "xnplan/api/v2/luckBag/freeOpen" -> if (isReceive == 0) fail("新人福袋已领取") else {
                isReceive = 0
                goods(form["goodsId"]).also { wins += mapOf("nickname" to "小牛", "goodsName" to it.title) }.let(::ok)
            }
            "xnplan/api/v2/order/getGoods" -> goods(json["goodsId"]).let {
                if (coins < it.price) fail("金币不足") else ok(it).also { _ -> coins -= it.price }
            }
            "xnplan/api/v2/goods/generateOrderNo" -> ok(mapOf("orderNo" to "XN${++orders}"))
            "xnplan/api/v2/order/getSendCharge" -> ok((json["goodsIds"] as List<*>).sumOf { goods(it).freight })
            "xnplan/api/v2/user/adCoin" -> ok(mapOf("coins" to 10)).also { coins += 10 }
            "watu/api/v2/goods/show" -> query("pageSize").toInt().let { size ->
                ok(posts.drop((query("pageNum").toInt() - 1) * size).take(size))
            }
            "yw/api/v1/lucky/goods/show" -> if (query("cont").isBlank()) fail("评价内容不能为空") else {
                posts.add(0, mapOf("goodsNames" to query("goodsNames"), "cont" to query("cont")))
                ok(query("goodsId"))
            }
            "yw/api/v1/lucky/goods/luckKing" -> ok(wins)
            else -> if (url.encodedPath().startsWith("/img/")) MockResponse().setBody(png.clone()) else MockResponse().setResponseCode(404)
        }
    }

    private fun goods(id: Any?) = goods.first { it.id == id.toString().toDouble().toLong() }

    private fun ok(data: Any) = reply(SUCCESS, "成功", data)

    private fun fail(msg: String) = reply(400, msg, null)

    private fun reply(code: Int, msg: String, data: Any?) =
        MockResponse().setBody(gson.toJson(mapOf("code" to code, "msg" to msg, "data" to data)))
}
