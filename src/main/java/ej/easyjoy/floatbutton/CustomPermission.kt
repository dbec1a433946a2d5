/*
 * Holds string keys for the permission and setting checks. Seven plain keys each name one check,
 * and five FIRST_ keys pair with the lock-app, lock-screen, auto-start, background-run and
 * accessibility checks to mark that check's first-time setup.
 */
package ej.easyjoy.floatbutton

object CustomPermission {

    /**
     * Each value is the constant's name in lower case.
     */
    const val BACKGROUND_EJECT_CHECK = "background_eject_check"
    const val BACKGROUND_RUN_CHECK = "background_run_check"
    const val ACCESSIBILITY_SETTING_CHECK = "accessibility_setting_check"
    const val BATTERY_SETTING_CHECK = "battery_setting_check"
    const val AUTO_START_CHECK = "auto_start_check"
    const val LOCK_APP_CHECK = "lock_app_check"
    const val LOCK_SCREEN_CHECK = "lock_screen_check"
    /*第一次设置权限*/
    const val FIRST_LOCK_APP_CHECK = "first_lock_app_check"
    const val FIRST_LOCK_SCREEN_CHECK = "first_lock_screen_check"
    const val FIRST_AUTO_START_CHECK = "first_auto_start_check"
    const val FIRST_BACKGROUND_RUN_CHECK = "first_background_run_check"
    const val FIRST_ACCESSIBILITY_SETTING_CHECK = "first_accessibility_setting_check"


}
