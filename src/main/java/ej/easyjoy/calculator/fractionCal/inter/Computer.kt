package ej.easyjoy.calculator.fractionCal.inter

import ej.easyjoy.calculator.fractionCal.Utils.FractionNum

/**
 * Arithmetic on a fraction in place: the receiver takes the result.
 */
interface Computer {
    fun add(fractionNum: FractionNum)
    fun sub(fractionNum: FractionNum)
    fun mul(fractionNum: FractionNum)
    fun divide(fractionNum: FractionNum)
    fun makeSimple()
    fun result()
}
