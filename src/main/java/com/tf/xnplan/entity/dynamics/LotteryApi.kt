/*
 * Declares three Retrofit POST endpoints for goods reviews and the lucky-king list. Each reply is
 * wrapped in JsonData inside an RxJava Observable.
 */
package com.tf.xnplan.entity.dynamics

import com.tf.xnplan.entity.common.GoodsEvaluateInfo
import com.tf.xnplan.entity.common.MBTWinLotteryEntity
import com.tf.xnplan.netreq.load.JsonData

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The two goodsEvaluateList overloads share a name but call different paths. Map entries are sent
 * as URL query parameters, and no body is attached even though the JSON headers are set.
 */
interface LotteryApi {
    /**
     *  网答列表
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("watu/api/v2/goods/show")
    fun goodsEvaluateList(@QueryMap map: HashMap<String, Int>): Observable<JsonData<ArrayList<GoodsEvaluateInfo>>>

    /**
     *  发送网答
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("yw/api/v1/lucky/goods/show")
    fun goodsEvaluateRelease(@QueryMap map: HashMap<String, Any>): Observable<JsonData<Any>>


    /**
     *  好运君
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("yw/api/v1/lucky/goods/luckKing")
    fun goodsEvaluateList(): Observable<JsonData<ArrayList<MBTWinLotteryEntity>>>
}
