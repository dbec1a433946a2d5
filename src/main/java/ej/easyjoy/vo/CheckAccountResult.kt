package ej.easyjoy.vo

/**
 * result is true when the account exists; a reset code has then been sent to its e-mail.
 */
data class CheckAccountResult(
    var success: Boolean,
    var code: Int,
    var message: String?,
    var result: Boolean
)
