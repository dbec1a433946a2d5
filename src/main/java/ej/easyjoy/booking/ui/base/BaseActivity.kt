/*
 * Base activity that chooses a theme and a status bar colour from int flags in the "data" shared
 * preferences. This happens in onCreate, before subclasses inflate their views.
 */
package ej.easyjoy.booking.ui.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ej.easyjoy.booking.utils.ColorUtils
import ej.easyjoy.cal.constant.DarkUtils
import ej.easyjoy.common.R

open class BaseActivity : AppCompatActivity() {
    /**
     * super.onCreate runs first and the theme follows it, so subclasses that set their content
     * after calling super get the chosen theme.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateTheme()
    }

    open fun updateTheme() {
        // Dark mode takes priority. A USER_THEME of 1 picks the alternate light theme, and any
        // other value gets the default light theme.
        if (isDark()) {
            ColorUtils.setStatusBarColor(this, R.color.black)
            setTheme(ej.easyjoy.wxpay.cn.R.style.main_theme_dark)
        } else if (getSharedPreferences("data", Context.MODE_PRIVATE).getInt("USER_THEME", 0) == 1
        ) {
            ColorUtils.setStatusBarColor(this, ej.easyjoy.wxpay.cn.R.color.status_bar_color_2)
            setTheme(ej.easyjoy.wxpay.cn.R.style.other_theme_light)
        } else if (getSharedPreferences("data", Context.MODE_PRIVATE).getInt("USER_THEME", 0) == 1
        ) {
            ColorUtils.setStatusBarColor(this, ej.easyjoy.wxpay.cn.R.color.status_bar_color_1)
            setTheme(ej.easyjoy.wxpay.cn.R.style.main_theme_light_1)
        } else {
            ColorUtils.setStatusBarColor(this, ej.easyjoy.wxpay.cn.R.color.status_bar_color)
            setTheme(ej.easyjoy.wxpay.cn.R.style.main_theme_light)
        }
    }

    /**
     * True when the user turned dark mode on, or when following the system is on and DarkUtils
     * reports that the system is dark. Only the value 1 counts as on for either flag.
     */
    open fun isDark(): Boolean {
        return getSharedPreferences("data", Context.MODE_PRIVATE).getInt("user_dark_model", 0) == 1 || (
                getSharedPreferences(
            "data",
            Context.MODE_PRIVATE
        ).getInt("system_dark_model", 0) == 1 && DarkUtils.getDarkModeStatus(this))
    }
}
