package ej.easyjoy.vo

/**
 * verifyType 0 checks oldPassword; 1 sets a first password on a user that has none.
 */
data class UpdatePasswordInfo(
    var oldPassword: String?,
    var password: String,
    var confirmPassword: String,
    var verifyType: Int
)
