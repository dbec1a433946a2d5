package ej.easyjoy.vo

/**
 * result is always present; its token is empty when the account could not be completed, and
 * message then says why.
 */
data class AccountCompleteResult(
    var success: Boolean,
    var code: Int,
    var message: String?,
    var result: AccountToken
)

data class AccountToken(
    var account: String?,
    var token: String
)
