/*
 * Reply envelope that wraps a list of UserGoods records with status fields.
 */
package ej.easyjoy.vo

data class UserGoodsResponse(
    var success: Boolean,
    var code: String,
    var message: String,
    var deviceIdentify: String,
    var result: List<UserGoods>
)
