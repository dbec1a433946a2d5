package ej.easyjoy.system

import java.math.BigDecimal
import java.math.MathContext

/**
 * Rewrites a number from one radix into another (2 to 16, digits 0-9 and A-F).
 */
object SystemConvertUtils {
    private const val DIGITS = "0123456789ABCDEF"

    /**
     * numbers is written in base from and may carry a leading "-" and a fraction; the result is in
     * base to, its fraction cut after scale digits. Input that is empty or holds a digit outside
     * base from gives "".
     */
    fun convertResult(from: Int, to: Int, numbers: String, scale: Int): String {
        var text = numbers.trim().uppercase()
        val negative = text.startsWith("-")
        if (negative) {
            text = text.substring(1)
        }
        val parts = text.split(".")
        if (parts[0].isEmpty() || parts.size > 2) {
            return ""
        }
        val fromBase = BigDecimal(from)
        var value = BigDecimal.ZERO
        for (c in parts[0]) {
            val digit = DIGITS.indexOf(c)
            if (digit < 0 || digit >= from) {
                return ""
            }
            value = value.multiply(fromBase).add(BigDecimal(digit))
        }
        if (parts.size == 2) {
            var weight = BigDecimal.ONE
            for (c in parts[1]) {
                val digit = DIGITS.indexOf(c)
                if (digit < 0 || digit >= from) {
                    return ""
                }
                weight = weight.divide(fromBase, MathContext.DECIMAL128)
                value = value.add(weight.multiply(BigDecimal(digit)))
            }
        }
        val integer = value.toBigInteger()
        val result = StringBuilder(integer.toString(to).uppercase())
        var fraction = value.subtract(BigDecimal(integer))
        if (fraction.signum() != 0 && scale > 0) {
            result.append('.')
            var count = 0
            while (fraction.signum() != 0 && count < scale) {
                fraction = fraction.multiply(BigDecimal(to))
                val digit = fraction.toInt()
                result.append(DIGITS[digit])
                fraction = fraction.subtract(BigDecimal(digit))
                count++
            }
        }
        if (negative && value.signum() != 0) {
            result.insert(0, '-')
        }
        return result.toString()
    }
}
