package ej.easyjoy.vo

/**
 * result is the signed auth string handed to the Alipay SDK, or null when Alipay sign-in is not
 * available.
 */
data class AliPayAuthInfo(
    var success: Boolean,
    var code: Int,
    var message: String?,
    var result: String?
)
