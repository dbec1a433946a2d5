/*
 * Holds one chart cell's text and whether it is flagged as shown.
 */
package ej.easyjoy.multiplication

data class Multiplication (var text: String, var visible: Boolean)
