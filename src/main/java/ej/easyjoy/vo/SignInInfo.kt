/*
 * Account and password pair, both non-null, used to sign in.
 */
package ej.easyjoy.vo

data class SignInInfo(
    var account: String,
    var password: String
)
