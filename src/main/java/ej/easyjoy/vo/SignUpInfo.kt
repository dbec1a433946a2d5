/*
 * Account and password pair, both non-null, used to create an account.
 */
package ej.easyjoy.vo

data class SignUpInfo(
    var account: String,
    var password: String
)
