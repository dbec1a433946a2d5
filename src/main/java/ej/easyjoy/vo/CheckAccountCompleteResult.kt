package ej.easyjoy.vo

data class CheckAccountCompleteResult(
    var success: Boolean,
    var code: Int,
    var message: String?,
    var result: AccountPasswordState
)

/**
 * empty is true while the signed-in user has no password; account is its account name, if any.
 */
data class AccountPasswordState(
    var account: String?,
    var empty: Boolean
) {
    fun isEmpty(): Boolean = empty
}
