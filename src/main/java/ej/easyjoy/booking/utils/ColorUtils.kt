/*
 * Sets an activity's status bar colour, choosing the steps by the running API level.
 */
package ej.easyjoy.booking.utils

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

object ColorUtils {

    fun setStatusBarColor(activity: Activity, statusColor: Int) {
        val window: Window
        // From API 21 the bar can take a solid colour. statusColor is resolved as a colour
        // resource id, not as a raw colour value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window = activity.window
            //取消状态栏透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            //添加Flag把状态栏设为可绘制模式
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            // The assignment above replaces any earlier systemUiVisibility flags. The
            // light-status-bar flag takes effect only from API 23, where it asks for dark icons.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            //设置状态栏颜色
            window.statusBarColor = activity.resources.getColor(statusColor)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 and 20 only a translucent bar is set and statusColor is unused; below API
            // 19 nothing changes.
            window = activity.window
            //透明状态栏
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
        }
    }
}
