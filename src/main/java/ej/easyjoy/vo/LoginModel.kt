package ej.easyjoy.vo

/**
 * result is true when carrier one-tap sign-in may be offered.
 */
data class LoginModel(
    var success: Boolean,
    var code: Int,
    var message: String?,
    var result: Boolean
)
