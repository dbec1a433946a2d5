/*
 * Server reply envelope whose nullable result is the list of Goods on sale.
 */
package ej.easyjoy.vo

data class GoodsResult(
    var success: Boolean,
    var code: Int,
    var message: String?,
    var result: List<Goods>?
)
