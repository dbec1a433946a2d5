/*
 * Holds a signed mixed number as a whole part num plus son/parent, and applies add, sub, mul and
 * divide in place on the receiver. Each operation first turns both operands into improper
 * fractions with makeFake, then combines them, then makeSimple turns the result back into a mixed
 * number in lowest terms. The argument is changed as well: its fields are rewritten, and sub flips
 * its fractionSymbol. The value is negative when fractionSymbol and numSymbol differ, which is
 * what symbol reports.
 */
package ej.easyjoy.calculator.fractionCal.Utils

import android.util.Log

import ej.easyjoy.calculator.fractionCal.inter.Computer

import java.math.BigDecimal
import java.math.RoundingMode

class FractionNum : Computer {
    var num: BigDecimal? = null
    var son: BigDecimal? = null
    var parent: BigDecimal? = null
    var fractionSymbol = true
    var numSymbol = true

    /**
     * Folds num into the numerator and sets num to zero, e.g. 2 1/3 becomes 7/3. A zero son makes
     * num the numerator over 1. Needs son and parent set.
     */
    private fun makeFake() {
        realSimple()
        if (son == BigDecimal(0)) {
            son = num
            num = BigDecimal(0)
            parent = BigDecimal(1)
        } else {
            son = num!!.multiply(parent).add(son)
            num = BigDecimal(0)
        }
    }

    override fun add(fractionNum: FractionNum) {
        makeFake()
        fractionNum.makeFake()
        // 处理符号问题
        if (numSymbol != fractionSymbol) {
            son = son!!.multiply(BigDecimal(-1))
            numSymbol = !numSymbol
        }
        if (fractionNum.numSymbol != fractionNum.fractionSymbol) {
            fractionNum.son = fractionNum.son!!.multiply(BigDecimal(-1))
        }
        //1.通分
        val lcm = GcdHelper.getLcm(parent!!, fractionNum.parent!!)
        son = lcm.divide(parent, RoundingMode.HALF_EVEN).multiply(son)
        parent = lcm
        fractionNum.son = lcm.divide(fractionNum.parent, RoundingMode.HALF_EVEN).multiply(fractionNum.son)
        fractionNum.parent = lcm
        // 2.结果赋值给son
        son = son!!.add(fractionNum.son)
        // 3.化简
        makeSimple()
    }

    fun cleanFraction() {
        num = BigDecimal(0)
        son = null
        parent = null
    }

    /**
     * After signed arithmetic son can be negative. With num zero, the magnitude is kept and the
     * sign moves to numSymbol.
     */
    fun dealWithMinusSon() {
        if (son!! < BigDecimal(0)) {
            if (num.toString() == "0") {
                son = son!!.negate()
                numSymbol = !numSymbol
            } else {
                son = (num!!.multiply(parent)).add(son)
                numSymbol = !numSymbol
            }
        }
    }

    override fun divide(fractionNum: FractionNum) {
        // 1.无脑取倒数
        fractionNum.makeFake()
        // Rejects a zero divisor before the swap would put zero in a denominator.
        if (fractionNum.son == BigDecimal(0)) {
            throw ArithmeticException("除数不能为 '0' ")
        }
        // Inverts the divisor, e.g. 3/4 becomes 4/3, and then multiplies.
        val tmp = fractionNum.parent
        fractionNum.parent = fractionNum.son
        fractionNum.son = tmp!!
        // 2.调用乘法
        mul(fractionNum)
    }

    val symbol: Boolean
        get() = fractionSymbol == numSymbol

    /**
     * Fills only the missing fields with 0, 0 and 1, keeping any values already set.
     */
    fun initFraction() {
        if (num == null) {
            num = BigDecimal(0)
        }
        if (son == null) {
            son = BigDecimal(0)
        }
        if (parent == null) {
            parent = BigDecimal(1)
        }
    }

    /**
     * True for a proper non-zero fraction such as 2/3; 0/1 and 5/3 both give false.
     */
    fun isRealFraction() = son!! < parent && son != BigDecimal(0)

    /**
     * Does nothing while both son and parent are null, e.g. after cleanFraction.
     */
    override fun makeSimple() {
        if (sonInit() || parentInit()) {
            dealWithMinusSon()
            makeTrueFraction()
            realSimple()
        }
    }

    /**
     * Moves whole units from son into num. For 7/3 the quotient 2 is added to num and the
     * remainder 1 stays, giving 1/3.
     */
    fun makeTrueFraction() {
        if (isRealFraction()) return
        if (son == parent) {
            son = BigDecimal(0)
            parent = BigDecimal(1)
            num = num!!.add(BigDecimal(1))
        } else {
            val remainder = son!!.remainder(parent)
            val intDiv = son!!.toBigInteger() / parent!!.toBigInteger()
            num = BigDecimal(intDiv).add(num)
            son = remainder
        }
    }

    override fun mul(fractionNum: FractionNum) {
        // 先化为假分数
        makeFake()
        fractionNum.makeFake()
        // 分子赋值
        numSymbol = numSymbol == fractionNum.numSymbol
        son = son!!.multiply(fractionNum.son)
        // 分母赋值
        if (son != BigDecimal(0)) {
            parent = parent!!.multiply(fractionNum.parent)
            makeSimple()
        } else {
            parent = BigDecimal(1)
        }
    }

    fun numInit() = num != null

    fun parentInit() = parent != null

    /**
     * Reducing 0/p gives 0/1, because gcd(0, p) is p.
     */
    fun realSimple() {
        // 1.化简
        val gcd = GcdHelper.getGCD1(son!!, parent!!)
        son = son!!.divide(gcd, RoundingMode.HALF_EVEN)
        parent = parent!!.divide(gcd, RoundingMode.HALF_EVEN)
        //2.初始化num
        if (num == null) {
            num = BigDecimal(0)
        }
        //3.处理num小于0的情况
        if (num!! < BigDecimal(0)) {
            numSymbol = !numSymbol
            num = num!!.multiply(BigDecimal(-1))
        }
        //4.处理整数
        if (parent == son) {
            parent = BigDecimal(1)
            son = BigDecimal(0)
            num = num!!.add(BigDecimal(1))
        }
        // Whole results go into num, e.g. 6/3 reduces to 2/1 and adds 2 to num.
        if (son!!.remainder(parent) == BigDecimal(0)) {
            num = num!!.add(son!!.divide(parent, RoundingMode.HALF_EVEN))
            parent = BigDecimal(1)
            son = BigDecimal(0)
        }
        //5.符号赋值
        if (fractionSymbol == numSymbol) {
            fractionSymbol = true
            numSymbol = true
        } else {
            fractionSymbol = true
            numSymbol = false
        }
    }

    override fun result() {}
    fun reset() {
        num = BigDecimal(0)
        son = BigDecimal(0)
        parent = BigDecimal(1)
        fractionSymbol = true
        numSymbol = true
    }

    /**
     * Null clears the field; any other string is parsed by BigDecimal, which throws
     * NumberFormatException on bad text.
     */
    fun setNum_(num_: String?) {
        num = if (num_ == null) {
            null
        } else {
            BigDecimal(num_)
        }
    }

    fun setParent_(parent_: String?) {
        parent = if (parent_ == null) {
            null
        } else {
            BigDecimal(parent_)
        }
    }

    fun setSon_(son_: String?) {
        son = if (son_ == null) {
            null
        } else {
            BigDecimal(son_)
        }
    }

    fun sonInit() = son != null
    /**
     * Subtraction adds the negated argument, which keeps its flipped sign afterwards.
     */
    override fun sub(fractionNum: FractionNum) {
        fractionNum.fractionSymbol = !fractionNum.fractionSymbol
        add(fractionNum)
    }
}
