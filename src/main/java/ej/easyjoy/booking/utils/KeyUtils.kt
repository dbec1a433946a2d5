package ej.easyjoy.booking.utils

object KeyUtils {

    /**
     * The keys of the amount keypad, row by row. "b" is the back key and "c" the clean key, which
     * KeyBoardAdapter draws as images; "date" shows the record's date.
     */
    val keys = listOf(
        "1", "2", "3", "b",
        "4", "5", "6", "c",
        "7", "8", "9", "date",
        ".", "0", "00"
    )
}
