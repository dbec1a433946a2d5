/*
 * Holds one point of interest as mutable string fields, distance included, compared by value.
 */
package ej.easyjoy.server

data class Pois(
    var addr: String,
    var direction: String,
    var distance: String,
    var name: String,
    var tag: String,
    var tel: String,
    var zip: String
)
