package ej.easyjoy.cal.constant

import android.content.Context
import android.content.res.Configuration
import android.view.View

import ej.easyjoy.wxpay.cn.R

object DarkUtils {
    /**
     * The calculator keypad the key backgrounds are set for; the scientific keypad sets 2.
     */
    var calModel = 0

    /**
     * Whether the system is in night mode.
     */
    fun getDarkModeStatus(context: Context): Boolean {
        val mode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return mode == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * The key's released background for the theme, the one the keypads restore after a press. A
     * CalKxButton puts it behind its icon.
     */
    fun setCalButtonIconByTheme(isDark: Boolean, button: View) {
        if (isDark) {
            button.setBackgroundResource(R.drawable.cal_num_button_image_dark_1)
        } else {
            button.setBackgroundResource(R.drawable.cal_num_button_image_1)
        }
    }
}
