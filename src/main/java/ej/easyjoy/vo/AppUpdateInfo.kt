package ej.easyjoy.vo

/**
 * version is the version code of the newest release, as text.
 */
data class AppUpdateInfo(
    var version: String?
)
