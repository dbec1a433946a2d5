package ej.easyjoy.floatbutton

import android.accessibilityservice.AccessibilityService
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.view.accessibility.AccessibilityEvent

import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.cal.constant.Tools

/**
 * The floating ball's accessibility service; Tools.isAccessibilitySettingsOn looks for it by this
 * name. Its companion opens the page of each permission that the permission screens guide the
 * user through, and tells whether each is on.
 */
class CustomAccessibilityService : AccessibilityService() {

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
    }

    override fun onInterrupt() {
    }

    /**
     * The screens' auto buttons pass auto = true and their hand buttons and titles false. Switching
     * a permission on by itself would need the page's window content, which this service does not
     * read (xml/accessibility_service_config), so both open the page for the user.
     */
    companion object {
        // Vendor switches that no API reads: each counts as on once the user has been sent to its page.
        private const val LOCK_APP_KEY = "permission_lock_app_check"
        private const val BACKGROUND_EJECT_KEY = "permission_background_eject_check"
        private const val HUAWEI_BATTERY_KEY = "permission_huawei_battery_check"
        private const val VIVO_OTHER_KEY = "permission_vivo_other_check"

        fun checkPermissionNotification(context: Context, auto: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                startSettings(context, intent)
            } else {
                Tools.jumpToSettingPage(context)
            }
        }

        fun checkPermissionFloatShow(context: Context, auto: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                startSettings(context, Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName)))
            } else {
                Tools.jumpToSettingPage(context)
            }
        }

        /**
         * Asks to leave the app out of battery optimisation, so that it keeps running in the background.
         */
        fun checkPermissionBattery(context: Context, auto: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                startSettings(context, Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.packageName)))
            } else {
                Tools.jumpToSettingPage(context)
            }
        }

        fun checkPermissionBackgroundRun(context: Context, auto: Boolean) {
            checkPermissionBattery(context, auto)
        }

        /**
         * An app is locked in the recent tasks list, not in the settings: this shows how.
         */
        fun checkPermissionLockApp(context: Context, auto: Boolean) {
            DataShare.putValue(LOCK_APP_KEY, 1)
            context.startActivity(Intent(context, LockAppGuideActivity::class.java))
        }

        fun checkPermissionAutoStart(context: Context, auto: Boolean) {
            Tools.jumpToSettingPage(context)
        }

        fun checkPermissionBackgroundEject(context: Context, auto: Boolean) {
            DataShare.putValue(BACKGROUND_EJECT_KEY, 1)
            Tools.jumpToSettingPage(context)
        }

        fun checkPermissionsHuweiBattery(context: Context, auto: Boolean) {
            DataShare.putValue(HUAWEI_BATTERY_KEY, 1)
            Tools.jumpToSettingPage(context)
        }

        fun checkPermissionsVivoOther(context: Context, auto: Boolean) {
            DataShare.putValue(VIVO_OTHER_KEY, 1)
            Tools.jumpToSettingPage(context)
        }

        /**
         * MIUI's own switches (pop-ups from the background, lock-screen display) are read by
         * XiaomiPermissionUtilities.
         */
        fun checkPermissionsXiaomiOther(context: Context, auto: Boolean) {
            Tools.jumpToSettingPage(context)
        }

        fun isPermissionBatteryOn(context: Context): Boolean {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return true
            }
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            return powerManager.isIgnoringBatteryOptimizations(context.packageName)
        }

        fun isPermissionLockAppOn(): Boolean = DataShare.getValue(LOCK_APP_KEY) == 1

        fun isPermissionBackgroundEjectOn(): Boolean = DataShare.getValue(BACKGROUND_EJECT_KEY) == 1

        fun isPermissionsHuweiBatteryOn(): Boolean = DataShare.getValue(HUAWEI_BATTERY_KEY) == 1

        fun isPermissionsVivoOtherOn(): Boolean = DataShare.getValue(VIVO_OTHER_KEY) == 1

        /**
         * A system without the page gets the app's own details page, where its permissions are.
         */
        private fun startSettings(context: Context, intent: Intent) {
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Tools.jumpToSettingPage(context)
            }
        }
    }
}
