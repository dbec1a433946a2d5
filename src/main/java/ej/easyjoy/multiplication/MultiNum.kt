/*
 * Holds the text of one row label in the chart.
 */
package ej.easyjoy.multiplication

data class MultiNum(var num: String)
