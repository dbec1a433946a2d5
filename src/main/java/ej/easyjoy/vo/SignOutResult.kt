/*
 * Server reply envelope with a non-null boolean result and optional message.
 */
package ej.easyjoy.vo

data class SignOutResult(
    var success: Boolean,
    var code: Int,
    var message: String?,
    var result: Boolean
)
