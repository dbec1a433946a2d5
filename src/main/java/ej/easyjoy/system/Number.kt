/*
 * Holds one keypad key with its id, text, visibility and three image ids.
 */
package ej.easyjoy.system

data class Number(var id: Int, var value: String, var visible: Boolean, var darkResource: Int, var lightResource: Int, var invisibleResource: Int)
