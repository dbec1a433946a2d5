package ej.easyjoy.cal.constant

/**
 * Holds three distinct Int codes from 0 to 2, named CAL, BOOK and NORMAL.
 */
object ModuleUtils {
    const val CAL = 0
    const val BOOK = 1
    const val NORMAL = 2
}
