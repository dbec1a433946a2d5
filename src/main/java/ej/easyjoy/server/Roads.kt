/*
 * Holds a road's name and distance, both stored as strings and compared by value.
 */
package ej.easyjoy.server

data class Roads (
    var name: String,
    var distance:String
)
