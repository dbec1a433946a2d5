/*
 * Holds a country name with a currency name, code and numeric code.
 */
package ej.easyjoy.cal.model

data class TempRate(
    var countryName: String,
    var moneyName: String,
    var moneyCode: String,
    var moneyNumCode: String
)
