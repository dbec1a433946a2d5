/*
 * Formats an amount of money as text with a smaller unit suffix.
 */
package ej.easyjoy.booking.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan

object StringUtils {

    fun conversionMoneyToString(money: Double): SpannableString {
        // Amounts above 1,000,000 are divided by 1,000,000 and get a three-character suffix;
        // amounts above 10,000 are divided by 10,000 and get two characters; all others get one.
        // Exactly 10000 and all negative amounts take the last branch. E.g. 25000.0 gives "2.50"
        // plus two characters, with the span over indices 4 to 6. %.2f uses the default locale, so
        // the decimal point may be a comma.
        return if (money > 1000000) {
            val m = String.format("%.2f", money / 1000000.0)
            changeTextSize(
                "${m}百万元", 12, m.length, m.length + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else if (money > 10000) {
            val m = String.format("%.2f", money / 10000.0)
            changeTextSize(
                "${m}万元", 12, m.length, m.length + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else {
            val m = String.format("%.2f", money)
            changeTextSize(
                "${m}元", 12, m.length, m.length + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }
    private fun changeTextSize(
        fullText: String, size: Int, start: Int, end: Int, type: Int
    ): SpannableString {
        val spannableString = SpannableString(fullText)

        // true makes the size 12 dip. start and end cover only the suffix.
        spannableString.setSpan(AbsoluteSizeSpan(size, true), start, end, type)

        return spannableString
    }
}
