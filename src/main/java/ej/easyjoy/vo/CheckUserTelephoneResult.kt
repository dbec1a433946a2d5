/*
 * Server reply envelope whose non-null boolean result answers the telephone check.
 */
package ej.easyjoy.vo

data class CheckUserTelephoneResult(
    var success: Boolean,
    var code: Int,
    var message: String?,
    var result: Boolean
)
