package ej.easyjoy.vo

/**
 * Holds errcode and errmsg, both nullable, exactly as the reply gives them.
 */
data class WechatMessageResult(
    var errcode: Int?,
    var errmsg: String?
)
