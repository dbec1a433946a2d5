package ej.easyjoy.vo

/**
 * originContent is the text of the device-id SDK's certificate.
 */
data class GaidCert(
    var originContent: String
)
