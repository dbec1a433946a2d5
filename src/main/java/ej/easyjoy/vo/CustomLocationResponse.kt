/*
 * Server reply whose result, when present, is one AccuLocation with key and name.
 */
package ej.easyjoy.vo

data class CustomLocationResponse(
    var success: Boolean,
    var code: Int,
    var message: String?,
    var result: AccuLocation?
)
