/*
 * Server reply envelope: success flag, code, optional message, boolean result.
 */
package ej.easyjoy.vo

data class EmailCheckResult(
    var success: Boolean,
    var code: Int,
    var message: String?,
    var result: Boolean
)
