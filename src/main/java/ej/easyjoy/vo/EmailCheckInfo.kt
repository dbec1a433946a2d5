/*
 * Pairs a non-null email address with a non-null type string.
 */
package ej.easyjoy.vo

data class EmailCheckInfo(
    var email: String,
    var type: String
)
