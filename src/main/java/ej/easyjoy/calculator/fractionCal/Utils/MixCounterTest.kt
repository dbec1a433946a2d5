/*
 * Drives MixCountUtil end to end: it enters 1+((2+3)*4)-5, converts it to prefix and evaluates it,
 * which works out to 16, but the result is neither checked nor returned. The second "(" follows a
 * "(", so no implicit "*" is added there.
 */
package ej.easyjoy.calculator.fractionCal.Utils

import java.math.BigDecimal

//测试
object MixCounterTest {

    fun startTest(){

        MixCountUtil.addNumOrOperate(getFrationNum(1))
        MixCountUtil.addNumOrOperate(StackContent().addOperate("+"))

        MixCountUtil.addNumOrOperate(StackContent().addOperate("("))
        MixCountUtil.addNumOrOperate(StackContent().addOperate("("))
        MixCountUtil.addNumOrOperate(getFrationNum(2))
        MixCountUtil.addNumOrOperate(StackContent().addOperate("+"))
        MixCountUtil.addNumOrOperate(getFrationNum(3))
        MixCountUtil.addNumOrOperate(StackContent().addOperate(")"))
        MixCountUtil.addNumOrOperate(StackContent().addOperate("*"))
        MixCountUtil.addNumOrOperate(getFrationNum(4))
        MixCountUtil.addNumOrOperate(StackContent().addOperate(")"))
        MixCountUtil.addNumOrOperate(StackContent().addOperate("-"))
        MixCountUtil.addNumOrOperate(getFrationNum(5))

        MixCountUtil.convert2PreExpress()
        MixCountUtil.calPreExpress()

    }

    /**
     * Relies on contentType defaulting to TYPE_NUM, so setting fractionNum alone makes a number
     * entry.
     */
    fun getFrationNum( i :Int):StackContent{
        val stackContent = StackContent()
        val num = FractionNum()
        num.num = BigDecimal(i)
        stackContent.fractionNum = num

        return stackContent
    }
}
