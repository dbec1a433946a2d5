/*
 * Server reply whose nullable result carries one GaidCert with its certificate text.
 */
package ej.easyjoy.vo

data class GaidCertResult(
    var success: Boolean,
    var code: Int,
    var message: String?,
    var result: GaidCert?
)
