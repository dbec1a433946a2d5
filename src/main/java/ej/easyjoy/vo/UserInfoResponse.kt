/*
 * Reply to a user info call, where success is a String and result a nullable Boolean.
 */
package ej.easyjoy.vo

data class UserInfoResponse(
    var success: String?,
    var code: String?,
    var message: String?,
    var result: Boolean?
)
