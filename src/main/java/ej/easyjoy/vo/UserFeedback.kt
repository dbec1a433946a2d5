/*
 * Feedback text, required, with four optional ways to reach the sender.
 */
package ej.easyjoy.vo

data class UserFeedback(
    var content: String,
    var telephone: String?,
    var email: String?,
    var qq: String?,
    var wechat: String?
)
