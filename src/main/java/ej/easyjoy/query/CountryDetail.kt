/*
 * Holds descriptive text about one country as a single mutable record.
 */
package ej.easyjoy.query

/**
 * Every field is a String, even numeric-looking ones like population and area, and equality and
 * copy() cover all of them.
 */
data class CountryDetail(
    var cnAbbrName: String,
    var cnName: String,
    var enAbbrName: String,
    var enName: String,
    var abbr1Code: String,
    var abbr2Code: String,
    var abbrNumCode: String,
    var code: String,
    var timezone: String,
    var state: String,
    var halfsphere: String,
    var capital: String,
    var countryArea: String,
    var language: String,
    var realName: String,
    var money: String,
    var moneyCode: String,
    var roadTraffic: String,
    var nationalDay: String,
    var politicalSystem: String,
    var population: String,
    var tips: String
)
