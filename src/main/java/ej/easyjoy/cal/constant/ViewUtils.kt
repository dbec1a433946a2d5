/*
 * Converts between dp and px with the display density and reports screen sizes and density, all
 * read from the Context's resources except the real sizes, which come from the window manager's
 * default display.
 */
package ej.easyjoy.cal.constant

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * Screen sizes in px. getMaxWidth/getMaxHeight are the app's usable area, without the system
 * bars; getRealMaxWidth/getRealMaxHeight are the whole display.
 */
object ViewUtils {

    /**
     * Adding 0.5 before truncating rounds positive results to the nearest whole number: 10 dp at
     * density 2.75 is 27.5, giving 28 px.
     */
    fun dip2px(context: Context, dp: Int): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * The same rounding the other way: 28 px at density 2.75 is 10.18, giving 10 dp.
     */
    fun px2dp(context: Context, px: Int): Int {
        return (px / context.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun getMaxWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    fun getMaxHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    fun getRealMaxWidth(context: Context): Int {
        return getRealMetrics(context).widthPixels
    }

    fun getRealMaxHeight(context: Context): Int {
        return getRealMetrics(context).heightPixels
    }

    fun getScreenDpi(context: Context): Int {
        return context.resources.displayMetrics.densityDpi
    }

    private fun getRealMetrics(context: Context): DisplayMetrics {
        val metrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics
    }
}
