/*
 * Holds one drawable resource id that the adapter draws as a formula image.
 */
package ej.easyjoy.query

data class FormulaItem(
    var imageResource: Int
)
