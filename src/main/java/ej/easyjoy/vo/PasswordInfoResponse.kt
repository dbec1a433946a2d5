/*
 * Server reply envelope whose result is a Boolean that may be null.
 */
package ej.easyjoy.vo

data class PasswordInfoResponse(
    var success: Boolean,
    var code: Int,
    var message: String?,
    var result: Boolean?
)
