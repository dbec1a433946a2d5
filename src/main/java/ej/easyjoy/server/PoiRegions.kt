/*
 * Describes one region near a location by name, tag and direction text.
 */
package ej.easyjoy.server

data class PoiRegions(
    var direction_desc: String,
    var name: String,
    var tag: String
)
