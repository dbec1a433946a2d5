/*
 * Checks convertResult(from radix, to radix, text, fraction digits): decimal 0.1 becomes binary
 * 0.0001100110, cut at ten digits; 8.9 with zero digits becomes octal 10; a digit invalid in the
 * source radix or empty text gives an empty string.
 */
package ej.easyjoy.system

import org.junit.Assert.assertEquals
import org.junit.Test

class SystemConvertUtilsTest {

    @Test
    fun fractionsSignsAndDigitsOutsideTheRadix() {
        assertEquals("0.1", SystemConvertUtils.convertResult(10, 2, "0.5", 10))
        assertEquals("0.0001100110", SystemConvertUtils.convertResult(10, 2, "0.1", 10))
        assertEquals("A.8", SystemConvertUtils.convertResult(2, 16, "1010.1", 10))
        assertEquals("-F", SystemConvertUtils.convertResult(10, 16, "-15", 0))
        assertEquals("10", SystemConvertUtils.convertResult(10, 8, "8.9", 0))
        assertEquals("", SystemConvertUtils.convertResult(2, 10, "12", 10))
        assertEquals("", SystemConvertUtils.convertResult(10, 2, "", 10))
    }
}
