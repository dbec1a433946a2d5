package ej.easyjoy.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import com.hjq.permissions.XXPermissions
import ej.easyjoy.cal.constant.Tools

object PermissionCheckUtils {

    /**
     * The float ball needs the overlay permission and the accessibility service; the other
     * permissions that keep it alive are checked by the permission screens.
     */
    fun getFloatPermissionsComplete(context: Context): Boolean {
        return XXPermissions.isGranted(context, "android.permission.SYSTEM_ALERT_WINDOW")
                && Tools.isAccessibilitySettingsOn(context)
    }

    /**
     * Opens the permission guide written for the device's brand, or the general one.
     */
    fun startPermissionActivity(activity: Activity) {
        val target = when (Build.BRAND.lowercase()) {
            "huawei", "honor" -> HuaweiPermissionActivity::class.java
            "oppo", "realme", "oneplus" -> OppoPermissionActivity::class.java
            "vivo" -> VivoPermissionActivity::class.java
            "xiaomi", "redmi" -> XiaomiPermissionActivity::class.java
            "samsung" -> SamsungPermissionActivity::class.java
            else -> PermissionActivity::class.java
        }
        activity.startActivity(Intent(activity, target))
    }
}
