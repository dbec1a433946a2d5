package ej.easyjoy.vo

/**
 * Sets an account name and password on a user that has none yet (for example one signed in by a
 * third party).
 */
data class AccountCompleteInfo(
    var account: String,
    var password: String,
    var confirmPassword: String
)
