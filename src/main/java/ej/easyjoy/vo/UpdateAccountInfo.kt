package ej.easyjoy.vo

/**
 * verifyType 0 checks password; 1 is for a user that has no password yet.
 */
data class UpdateAccountInfo(
    var account: String,
    var accountType: Int,
    var password: String?,
    var verifyType: Int
)
