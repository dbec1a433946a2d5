/*
 * Declares Retrofit calls for goods, subscriptions, orders and location on the app server base set
 * by NetManager. Every method sends token and globalParams as headers along with an encrypted:true
 * header, and sends the remaining values as query parameters. Only getOrderInfo sends a JSON body.
 * Parameter order differs between methods: getGoodsList takes packageKey second, while
 * getUserGoodsInfo takes it third. Positional calls must therefore follow each signature.
 */
package ej.easyjoy.net

import ej.easyjoy.vo.CustomLocationResponse
import ej.easyjoy.vo.DeviceInfo
import ej.easyjoy.vo.GoodsResult
import ej.easyjoy.vo.OrderRequest
import ej.easyjoy.vo.OrderResponse
import ej.easyjoy.vo.PayResult
import ej.easyjoy.vo.UserGoodsResponse

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface SubscribeHttpService {

    @GET("api/goods/getGoodsList")
    @Headers("encrypted:true")
    fun getGoodsList(@Header("token") token: String,
                     @Query("packageKey") packageKey: String,
                     @Header("globalParams") globalParams: String
    ): Call<GoodsResult>

    @GET("api/user/getUserSubList")
    @Headers("encrypted:true")
    fun getUserGoodsInfo(
            @Header("token") token: String,
            @Header("globalParams") globalParams: String,
            @Query("packageKey") packageKey: String
    ): Call<UserGoodsResponse>

    @POST("api/order/createOrder")
    @Headers("content-type: application/json", "encrypted:true")
    fun getOrderInfo(@Header("token") token: String,
                     @Header("globalParams") globalParams: String,
                     @Body orderRequest: OrderRequest): Call<OrderResponse>

    @GET("api/order/checkOrder")
    @Headers("encrypted:true")
    fun getPayResult(@Header("token") token: String,
                     @Header("globalParams") globalParams: String,
                     @Query("orderNo") orderNo: String): Call<PayResult>

    /**
     * globalParams here is a DeviceInfo, so the header value is Retrofit's string form of it. With
     * only the Gson converter registered, that string form is its toString().
     */
    @GET("api/goods/getGoodsTypeList")
    @Headers("encrypted:true")
    fun getServerList(
        @Header("token") token: String,
        @Header("globalParams") globalParams: DeviceInfo,
        @Query("packageKey") packageKey: String
    ): Call<ResponseBody>

    /**
     * Uses the same path and arguments as getGoodsList but returns the raw ResponseBody, which the
     * caller must parse and close.
     */
    @GET("api/goods/getGoodsList")
    @Headers("encrypted:true")
    fun getGoodsList_1(
        @Header("token") token: String,
        @Query("packageKey") packageKey: String,
        @Header("globalParams") globalParams: String
    ): Call<ResponseBody>

    @GET("product/api/other/getAccuAddress")
    @Headers("encrypted:true")
    fun getLocation(@Header("token") token: String,
                   @Header("globalParams") globalParams: String,
                   @Query("latitude") latitude: String,
                   @Query("longitude") longitude: String
    ): Call<CustomLocationResponse>
}
