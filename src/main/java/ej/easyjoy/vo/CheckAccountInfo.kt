/*
 * Holds a single, non-null account name for an account check.
 */
package ej.easyjoy.vo

data class CheckAccountInfo(
    var account: String
)
