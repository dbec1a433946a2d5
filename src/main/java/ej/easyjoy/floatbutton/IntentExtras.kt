/*
 * Holds the constant names that the float-button code uses to key its data and signals. It starts
 * with nine integer codes named as request and result pairs, then string constants grouped as
 * float-button settings keys, action strings, state keys, permission-check actions, account and
 * VIP keys, ad-hide flags and screen-recording keys. ThemeUtils passes FLOAT_BUTTON_THEME and
 * FLOAT_BUTTON_COLOR to DataShare.getValue, so for keys used that way the string value, not the
 * constant name, decides which entry is read. Every member is a const val, so Kotlin inlines its
 * value into each use site at compile time, and already-compiled callers keep the old value until
 * they are rebuilt.
 */
package ej.easyjoy.floatbutton

object IntentExtras {
    /**
     * The nine codes run from 1 to 9 with no repeats. Code that tells requests or results apart by
     * comparing against them relies on this, so a new code needs a number not already used here.
     */
    const val USER_SIGN_IN_REQUEST = 1
    const val USER_SIGN_IN_RESULT = 2
    const val USER_SIGN_UP_REQUEST = 3
    const val USER_SIGN_UP_RESULT = 4
    const val USER_PAY_REQUEST = 5
    const val USER_PAY_RESULT = 6
    /**
     * Only one result code, 7, is declared, while there are two forget-password request codes, 8
     * and 9.
     */
    const val FORGET_PASSWORD_RESULT = 7
    const val THIRD_FORGET_PASSWORD_REQUEST = 8
    const val USER_FORGET_PASSWORD_REQUEST = 9

    const val FLOAT_BUTTON_THEME = "float_button_theme"
    const val FLOAT_BUTTON_COLOR = "float_button_color"
    /**
     * The string differs from the constant's name. Renaming the constant changes nothing at
     * runtime, but editing the string points every lookup at a different entry than before.
     */
    const val FLOAT_BUTTON_LONG_PRESS_MODEL = "double_setting_model"
    const val FLOAT_BUTTON_CLICK_SIMPLE_LISTENER_KEY = "float_button_click_simple_listener_key"
    const val FLOAT_BUTTON_CLICK_LONG_LISTENER_KEY = "float_button_click_long_listener_key"

    const val ACTION_FLOAT_WINDOW_HOME = "tools_action_float_window_home"
    const val ACTION_FLOAT_WINDOW_LOCK = "tools_action_float_window_lock"
    const val ACTION_FLOAT_WINDOW_BACK = "tools_action_float_window_back"
    const val ACTION_FLOAT_WINDOW_MAIN = "tools_action_float_window_main"
    const val ACTION_FLOAT_WINDOW_OPEN = "tools_action_float_window_open"
    const val ACTION_FLOAT_WINDOW_CLOSE = "tools_action_float_window_close"
    const val ACTION_FLOAT_WINDOW_HIDE_OPEN = "tools_action_float_window_hide_open"
    const val ACTION_FLOAT_WINDOW_HIDE_CLOSE = "tools_action_float_window_hide_close"
    const val ACTION_FLOAT_WINDOW_TASK = "tools_action_float_window_task"
    const val ACTION_CLICK_FLASHLIGHT = "tools_action_click_flashlight"
    const val ACTION_FLOAT_THEME_CHANGE = "tools_action_float_theme_change"
    /**
     * ENABLE and UNABLE are distinct strings, so a receiver comparing against one never matches
     * the other.
     */
    const val ACTION_SET_FLOAT_BUTTON_CLICK_ENABLE = "tools_action_set_float_button_click_enable"
    const val ACTION_SET_FLOAT_BUTTON_CLICK_UNABLE = "tools_action_set_float_button_click_unable"
    const val ACTION_FLOAT_WINDOW_LOCATION_OPEN = "tools_action_float_window_location_open"
    const val ACTION_FLOAT_WINDOW_MOVE_DEFAULT = "tools_action_float_window_move_default"
    const val ACTION_FLOAT_START_LOCATION_CHANGE = "tools_action_float_start_location_change"
    const val ACTION_VOLUME_PANEL_SETTINGS = "tools_action_float_volume_panel_settings"
    const val ACTION_FLOAT_WINDOW_AD = "tools_action_float_window_ad"

    const val STATE_FLOAT_OPEN = "state_float_open"
    const val STATE_FLOAT_HIDE_OPEN = "state_float_hide_open"
    const val STATE_FLOAT_VERTICAL_OPEN = "state_float_vertical_open"
    const val STATE_FLOAT_HORIZONTAL_OPEN = "state_float_horizontal_open"
    const val STATE_FLOAT_BACK_DEFAULT_LOCATION = "state_float_back_default_location"
    const val STATE_FLOAT_DISPLAY_MODEL = "state_float_display_model"

    const val FLOAT_BUTTON_MODEL_KEY = "float_button_3_model_key"
    const val CUSTOM_BUTTONS = "custom_buttons_key"
    const val FLOAT_CENTER_BUTTON_SIZE = "float_center_button_size"
    /**
     * FLOAT_CENTER_BUTTON_SIZE and this key are separate entries, so a value written under one is
     * not seen through the other.
     */
    const val FLOAT_CENTER_BUTTON_NEW_SIZE = "float_center_button_new_size"
    const val FLOAT_CENTER_BUTTON_ALPHA = "float_center_button_alpha"
    const val FLOAT_CAL_ALPHA_PROGRESS_VALUE = "float_cal_alpha_progress_value"
    const val FLOAT_START_LOCATION_X = "float_start_location_x"
    const val FLOAT_START_LOCATION_Y = "float_start_location_y"

    const val ACTION_PERMISSION_CHECK_NOTIFICATION = "tools_action_permission_check_notification"
    const val ACTION_PERMISSION_CHECK_FLOAT_SHOW = "tools_action_permission_check_float_show"
    const val ACTION_PERMISSION_CHECK_AUTO_START = "tools_action_permission_check_auto_start"
    const val ACTION_PERMISSION_CHECK_BATTERY = "tools_action_permission_check_battery"
    const val ACTION_PERMISSION_CHECK_LOCK_SCREEN = "tools_action_permission_check_lock_screen"
    const val ACTION_PERMISSION_CHECK_LOCK_APP = "tools_action_permission_check_lock_app"
    const val ACTION_PERMISSION_CHECK_BACKGROUND_EJECT = "tools_action_permission_check_background_eject"
    const val ACTION_PERMISSION_CHECK_BACKGROUND_RUN = "tools_action_permission_check_background_run"

    /**
     * These three use the plural prefix tools_action_permissions_, while the group above uses
     * tools_action_permission_, so a similar suffix cannot make the two groups collide.
     */
    const val ACTION_PERMISSIONS_CHECK_HUAWEI_BATTERY = "tools_action_permissions_check_huawei_battery"
    const val ACTION_PERMISSIONS_CHECK_VIVO_OTHER = "tools_action_permissions_check_vivo_other"
    const val ACTION_PERMISSIONS_CHECK_XIAOMI_OTHER = "tools_action_permissions_check_xiaomi_other"

    /**
     * These strings start with action_tools_ or action_user_ instead of tools_action_. So
     * ACTION_CAL_FLOAT_OPEN and ACTION_FLOAT_WINDOW_OPEN are different strings and are matched
     * separately.
     */
    const val ACTION_CAL_FLOAT_OPEN = "action_tools_float_open"
    const val ACTION_CAL_FLOAT_CLOSE = "action_tools_float_close"
    const val ACTION_USER_THEME = "action_user_dark_model"
    const val ACTION_CAL_MAIN_CLOSE = "action_tools_main_close"

    const val ACTION_FLOAT_NORMAL_REMIND_VIEW_SHOW = "tools_action_float_normal_remind_view_show"
    const val ACTION_FLOAT_ALARM_VIEW_SHOW = "tools_action_float_alarm_view_show"
    const val ACTION_FLOAT_SHAKE_REMIND_VIEW_SHOW = "tools_action_float_shake_remind_view_show"
    const val ACTION_FLOAT_HOUR_REMIND_VIEW_SHOW = "tools_action_float_hour_remind_view_show"

    const val ACTION_TAKE_SCREENSHOT = "tools_action_take_screenshot"

    const val PERMISSION_CHECK_STEP_NUMBER_KEY = "permission_check_step_key"

    const val USER_THEME_KEY = "user_theme_key"
    /**
     * USER_ACCOUNT_KEY and USER_ACCOUNT further down differ only by the _key suffix in their
     * strings, and they name separate entries.
     */
    const val USER_ACCOUNT_KEY = "cal_user_account_key"
    const val USER_PASSWORD_KEY = "cal_user_password_key"
    const val USER_TOKEN_KEY = "cal_user_token_key"
    const val USER_PAY_STATE_KEY = "user_pay_state_key"
    const val THIRD_SIGN_IN_INFO_KEY = "third_sign_in_info_key"
    const val IS_FIRST_SIGN_UP = "is_first_sign_up"

    const val CAL_MORE_MODULE_SORT_MODEL_KEY = "cal_more_module_sort_model_key"

    const val VIP_STATE_KEY = "vip_state_key"
    const val ACTION_UPDATE_USER_VIP_STATE = "tools_action_update_user_vip_state"
    const val SHOW_APP_UPDATE_TIPS_KEY = "show_app_update_tips"
    const val NO_UPDATE_APP_VERSION = "no_update_app_version"

    const val USER_TELEPHONE_KEY = "user_telephone_key"
    const val USER_ACCOUNT = "cal_user_account"

    const val BAIDU_HIDE_STATE = "baidu_hide_state"
    const val AD_HIDE_STATE = "ad_hide_state"
    const val MORE_AD_HIDE_STATE = "more_ad_hide_state"
    const val GOODS_KEY = "goods_key"

    const val BUNDLE_KEY = "bundle_key"

    const val USER_DARK_KEY = "user_dark_key"

    const val SCREENSHOT_HIDE_FLOAT_STATE = "screenshot_hide_float_state"

    // 屏幕录制
    const val ACTION_SCREEN_RECORDING_INIT = "action_tools_screen_recording_init"
    const val ACTION_SCREEN_RECORDING_START = "action_tools_screen_recording_start"
    const val ACTION_SCREEN_RECORDING_PAUSE = "action_tools_screen_recording_pause"
    const val ACTION_SCREEN_RECORDING_RESUME = "action_tools_screen_recording_resume"
    const val ACTION_SCREEN_RECORDING_STOP = "action_tools_screen_recording_stop"
    /**
     * This is a key string, while the next constant is an action string with a different value;
     * swapping one for the other matches nothing.
     */
    const val SCREEN_RECORDING_FLOAT_SHOW_KEY = "screen_recording_float_show_key"
    const val ACTION_SCREEN_RECORDING_FLOAT_SHOW = "action_tools_screen_recording_float_show"
    const val ACTION_SCREEN_RECORDING_FONT_PREVIEW = "action_tools_screen_recording_font_preview"
    const val ACTION_SCREEN_RECORDING_NOTIFICATION_TIME_UPDATE = "action_tools_screen_recording_notification_time_update"
    const val SCREEN_RECORDING_FONT_PREVIEW_STATE_KEY = "screen_recording_font_preview_state_key"
    const val SCREEN_RECORDING_NOTIFICATION_TIME_KEY = "screen_recording_notification_time_key"
    const val SCREEN_RECORDING_CAMERA_PREVIEW_SETTINGS_KEY = "screen_recording_camera_preview_settings_key"
    const val SCREEN_RECORDING_FILE_NAME_KEY = "screen_recording_file_name_key"
    const val SCREEN_RECORDING_OPEN_PREVIEW_KEY = "screen_recording_open_preview_key"
    const val SCREEN_RECORDING_AUDIO_FILE_NAME_KEY = "screen_recording_audio_file_name_key"
    const val SCREEN_RECORDING_DISPLAY_SIZE_KEY = "screen_recording_display_size_key"
    const val SCREEN_RECORDING_BITRATE_KEY = "screen_recording_bitrate_key"
    const val SCREEN_RECORDING_FPS_KEY = "screen_recording_fps_key"
    const val SCREEN_RECORDING_FILE_SIZE_KEY = "screen_recording_file_size_key"
    const val SCREEN_RECORDING_SOUND_KEY = "screen_recording_sound_key"
    const val SCREEN_RECORDING_COUNTDOWN_START_KEY = "screen_recording_countdown_start_key"
    const val SCREEN_RECORDING_ORIENTATION_KEY = "screen_recording_orientation_key"
    const val SCREEN_RECORDING_SHAKE_END_KEY = "screen_recording_shake_end_key"

    const val UPDATE_BACKGROUND_VIP_TIME = "update_background_vip_time_1"
    const val PERMISSION_SHOW_TIME = "permission_show_time"

    const val GAME_HIDE_STATE = "game_hide_state"
    /**
     * The constant is spelled NOVAL but its string is novel_hide_state. Lookups go by the string,
     * so the name can change freely but the string cannot without moving to a new entry.
     */
    const val NOVAL_HIDE_STATE = "novel_hide_state"
}
