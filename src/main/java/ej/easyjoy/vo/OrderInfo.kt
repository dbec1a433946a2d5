package ej.easyjoy.vo

/**
 * An order as created by the server. The WeChat fields fill a PayReq; body is the order string
 * handed to the Alipay SDK.
 */
data class OrderInfo(
    var orderNo: String?,
    var appId: String?,
    var partnerId: String?,
    var prepayId: String?,
    var packageValue: String?,
    var nonceStr: String?,
    var timeStamp: String?,
    var sign: String?,
    var body: String?
)
