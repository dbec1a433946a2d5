package ej.easyjoy.vo

/**
 * Resets a forgotten password with the code sent to the account's e-mail.
 */
data class ResetPasswordInfo(
    var account: String,
    var code: String,
    var password: String
)
