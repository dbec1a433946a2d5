/*
 * Server reply envelope whose result is the signed-in User, or null.
 */
package ej.easyjoy.vo

data class ThirdSignInResult(
    var success: Boolean,
    var code: Int,
    var message: String?,
    var result: User?
)
