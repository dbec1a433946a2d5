/*
 * Builds keypad models as lists of Number, one per grid cell, from a radix and a layout of key
 * ids. The same two layouts serve every base, so switching base never moves a key. A binary pad
 * has the same cells as a hex one.
 */
package ej.easyjoy.system

import ej.easyjoy.wxpay.cn.R

/**
 * The keypads of the conversion and programmer screens, in grid order. Ids 0..15 are the digits
 * 0-F, 16 the point, 17 clear, 18 back, 19 equals or convert, 20 the double zero and 21..24
 * + - × ÷. A digit outside the radix is kept in its place but not visible, so it ignores taps.
 */
object NumberUtils {
    private val DIGIT_IMAGES = intArrayOf(
        R.drawable.key_0, R.drawable.key_1, R.drawable.key_2, R.drawable.key_3,
        R.drawable.key_4, R.drawable.key_5, R.drawable.key_6, R.drawable.key_7,
        R.drawable.key_8, R.drawable.key_9, R.drawable.key_a, R.drawable.key_b,
        R.drawable.key_c, R.drawable.key_d, R.drawable.key_e, R.drawable.key_f
    )

    /**
     * Passes the same image to both of Number's image slots, with key_off in the last slot.
     */
    private fun key(id: Int, value: String, image: Int, visible: Boolean = true): Number {
        return Number(id, value, visible, image, image, R.drawable.key_off)
    }

    private fun digit(digit: Int, radix: Int): Number {
        // The digit text is the uppercase hex digit, so 11 gives "B". With radix 8, the digits 8
        // to F are built but not visible.
        return key(digit, Integer.toHexString(digit).uppercase(), DIGIT_IMAGES[digit], digit < radix)
    }

    private fun keys(radix: Int, layout: IntArray): List<Number> {
        return layout.map {
            // Ids 0..15 become digits. Any id not matched below becomes the ÷ key with id 24, not
            // just 24 itself.
            when (it) {
                in 0..15 -> digit(it, radix)
                16 -> key(16, ".", R.drawable.key_dot)
                17 -> key(17, "", R.drawable.cal_num_clean_text_icon)
                18 -> key(18, "", R.drawable.cal_num_back_text_icon)
                19 -> key(19, "=", R.drawable.cal_num_equals_text_icon)
                20 -> key(20, "00", R.drawable.key_00)
                21 -> key(21, "+", R.drawable.key_add)
                22 -> key(22, "-", R.drawable.key_sub)
                23 -> key(23, "×", R.drawable.key_mul)
                else -> key(24, "÷", R.drawable.key_div)
            }
        }
    }

    /**
     * The converter pad has 20 cells ending with convert; the calculator pad has 24, adding the
     * four operators and 00.
     */
    private val CONVERT_LAYOUT = intArrayOf(10, 11, 12, 18, 13, 14, 15, 17, 7, 8, 9, 16, 4, 5, 6, 0, 1, 2, 3, 19)
    private val CAL_LAYOUT = intArrayOf(10, 11, 12, 17, 13, 14, 15, 18, 7, 8, 9, 24, 4, 5, 6, 23, 1, 2, 3, 22, 20, 0, 19, 21)

    /**
     * Always decimal, with clear, 0 and the point as the last three keys.
     */
    fun getUnitNumbers(): List<Number> = keys(10, intArrayOf(7, 8, 9, 4, 5, 6, 1, 2, 3, 17, 0, 16))

    fun getBSystemNumbers(): List<Number> = keys(2, CONVERT_LAYOUT)

    fun getOSystemNumbers(): List<Number> = keys(8, CONVERT_LAYOUT)

    fun getDSystemNumbers(): List<Number> = keys(10, CONVERT_LAYOUT)

    fun getHSystemNumbers(): List<Number> = keys(16, CONVERT_LAYOUT)

    fun getBSystemNumbers_1(): List<Number> = keys(2, CAL_LAYOUT)

    fun getOSystemNumbers_1(): List<Number> = keys(8, CAL_LAYOUT)

    fun getHSystemNumbers_1(): List<Number> = keys(16, CAL_LAYOUT)
}
