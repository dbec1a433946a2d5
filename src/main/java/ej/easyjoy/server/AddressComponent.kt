/*
 * Holds one location's address parts, from country to street number, plus direction and distance,
 * all as mutable strings.
 */
package ej.easyjoy.server

data class AddressComponent(
    var country: String,
    var country_code: String,
    var country_code_iso: String,
    var province: String,
    var city: String,
    var city_level: String,
    var district: String,
    var street: String,
    var street_number: String,
    var direction: String,
    var distance: String
)
