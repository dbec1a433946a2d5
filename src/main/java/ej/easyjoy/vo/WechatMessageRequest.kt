/*
 * Names the recipient in touser and the text content of a message.
 */
package ej.easyjoy.vo

data class WechatMessageRequest(
    var touser: String,
    var content: String
)
