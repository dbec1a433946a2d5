package ej.easyjoy.vo

/**
 * code 10010 means the account name is already taken by another user.
 */
data class CheckParamsResult(
    var success: Boolean,
    var code: Int,
    var message: String?,
    var result: Boolean
)
