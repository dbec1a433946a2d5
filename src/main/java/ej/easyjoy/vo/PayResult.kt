package ej.easyjoy.vo

/**
 * result is true only for a paid order.
 */
data class PayResult(
    var success: Boolean,
    var code: Int,
    var message: String?,
    var result: Boolean
)
