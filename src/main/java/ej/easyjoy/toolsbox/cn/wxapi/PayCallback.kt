package ej.easyjoy.toolsbox.cn.wxapi

/**
 * The state of the payment in progress. PayDialogFragment registers one before it starts a
 * payment and drops it when the dialog opens again; WXPayEntryActivity and the Alipay result set
 * isPayState, and a state of 0 with an order number only makes the dialog ask the server whether
 * the order is paid.
 */
class PayCallback {
    /**
     * 0 when the pay app reports no error, otherwise its error code.
     */
    var isPayState = 0
    var orderInfo: String? = null

    companion object {
        var callback: PayCallback? = null

        fun registerCallback() {
            callback = PayCallback()
        }

        fun unregisterCallback() {
            callback = null
        }
    }
}
