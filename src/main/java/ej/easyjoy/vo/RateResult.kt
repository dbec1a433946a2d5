/*
 * Server reply whose nullable result lists Rate entries, one currency and rate each.
 */
package ej.easyjoy.vo

data class RateResult(
    var success: Boolean,
    var code: Int,
    var message: String?,
    var result: List<Rate>?
)
