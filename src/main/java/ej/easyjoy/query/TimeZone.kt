package ej.easyjoy.query

/**
 * One row of the time-zone list, in the order of the eleven backslash-separated fields of
 * shiqu_new. code is the offset text such as "UTC+8" or "UTC+5:30".
 */
data class TimeZone(
    var country: String,
    var city: String,
    var countryCnName: String,
    var cityCnName: String,
    var code: String,
    var tips: String,
    var state: String,
    var halfsphere: String,
    var startSummerTime: String,
    var endSummerTime: String,
    var summerTime: String
)
