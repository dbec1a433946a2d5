package ej.easyjoy.vo

/**
 * payId is the id of the Goods to buy; payType is "wxpay" or "alipay".
 */
data class OrderRequest(
    var payId: Int,
    var payType: String
)
