/*
 * The Huawei guide counts as done only when all six checks pass. It shares the accessibility,
 * overlay, notification and lock-app checks with the general guide. In place of the general
 * battery check it uses isPermissionsHuweiBatteryOn, and it adds isPermissionBackgroundEjectOn.
 */
package ej.easyjoy.permission

import android.content.Context
import com.hjq.permissions.XXPermissions
import ej.easyjoy.cal.constant.Tools
import ej.easyjoy.floatbutton.CustomAccessibilityService

/**
 * The permissions that HuaweiPermissionActivity asks for.
 */
object HuaweiPermissionCheckUtils {

    fun getPermissionsComplete(context: Context): Boolean {
        return Tools.isAccessibilitySettingsOn(context)
                && XXPermissions.isGranted(context, "android.permission.SYSTEM_ALERT_WINDOW")
                && XXPermissions.isGranted(context, "android.permission.NOTIFICATION_SERVICE")
                && CustomAccessibilityService.isPermissionBackgroundEjectOn()
                && CustomAccessibilityService.isPermissionLockAppOn()
                && CustomAccessibilityService.isPermissionsHuweiBatteryOn()
    }
}
