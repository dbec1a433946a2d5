package ej.easyjoy.user.utils

object StringUtils {

    /**
     * A device id is usable when it holds at least one character other than 0 and '-', so the
     * all-zero ids that a device reports when tracking is limited are rejected.
     */
    fun isValidateId(id: String?): Boolean {
        if (id.isNullOrEmpty()) {
            return false
        }
        return id.any { it != '0' && it != '-' }
    }

    /**
     * True when the text holds only letters and digits, with at least one of each.
     */
    fun isLetterDigit(text: String): Boolean {
        return text.matches(Regex("^(?=.*[a-zA-Z])(?=.*[0-9])[a-zA-Z0-9]+$"))
    }
}
