package ej.easyjoy.cal.constant

/**
 * Handed to Utils.sharePicToApp by the screens that share a picture; it carries no settings.
 */
class ShareAppInfo
