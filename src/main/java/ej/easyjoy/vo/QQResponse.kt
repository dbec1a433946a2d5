/*
 * Holds an openid and a unionid, either of which may be null.
 */
package ej.easyjoy.vo

data class QQResponse(
    var openid: String?,
    var unionid: String?
)
