package ej.easyjoy.permission

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import android.text.TextUtils
import ej.easyjoy.cal.CalApplication

/**
 * MIUI keeps some permissions (auto start 10008, background pop-ups 10021, lock-screen display
 * 10020) as app ops of its own, which the platform API cannot name.
 */
object XiaomiPermissionUtilities {

    fun isMIUI(): Boolean {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))
    }

    /**
     * Outside MIUI these ops do not exist, so nothing stands in the way and the answer is true.
     */
    fun isCustomPermissionGranted(permission: Int): Boolean {
        if (!isMIUI()) {
            return true
        }
        val context = CalApplication.instance ?: return false
        return try {
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val method = AppOpsManager::class.java.getMethod(
                "checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java
            )
            method.invoke(appOpsManager, permission, Process.myUid(), context.packageName) as Int == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            false
        }
    }

    private fun getSystemProperty(key: String): String? {
        return try {
            val systemProperties = Class.forName("android.os.SystemProperties")
            systemProperties.getMethod("get", String::class.java).invoke(null, key) as String?
        } catch (e: Exception) {
            null
        }
    }
}
