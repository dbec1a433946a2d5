/*
 * Server reply envelope whose result is a User, or null when absent.
 */
package ej.easyjoy.vo

data class GenAuthResult(
    var success: Boolean,
    var code: Int,
    var message: String?,
    var result: User?
)
