package ej.easyjoy.vo

/**
 * result is the new user, already signed in with its token, or null when the account is taken.
 */
data class SignUpResult(
    var success: Boolean,
    var code: Int,
    var message: String?,
    var result: User?
)
