/*
 * Declares the Retrofit calls for accounts, sign-in, third-party login, profile, feedback and
 * device reporting, bound to the app server base by NetManager.getUserHttpService. Every method
 * except getQQUnionId sends a globalParams header and an encrypted:true header. Methods that take
 * a token usually send it as a header, but checkUserTelephone and userMobileThirdLogin send it as
 * a query parameter. Relative paths start with api/, apiLogin/ or apiThirdLogin/, or with the same
 * prefixes under product/. Several names are overloaded, and Kotlin tells the overloads apart only
 * by argument count and types.
 */
package ej.easyjoy.net

import ej.easyjoy.vo.AccountCompleteInfo
import ej.easyjoy.vo.AccountCompleteResult
import ej.easyjoy.vo.AliPayAuthInfo
import ej.easyjoy.vo.CheckAccountCompleteResult
import ej.easyjoy.vo.CheckAccountInfo
import ej.easyjoy.vo.CheckAccountResult
import ej.easyjoy.vo.CheckParamsResult
import ej.easyjoy.vo.CheckUserTelephoneResult
import ej.easyjoy.vo.DeviceInfo
import ej.easyjoy.vo.DeviceInfoResponse
import ej.easyjoy.vo.EmailCheckInfo
import ej.easyjoy.vo.EmailCheckResult
import ej.easyjoy.vo.FeedbackResult
import ej.easyjoy.vo.GenAuthResult
import ej.easyjoy.vo.LoginModel
import ej.easyjoy.vo.LogoutResult
import ej.easyjoy.vo.PasswordInfo
import ej.easyjoy.vo.PasswordInfoResponse
import ej.easyjoy.vo.ResetPasswordInfo
import ej.easyjoy.vo.QQResponse
import ej.easyjoy.vo.RateResult
import ej.easyjoy.vo.SignInInfo
import ej.easyjoy.vo.SignInResult
import ej.easyjoy.vo.SignOutResult
import ej.easyjoy.vo.SignUpInfo
import ej.easyjoy.vo.SignUpResult
import ej.easyjoy.vo.ThirdSignInResult
import ej.easyjoy.vo.UpdateAccountInfo
import ej.easyjoy.vo.UpdateEmailInfo
import ej.easyjoy.vo.UpdatePasswordInfo
import ej.easyjoy.vo.UserFeedback
import ej.easyjoy.vo.UserHeadResponse
import ej.easyjoy.vo.UserInfoRequest
import ej.easyjoy.vo.UserInfoResponse
import ej.easyjoy.vo.UserResultData

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface UserHttpService {
    /**
     * The Gson converter serializes the DeviceInfo into the JSON body, while token and
     * globalParams travel in headers.
     */
    @POST("api/device/reportInfo")
    @Headers("content-type: application/json", "encrypted:true")
    fun uploadDeviceInfo(
        @Header("token") token: String,
        @Header("globalParams") globalParams: String,
        @Body deviceInfo: DeviceInfo
    ): Call<DeviceInfoResponse>

    /**
     * No content-type is declared here, so the request takes its media type from the RequestBody
     * the caller builds.
     */
    @POST("api/common/upload")
    @Headers("encrypted:true")
    fun uploadFile(
        @Header("token") token: String,
        @Header("globalParams") globalParams: String,
        @Body file: RequestBody
    ): Call<UserHeadResponse>

    @GET("api/user/getUserInfo")
    @Headers("content-type: application/json", "encrypted:true")
    fun getUserInfo(@Header("token") token: String,
                    @Header("globalParams") globalParams: String): Call<UserResultData>

    /**
     * Sends the same request as getUserInfo, but the body comes back unparsed as a ResponseBody,
     * which the caller must read and close.
     */
    @GET("api/user/getUserInfo")
    @Headers("content-type: application/json", "encrypted:true")
    fun getUserInfo1(@Header("token") token: String,
                     @Header("globalParams") globalParams: String): Call<ResponseBody>

    @POST("api/user/updateUserInfo")
    @Headers("content-type: application/json", "encrypted:true")
    fun updateUserInfo(@Header("token") token: String,
                       @Header("globalParams") globalParams: String,
                       @Body userInfo: UserInfoRequest): Call<UserInfoResponse>

    /**
     * This is the first of two updatePassword overloads: it takes token before globalParams and
     * posts a PasswordInfo to api/user/updateUserPwd. Both leading parameters are Strings, so
     * swapping them still compiles, and the argument order must follow this signature.
     */
    @POST("api/user/updateUserPwd")
    @Headers("content-type: application/json", "encrypted:true")
    fun updatePassword(@Header("token") token: String,
                       @Header("globalParams") globalParams: String,
                       @Body userPassword: PasswordInfo): Call<PasswordInfoResponse>

    /**
     * Sends no token, only globalParams and the ResetPasswordInfo body.
     */
    @POST("api/user/resetUserPwd")
    @Headers("content-type: application/json", "encrypted:true")
    fun resetPassword(@Header("globalParams") globalParams: String,
                       @Body userPassword: ResetPasswordInfo): Call<PasswordInfoResponse>

    /**
     * Takes no token; only globalParams and the feedback body are sent.
     */
    @POST("api/user/saveFeedback")
    @Headers("content-type: application/json", "encrypted:true")
    fun userFeedback(@Header("globalParams") globalParams: String,
                     @Body feedback: UserFeedback): Call<FeedbackResult>

    @GET("api/other/getExchangeRateList")
    @Headers("encrypted:true")
    fun getRates(@Header("token") token: String,
                 @Header("globalParams") globalParams: String): Call<RateResult>

    /**
     * userSignUp, userEmailCheck and userSignIn take only globalParams and a JSON body, so none of
     * them needs a token.
     */
    @POST("apiLogin/register")
    @Headers("content-type: application/json", "encrypted:true")
    fun userSignUp(@Header("globalParams") globalParams: String,
                 @Body signUpInfo: SignUpInfo): Call<SignUpResult>

    @POST("apiLogin/sendEmailCode")
    @Headers("content-type: application/json", "encrypted:true")
    fun userEmailCheck(@Header("globalParams") globalParams: String,
                     @Body emailCheckInfo: EmailCheckInfo
    ): Call<EmailCheckResult>

    @POST("apiLogin/login")
    @Headers("content-type: application/json", "encrypted:true")
    fun userSignIn(@Header("globalParams") globalParams: String,
                   @Body signInInfo: SignInInfo): Call<SignInResult>

    /**
     * Takes globalParams before token, like the product/ methods below and unlike the api/user/
     * methods above.
     */
    @GET("apiLogin/loginOut")
    @Headers("content-type: application/json", "encrypted:true")
    fun userSignOut(@Header("globalParams") globalParams: String,
                   @Header("token") token: String
    ): Call<SignOutResult>

    /**
     * From here to the second updatePassword, the product/api/user methods share one argument
     * order: globalParams, then token, then a JSON body for every method except
     * checkAccountPassword.
     */
    @POST("product/api/user/perfectUser")
    @Headers("content-type: application/json", "encrypted:true")
    fun importAccountPassword(@Header("globalParams") globalParams: String,
                   @Header("token") token: String,
                   @Body accountCompleteInfo: AccountCompleteInfo
    ): Call<AccountCompleteResult>

    @GET("product/api/user/checkPassword")
    @Headers("content-type: application/json", "encrypted:true")
    fun checkAccountPassword(@Header("globalParams") globalParams: String,
                   @Header("token") token: String
    ): Call<CheckAccountCompleteResult>

    @POST("product/api/user/resetCheck")
    @Headers("content-type: application/json", "encrypted:true")
    fun resetPasswordCheckAccount(@Header("globalParams") globalParams: String,
                                  @Header("token") token: String,
                                  @Body checkAccountInfo: CheckAccountInfo
    ): Call<CheckAccountResult>

    /**
     * updateAccount, updateEmail and the second updatePassword all return CheckParamsResult.
     */
    @POST("product/api/user/updateAccount")
    @Headers("content-type: application/json", "encrypted:true")
    fun updateAccount(@Header("globalParams") globalParams: String,
                      @Header("token") token: String,
                      @Body updateAccountInfo: UpdateAccountInfo
    ): Call<CheckParamsResult>

    @POST("product/api/user/updateEmail")
    @Headers("content-type: application/json", "encrypted:true")
    fun updateEmail(@Header("globalParams") globalParams: String,
                                  @Header("token") token: String,
                                  @Body updateEmailInfo: UpdateEmailInfo
    ): Call<CheckParamsResult>

    /**
     * The second updatePassword overload differs from the first in path, argument order and body
     * type. Kotlin picks it when the body is an UpdatePasswordInfo.
     */
    @POST("product/api/user/updateUserPwd")
    @Headers("content-type: application/json", "encrypted:true")
    fun updatePassword(@Header("globalParams") globalParams: String,
                      @Header("token") token: String,
                      @Body updatePasswordInfo: UpdatePasswordInfo
    ): Call<CheckParamsResult>

    /**
     * Checks a binding by third-party id and type, sent as query parameters, without a token.
     */
    @GET("product/apiThirdLogin/api/checkThirdBind")
    @Headers("content-type: application/json", "encrypted:true")
    fun checkThirdBind(@Header("globalParams") globalParams: String,
                       @Query("thirdUserId") thirdUserId: String,
                       @Query("thirdUserType") thirdUserType: String
    ): Call<CheckParamsResult>


    /**
     * The token goes in the query string here, not in a header.
     */
    @GET("product/apiLogin/api/checkMobile")
    @Headers("content-type: application/json", "encrypted:true")
    fun checkUserTelephone(@Header("globalParams") globalParams: String,
                           @Query("token") token: String,
                           @Query("phoneNumber") phoneNumber: String
    ): Call<CheckUserTelephoneResult>

    @GET
    fun getQQUnionId(@Url url: String,
                     @Query("access_token") accessToken: String,
                     @Query("unionid") unionId: Int,
                     @Query("fmt") format: String
    ): Call<QQResponse>

    /**
     * isForce, like in the login calls below, is an Int query value written as decimal text.
     */
    @GET("product/apiThirdLogin/skipBindLogin")
    @Headers("content-type: application/json", "encrypted:true")
    fun skipAccountBind(@Header("globalParams") globalParams: String,
                           @Query("thirdUserId") thirdUserId: String,
                           @Query("thirdUserType") thirdUserType: String,
                           @Query("isForce") isForce: Int
    ): Call<ThirdSignInResult>

    @GET("product/apiLogin/api/chinaMobilePerm")
    @Headers("content-type: application/json", "encrypted:true")
    fun checkLoginModel(@Header("globalParams") globalParams: String

    ): Call<LoginModel>

    /**
     * As in checkUserTelephone, the token is a query parameter here.
     */
    @GET("product/apiLogin/api/chinaMobileLogin")
    @Headers("content-type: application/json", "encrypted:true")
    fun userMobileThirdLogin(@Header("globalParams") globalParams: String,
                       @Query("token") token: String,
                       @Query("isForce") isForce: Int
    ): Call<GenAuthResult>

    /**
     * This is the first of three userThirdLogin overloads, told apart by argument count. Three
     * arguments reach apiThirdLogin/qqQuickLogin with a thirdUserId. Four arguments reach
     * apiThirdLogin/thirdQuickLogin with a code and thirdType. Six arguments reach the same
     * thirdQuickLogin path and add thirdUserId and isMerge.
     */
    @GET("apiThirdLogin/qqQuickLogin")
    @Headers("content-type: application/json", "encrypted:true")
    fun userThirdLogin(@Header("globalParams") globalParams: String,
                       @Query("thirdUserId") thirdUserId: String,
                       @Query("isForce") isForce: Int
    ): Call<ThirdSignInResult>

    /**
     * The four- and six-argument overloads share a path, so only the extra thirdUserId and isMerge
     * query values tell them apart in the request.
     */
    @GET("apiThirdLogin/thirdQuickLogin")
    @Headers("content-type: application/json", "encrypted:true")
    fun userThirdLogin(@Header("globalParams") globalParams: String,
                       @Query("code") code: String,
                       @Query("thirdType") thirdType: String,
                       @Query("isForce") isForce: Int
    ): Call<ThirdSignInResult>

    /**
     * code, thirdUserId and thirdType are adjacent Strings, so swapping them still compiles.
     */
    @GET("apiThirdLogin/thirdQuickLogin")
    @Headers("content-type: application/json", "encrypted:true")
    fun userThirdLogin(@Header("globalParams") globalParams: String,
                       @Query("code") code: String,
                       @Query("thirdUserId") thirdUserId: String,
                       @Query("thirdType") thirdType: String,
                       @Query("isMerge") isMerge: Int,
                       @Query("isForce") isForce: Int
    ): Call<ThirdSignInResult>

    /**
     * Sends globalParams and token as headers and the reason and password as query values.
     */
    @GET("api/user/logOutAccount")
    @Headers("content-type: application/json", "encrypted:true")
    fun userLogout(@Header("globalParams") globalParams: String,
                   @Header("token") token: String,
                   @Query("reason") reason: String,
                   @Query("password") password: String
    ): Call<LogoutResult>

    /**
     * Takes only globalParams and returns the parsed AliPayAuthInfo.
     */
    @GET("apiThirdLogin/getAuthInfoStr")
    @Headers("content-type: application/json", "encrypted:true")
    fun getAliPayAuthInfo(@Header("globalParams") globalParams: String
    ): Call<AliPayAuthInfo>
}
