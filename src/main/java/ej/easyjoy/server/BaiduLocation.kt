/*
 * Bundles an AddressComponent with lists of Pois, Roads and PoiRegions plus descriptive strings.
 */
package ej.easyjoy.server

data class BaiduLocation(
    var business: String,
    var addressComponent: AddressComponent,
    var pois: MutableList<Pois>,
    var roads: MutableList<Roads>,
    var poiRegions: MutableList<PoiRegions>,
    var sematic_description: String
)
