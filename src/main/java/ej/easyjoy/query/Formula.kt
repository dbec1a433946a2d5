/*
 * Holds one named group of FormulaItem entries plus a tips text.
 */
package ej.easyjoy.query

data class Formula(var name: String, var formulaItems: MutableList<FormulaItem>, var tips: String)
