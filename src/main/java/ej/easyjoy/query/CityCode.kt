/*
 * One city code row: province, city, code, and tips shown on press.
 */
package ej.easyjoy.query

data class CityCode(
    var province: String,
    var city: String,
    var code: String,
    var tips: String
)
