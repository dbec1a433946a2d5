/*
 * Maps the float-button theme and color settings to drawable resource ids. Each function reads
 * IntentExtras.FLOAT_BUTTON_COLOR, and the center-button function also reads FLOAT_BUTTON_THEME,
 * through DataShare.getValue on every call. The result therefore follows the current setting
 * without any caching. Values outside the handled ranges fall back to a fixed default drawable
 * instead of failing.
 */
package ej.easyjoy.floatbutton

import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.wxpay.cn.R

object ThemeUtils {

    /**
     * Color values 1 to 6 pick the drawable with the same suffix. Any other value, including 0,
     * gives the unsuffixed float_hide_left_icon.
     */
    fun getFloatCenterButtonHideLeftResource(): Int {
        return when(DataShare.getValue(IntentExtras.FLOAT_BUTTON_COLOR)) {
            1 -> R.drawable.float_hide_left_icon_1
            2 -> R.drawable.float_hide_left_icon_2
            3 -> R.drawable.float_hide_left_icon_3
            4 -> R.drawable.float_hide_left_icon_4
            5 -> R.drawable.float_hide_left_icon_5
            6 -> R.drawable.float_hide_left_icon_6
            else -> R.drawable.float_hide_left_icon
        }
    }

    /**
     * Same mapping as the left variant: 1 to 6 give a numbered drawable, and anything else gives
     * float_hide_right_icon.
     */
    fun getFloatCenterButtonHideRightResource(): Int {
        return when(DataShare.getValue(IntentExtras.FLOAT_BUTTON_COLOR)) {
            1 -> R.drawable.float_hide_right_icon_1
            2 -> R.drawable.float_hide_right_icon_2
            3 -> R.drawable.float_hide_right_icon_3
            4 -> R.drawable.float_hide_right_icon_4
            5 -> R.drawable.float_hide_right_icon_5
            6 -> R.drawable.float_hide_right_icon_6
            else -> R.drawable.float_hide_right_icon
        }
    }

    /**
     * Both numbers in the drawable name are one more than the settings, so theme 0 to 7 becomes
     * prefix 1 to 8 and color 0 to 6 becomes suffix 1 to 7. For example, theme 2 with color 4
     * gives float_button_center_3_5.
     */
    fun getFloatCenterButtonResource(): Int {
        // This default covers theme 0 with color 0, and every theme or color outside 0 to 7 or 0
        // to 6. Theme 3 with color 9 therefore also returns float_button_center_1_1, not a theme-3
        // drawable.
        var res = R.drawable.float_button_center_1_1
        val theme = DataShare.getValue(IntentExtras.FLOAT_BUTTON_THEME)
        val color = DataShare.getValue(IntentExtras.FLOAT_BUTTON_COLOR)
        when(theme) {


            1 -> {
                when(color) {
                    0 -> res = R.drawable.float_button_center_2_1
                    1 -> res = R.drawable.float_button_center_2_2
                    2 -> res = R.drawable.float_button_center_2_3
                    3 -> res = R.drawable.float_button_center_2_4
                    4 -> res = R.drawable.float_button_center_2_5
                    5 -> res = R.drawable.float_button_center_2_6
                    6 -> res = R.drawable.float_button_center_2_7
                }
            }


            2 -> {
                when(color) {
                    0 -> res = R.drawable.float_button_center_3_1
                    1 -> res = R.drawable.float_button_center_3_2
                    2 -> res = R.drawable.float_button_center_3_3
                    3 -> res = R.drawable.float_button_center_3_4
                    4 -> res = R.drawable.float_button_center_3_5
                    5 -> res = R.drawable.float_button_center_3_6
                    6 -> res = R.drawable.float_button_center_3_7
                }
            }


            3 -> {
                when(color) {
                    0 -> res = R.drawable.float_button_center_4_1
                    1 -> res = R.drawable.float_button_center_4_2
                    2 -> res = R.drawable.float_button_center_4_3
                    3 -> res = R.drawable.float_button_center_4_4
                    4 -> res = R.drawable.float_button_center_4_5
                    5 -> res = R.drawable.float_button_center_4_6
                    6 -> res = R.drawable.float_button_center_4_7
                }
            }


            4 -> {
                when(color) {
                    0 -> res = R.drawable.float_button_center_5_1
                    1 -> res = R.drawable.float_button_center_5_2
                    2 -> res = R.drawable.float_button_center_5_3
                    3 -> res = R.drawable.float_button_center_5_4
                    4 -> res = R.drawable.float_button_center_5_5
                    5 -> res = R.drawable.float_button_center_5_6
                    6 -> res = R.drawable.float_button_center_5_7
                }
            }


            5 -> {
                when(color) {
                    0 -> res = R.drawable.float_button_center_6_1
                    1 -> res = R.drawable.float_button_center_6_2
                    2 -> res = R.drawable.float_button_center_6_3
                    3 -> res = R.drawable.float_button_center_6_4
                    4 -> res = R.drawable.float_button_center_6_5
                    5 -> res = R.drawable.float_button_center_6_6
                    6 -> res = R.drawable.float_button_center_6_7
                }
            }


            6 -> {
                when(color) {
                    0 -> res = R.drawable.float_button_center_7_1
                    1 -> res = R.drawable.float_button_center_7_2
                    2 -> res = R.drawable.float_button_center_7_3
                    3 -> res = R.drawable.float_button_center_7_4
                    4 -> res = R.drawable.float_button_center_7_5
                    5 -> res = R.drawable.float_button_center_7_6
                    6 -> res = R.drawable.float_button_center_7_7
                }
            }


            7 -> {
                when(color) {
                    0 -> res = R.drawable.float_button_center_8_1
                    1 -> res = R.drawable.float_button_center_8_2
                    2 -> res = R.drawable.float_button_center_8_3
                    3 -> res = R.drawable.float_button_center_8_4
                    4 -> res = R.drawable.float_button_center_8_5
                    5 -> res = R.drawable.float_button_center_8_6
                    6 -> res = R.drawable.float_button_center_8_7
                }
            }
            // Theme 0 has no color-0 branch, because the initial value already gives
            // float_button_center_1_1 for that case. Its place last in the when does not matter,
            // since the branches are distinct constants.
            0 -> {
                when(color) {
                    1 -> res = R.drawable.float_button_center_1_2
                    2 -> res = R.drawable.float_button_center_1_3
                    3 -> res = R.drawable.float_button_center_1_4
                    4 -> res = R.drawable.float_button_center_1_5
                    5 -> res = R.drawable.float_button_center_1_6
                    6 -> res = R.drawable.float_button_center_1_7
                }
            }
        }
        return res
    }
}
