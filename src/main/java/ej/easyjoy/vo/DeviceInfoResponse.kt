package ej.easyjoy.vo

/**
 * deviceIdentify (also in result) is the id the server keeps for this device.
 */
data class DeviceInfoResponse(
    var success: Boolean,
    var code: Int,
    var message: String?,
    var deviceIdentify: String?,
    var result: String?
)
