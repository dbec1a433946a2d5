/*
 * The Xiaomi guide counts as done only when all eight checks pass. These are the accessibility
 * service, the notification and overlay permissions, three MIUI app ops, then the lock-app and
 * battery checks. Outside MIUI, isCustomPermissionGranted returns true, so only the standard
 * checks can fail there.
 */
package ej.easyjoy.permission

import android.content.Context
import com.hjq.permissions.XXPermissions
import ej.easyjoy.cal.constant.Tools
import ej.easyjoy.floatbutton.CustomAccessibilityService

/**
 * The permissions that XiaomiPermissionActivity asks for, MIUI's own ones read as that screen reads them.
 */
object XiaomiPermissionCheckUtils {

    fun getPermissionsComplete(context: Context): Boolean {
        return Tools.isAccessibilitySettingsOn(context)
                && XXPermissions.isGranted(context, "android.permission.NOTIFICATION_SERVICE")
                && XXPermissions.isGranted(context, "android.permission.SYSTEM_ALERT_WINDOW")
                && XiaomiPermissionUtilities.isCustomPermissionGranted(10020)
                && XiaomiPermissionUtilities.isCustomPermissionGranted(10021)
                && XiaomiPermissionUtilities.isCustomPermissionGranted(10008)
                && CustomAccessibilityService.isPermissionLockAppOn()
                && CustomAccessibilityService.isPermissionBatteryOn(context)
    }
}
