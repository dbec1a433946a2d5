package ej.easyjoy.vo

/**
 * rate is how many units of the currency tcur one US dollar buys.
 */
data class Rate(
    var tcur: String,
    var rate: Double,
    var updateTime: String?
)
