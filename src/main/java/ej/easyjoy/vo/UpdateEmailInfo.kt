package ej.easyjoy.vo

/**
 * verifyType 0 checks password; 1 is for a user that has no password yet.
 */
data class UpdateEmailInfo(
    var email: String,
    var password: String?,
    var verifyType: Int
)
