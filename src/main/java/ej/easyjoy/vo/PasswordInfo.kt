/*
 * Old password plus the new one typed twice, all three non-null.
 */
package ej.easyjoy.vo

data class PasswordInfo(
    var oldPassword: String,
    var password: String,
    var confirmPassword: String
)
