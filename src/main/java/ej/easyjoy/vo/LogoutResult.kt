/*
 * Server reply envelope with success flag, code, message and boolean result.
 */
package ej.easyjoy.vo

data class LogoutResult(
    var success: Boolean,
    var code: Int,
    var message: String?,
    var result: Boolean
)
