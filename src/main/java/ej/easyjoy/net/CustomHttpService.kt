/*
 * Declares Retrofit calls that NetManager.getCustomHttpService binds to one base URL. Only
 * getAppVersionByVIVO uses a relative path resolved against that base. Every other method takes
 * its full address through @Url, which replaces the base when the address is absolute. No Call
 * sends anything until it is executed or enqueued.
 */
package ej.easyjoy.net

import ej.easyjoy.vo.AccessToken
import ej.easyjoy.vo.AppUpdateResponse
import ej.easyjoy.vo.GaidCertResult
import ej.easyjoy.vo.ProductResult
import ej.easyjoy.vo.VIVOResult
import ej.easyjoy.vo.VIVOUpdate
import ej.easyjoy.vo.WechatMessageRequest
import ej.easyjoy.vo.WechatMessageResult

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface CustomHttpService {

    @Headers("content-type: application/json")
    @POST("get-online-version/")
    fun getAppVersionByVIVO(@Body vivoUpdate: VIVOUpdate): Call<VIVOResult>

    @GET
    @Headers("content-type: application/json", "encrypted:true")
    fun getUpdateAppInfo(@Url url: String, @Header("globalParams") globalParams: String,
                         @Header("token") token: String): Call<AppUpdateResponse>

    @GET
    fun getWechatToken(
        @Url url: String,
        @Query("grant_type") grantType: String,
        @Query("appid") appid: String,
        @Query("secret") secret: String
    ): Call<AccessToken>

    /**
     * The access token goes in the query string, while the Gson converter serializes the request
     * object into the JSON body.
     */
    @POST
    fun postWechatMessage(
        @Url url: String,
        @Query("access_token") accessToken: String,
        @Body wechatMessageRequest: WechatMessageRequest): Call<WechatMessageResult>

    @GET
    @Headers("content-type: application/json", "encrypted:true")
    fun getOaidCert(
        @Url url: String,
        @Header("globalParams") globalParams: String,
        @Header("token") token: String
    ): Call<GaidCertResult>

    @GET
    @Headers("content-type: application/json", "encrypted:true")
    fun getOurProducts(
        @Url url: String,
        @Header("globalParams") globalParams: String,
        @Header("token") token: String,
        @Query("channelId") channelId: String,
        @Query("phoneBrand") phoneBrand: String
    ): Call<ProductResult>
}
