/*
 * Holds one sound entry's display texts and its title color.
 */
package ej.easyjoy.noise

data class Sound(var soundValue: String, var soundMessage: String, var soundTitle: String, var soundColor: Int)
