package ej.easyjoy.constants

/**
 * One row of a unit table: index is its place among the units (-1 for a group header), name the
 * shown text, value its factor to the category's base unit, convertValue the last result shown.
 */
data class CustomUnit(
    var index: Int,
    var name: String,
    var value: String,
    var convertValue: String
)
