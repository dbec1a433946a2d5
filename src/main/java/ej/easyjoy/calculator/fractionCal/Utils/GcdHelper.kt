/*
 * Gives the gcd and lcm of integer-valued BigDecimals, which FractionNum uses for reduction and
 * common denominators.
 */
package ej.easyjoy.calculator.fractionCal.Utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 帮助计算最大公约数，最小公倍数
 */
object GcdHelper {
    /**
     * Euclid's algorithm on absolute values: gcd(12, 18) steps through (18,12), (12,6), (6,0) and
     * returns 6.
     */
    fun getGCD1(num1: BigDecimal, num2: BigDecimal): BigDecimal {
        var a = num1.abs()
        var b = num2.abs()
        while (b != BigDecimal(0)) {
            val temp = a
            a = b
            b = temp.remainder(b)
        }
        return a
    }

    /**
     * E.g. lcm(4, 6) = 24 / 2 = 12.
     */
    fun getLcm(num1: BigDecimal, num2: BigDecimal): BigDecimal {
        return (num1.multiply(num2)).divide(getGCD1(num1, num2), RoundingMode.HALF_EVEN)
    }

}
