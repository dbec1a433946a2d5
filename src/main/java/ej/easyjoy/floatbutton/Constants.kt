/*
 * Holds integer codes for a floating button's style, size, colour, shape, click kind and click
 * action, plus helpers built on them. The helpers turn a 0–100 progress value into a pixel size or
 * an alpha, map an action code to its label, and map a stored size code of 1–4 onto the same
 * progress scale that getFloatCenterSize and getFloatCenterAlpha take.
 */
package ej.easyjoy.floatbutton

import android.content.Context

import ej.easyjoy.cal.constant.ViewUtils

object Constants {
    const val FLOAT_SHOW_STYLE_1 = 0
    const val FLOAT_SHOW_STYLE_2 = 1
    const val FLOAT_SHOW_STYLE_3 = 2

    const val FLOAT_SHOW_SIZE_1 = 1
    const val FLOAT_SHOW_SIZE_2 = 2
    const val FLOAT_SHOW_SIZE_3 = 3
    const val FLOAT_SHOW_SIZE_4 = 4
    const val FLOAT_SHOW_COLOR_1 = 0
    const val FLOAT_SHOW_COLOR_2 = 1
    const val FLOAT_SHOW_COLOR_3 = 2
    const val FLOAT_SHOW_COLOR_4 = 3
    const val FLOAT_SHOW_COLOR_5 = 4
    const val FLOAT_SHOW_COLOR_6 = 5
    const val FLOAT_SHOW_COLOR_7 = 6

    const val FLOAT_SHOW_SHAPE_1 = 0
    const val FLOAT_SHOW_SHAPE_2 = 1
    const val FLOAT_SHOW_SHAPE_3 = 2
    const val FLOAT_SHOW_SHAPE_4 = 3
    const val FLOAT_SHOW_SHAPE_5 = 4
    const val FLOAT_SHOW_SHAPE_6 = 5
    const val FLOAT_SHOW_SHAPE_7 = 6
    const val FLOAT_SHOW_SHAPE_8 = 7
    const val FLOAT_CLICK_SIMPLE_TYPE = 0
    const val FLOAT_CLICK_LONG_TYPE = 1

    const val FLOAT_CLICK_LISTENER_0 = 0
    const val FLOAT_CLICK_LISTENER_1 = 1
    const val FLOAT_CLICK_LISTENER_2 = 2
    const val FLOAT_CLICK_LISTENER_3 = 3
    const val FLOAT_CLICK_LISTENER_4 = 4
    const val FLOAT_CLICK_LISTENER_5 = 5
    const val FLOAT_CLICK_LISTENER_6 = 6
    const val FLOAT_CLICK_LISTENER_7 = 7


    /*悬浮窗透明度默认值*/
    const val FLOAT_DEFAULT_ALPHA_PROCESS = 50

    /*默认悬浮窗快捷键大小    */
    const val FLOAT_DEFAULT_SIZE_PROCESS = 60

    fun getFloatCenterSize(context: Context, process: Int): Int {
        // Integer division runs first, so the size goes from 25 dp at progress 0 to 50 dp at 100.
        // For example, the default 60 gives 25 + 1500 / 100 = 40 dp, which is then converted to
        // pixels for this context's density.
        return ViewUtils.dip2px(context, 25 + 25 * process / 100)
    }

    fun getFloatButtonClickText(context: Context, index: Int): String {

        // Codes 0–7 each have a label; any other index, negative ones included, falls through to
        // the else label.
        return when (index) {
            FLOAT_CLICK_LISTENER_0 -> "菜单"
            FLOAT_CLICK_LISTENER_1 -> "桌面"
            FLOAT_CLICK_LISTENER_2 -> "返回"
            FLOAT_CLICK_LISTENER_3 -> "任务"
            FLOAT_CLICK_LISTENER_4 -> "锁屏"
            FLOAT_CLICK_LISTENER_5 -> "电筒"
            FLOAT_CLICK_LISTENER_6 -> "截屏"
            FLOAT_CLICK_LISTENER_7 -> "音量设置"
            else -> "关闭"
        }
    }

    /**
     * Progress 0 gives 1.0, 50 gives 0.55 and 100 gives 0.1; values above 100 would go below 0.1.
     */
    fun getFloatCenterAlpha(context: Context, process: Int): Float {
        /*控制透明度最低到0.1不然看到影响*/
        return (100 - 0.9f * process) / 100f
    }

    fun getLastVersionFloatCenterSizeProcess(context: Context, size: Int): Int {
        /*1,2,3,4
        1，2因为pad有些系统，正常大小会存位置被遮住，所以调小一些
        3正常大小
        4还是调大一些
        */

        return when (size) {
            Constants.FLOAT_SHOW_SIZE_1 -> {
                52
            }
            Constants.FLOAT_SHOW_SIZE_3 -> {
                72
            }
            Constants.FLOAT_SHOW_SIZE_4 -> {
                80
            }
            else -> {
                // SIZE_2 has no branch of its own, so it and any unknown code give the default
                // progress of 60.
                Constants.FLOAT_DEFAULT_SIZE_PROCESS
            }
        }
    }
}
