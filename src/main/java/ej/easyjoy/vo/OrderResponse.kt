/*
 * Server reply whose nullable result is the OrderInfo of the created order.
 */
package ej.easyjoy.vo

data class OrderResponse(
    var success: Boolean,
    var code: Int,
    var message: String?,
    var result: OrderInfo?
)
