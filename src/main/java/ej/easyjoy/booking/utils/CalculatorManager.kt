/*
 * Edits a TextView's text one key at a time.
 */
package ej.easyjoy.booking.utils

import android.widget.TextView

object CalculatorManager {

    fun calculator(number: String, input: TextView) {
        // "c" removes the last character, e.g. "12" becomes "1", and empty text stays empty; any
        // other string is appended unchecked.
        if (number == "c") {
            if (input.text.length > 0) {
                input.text = input.text.subSequence(0, input.text.length - 1).toString()
            }
        } else {
            input.text = input.text.toString() + number
        }
    }
}
