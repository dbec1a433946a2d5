/*
 * Pairs one diplomatic plate code with its country, both as plain text.
 */
package ej.easyjoy.query

data class DiplomacyLicensePlate(
    var code: String,
    var country: String
)
