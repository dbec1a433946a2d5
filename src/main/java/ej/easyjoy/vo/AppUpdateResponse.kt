/*
 * Server reply with success flag, code, message and an optional AppUpdateResult.
 */
package ej.easyjoy.vo

data class AppUpdateResponse(
    var success: Boolean,
    var code: Int,
    var message: String?,
    var result: AppUpdateResult?
)
