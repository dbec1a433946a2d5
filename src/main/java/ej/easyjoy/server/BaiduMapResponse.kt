/*
 * Pairs an integer status with the BaiduLocation it carries.
 */
package ej.easyjoy.server

data class BaiduMapResponse(
    var status: Int,
    var result: BaiduLocation
)
