package ej.easyjoy.vo

import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the map that the Alipay SDK's payV2 returns: "resultStatus" and, inside the JSON text under
 * "result", the merchant order number of the trade.
 */
class AliPayResult(private val payResult: Map<String, String>?) {

    fun getAliPayResultInfo(): AliPayResultInfo? {
        if (payResult == null) {
            return null
        }
        var order: String? = null
        val result = payResult["result"]
        if (!result.isNullOrEmpty()) {
            try {
                order = JSONObject(result).optJSONObject("alipay_trade_app_pay_response")
                    ?.optString("out_trade_no")
            } catch (e: JSONException) {
                order = null
            }
        }
        return AliPayResultInfo(payResult["resultStatus"], order)
    }
}

data class AliPayResultInfo(
    var resultStatus: String?,
    var order: String?
)
