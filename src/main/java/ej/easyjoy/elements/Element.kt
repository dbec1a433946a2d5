package ej.easyjoy.elements

/**
 * One chemical element, in the order of the 24 '='-separated fields of an elements.txt row.
 * periodic is the period and group the column (1-18) of its cell; bg_color and cnName_color are
 * "#RRGGBB" strings. A blank cell of the table has every field empty.
 */
data class Element(
    var id: String,
    var enName: String,
    var cnName: String,
    var cnName_1: String,
    var enName_1: String,
    var weight: String,
    var neutron_num: String,
    var electronic: String,
    var valence: String,
    var periodic: String,
    var zoning: String,
    var family: String,
    var melting: String,
    var boiling: String,
    var density: String,
    var status: String,
    var situation: String,
    var explain: String,
    var find_date: String,
    var discoverer: String,
    var tips: String,
    var group: String,
    var bg_color: String,
    var cnName_color: String
)
