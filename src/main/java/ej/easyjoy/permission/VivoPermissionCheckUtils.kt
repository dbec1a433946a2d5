/*
 * The Vivo guide counts as done only when all six checks pass: the accessibility service, overlay
 * and notification permissions, then the background step, the Vivo-only check and the lock-app
 * check. isBatteryCheck is public so the step can also be checked on its own, and it gives the
 * same answer as the battery check the other guides use.
 */
package ej.easyjoy.permission

import android.content.Context
import com.hjq.permissions.XXPermissions
import ej.easyjoy.cal.constant.Tools
import ej.easyjoy.floatbutton.CustomAccessibilityService

/**
 * The permissions that VivoPermissionActivity asks for.
 */
object VivoPermissionCheckUtils {

    fun getPermissionsComplete(context: Context): Boolean {
        return Tools.isAccessibilitySettingsOn(context)
                && XXPermissions.isGranted(context, "android.permission.SYSTEM_ALERT_WINDOW")
                && XXPermissions.isGranted(context, "android.permission.NOTIFICATION_SERVICE")
                && isBatteryCheck(context)
                && CustomAccessibilityService.isPermissionsVivoOtherOn()
                && CustomAccessibilityService.isPermissionLockAppOn()
    }

    /**
     * Whether the app may run in the background, the step that CustomAccessibilityService.checkPermissionBattery opens.
     */
    fun isBatteryCheck(context: Context): Boolean {
        // Delegates to the same battery check as the general and Samsung guides.
        return CustomAccessibilityService.isPermissionBatteryOn(context)
    }
}
