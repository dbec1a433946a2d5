/*
 * Server reply envelope with no result: success flag, code and message.
 */
package ej.easyjoy.vo

data class ProductResult(
    var success: Boolean,
    var code: Int,
    var message: String?
)
