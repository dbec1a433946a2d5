package ej.easyjoy.vo

/**
 * result is the signed-in user, token included, or null when the account or password is wrong.
 */
data class SignInResult(
    var success: Boolean,
    var code: Int,
    var message: String?,
    var result: User?
)
