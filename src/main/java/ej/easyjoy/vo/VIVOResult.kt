/*
 * Holds a nullable numeric code and a nullable msg text from a reply.
 */
package ej.easyjoy.vo

data class VIVOResult(
    var code: Int?,
    var msg: String?
)
