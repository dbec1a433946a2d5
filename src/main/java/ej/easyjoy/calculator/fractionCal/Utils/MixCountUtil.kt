/*
 * Evaluates a calculator expression of fractions and operators in three steps. Entries are pushed
 * one by one into expression, convert2PreExpress rewrites them in prefix order on s2, and
 * calPreExpress evaluates that prefix form and returns the result. All state lives in shared
 * stacks on this singleton, so calls must come in that order: addNumOrOperate (with
 * removeNumOrOperate to undo), then convert2PreExpress, then calPreExpress, which clears
 * everything afterwards. Precedence comes from Operate.num: 0 for + and -, 1 for * and ÷, and 2
 * for brackets.
 */
package ej.easyjoy.calculator.fractionCal.Utils

import android.util.Log
import java.util.Stack

//计算方法(运算最优先加括弧
object MixCountUtil {

    var expression = Stack<StackContent>() //表达式,由输入获得
    var s2: Stack<StackContent>? = null //前缀堆栈
    var s1: Stack<StackContent>? = null  //临时保存运算符
    var s3: Stack<StackContent>? = null  //前缀堆栈反转后的栈
    var s4: Stack<StackContent>? = null  //栈计算时的临时操作数存放站
    /**
     * Holds the exact "*" objects that were inserted automatically, so removeNumOrOperate can tell
     * them apart from a "*" the user typed; it is cleared along with the expression.
     */
    private val implicitMuls = ArrayList<StackContent>() //自动加上的乘号

    //根据输入获得表达式,输入运算符时
    fun addNumOrOperate(stackContent: StackContent): Boolean {
        // Before "(", a number or ")" on top means multiplication is implied, so "2(3)" becomes
        // "2*(3)" and "(1)(2)" becomes "(1)*(2)".
        if (stackContent.operate == Operate.LB) {
            //当输入左括号前如果是括号或者数字后,还原时自动加上缺省的乘号
            if (!expression.empty() && expression.peek().contentType == StackContent.TYPE_NUM) {
                expression.push(StackContent().addOperate("*").also { implicitMuls.add(it) })
            }else if( !expression.empty() && expression.peek().operate == Operate.RB){
                expression.push(StackContent().addOperate("*").also { implicitMuls.add(it) })
            }
        }
        //左括号后直接输入右括号时拒绝
        if(stackContent.operate == Operate.RB){
            // Returning false leaves the expression unchanged, so an empty "()" can never be
            // entered.
            if(!expression.empty() && expression.peek().operate == Operate.LB){
                return false
            }
        }
        //输入的运算符为左括号,并把其补充到缺省的乘号
        if (stackContent.operate == Operate.LB) {
            if (!expression.empty() && expression.peek().operate == Operate.RB) {
                expression.push(StackContent().addOperate("*").also { implicitMuls.add(it) })
            }
        }
        expression.push(stackContent)
        return true
    }

    //将获得的表达式转换为前缀堆栈
    fun convert2PreExpress() {
        // Fresh stacks drop any state left over from an earlier run.
        prepareStack()

        // Popping walks the input from its last entry to its first, because prefix conversion
        // scans right to left.
        while (!expression.empty()) {
            val pop = expression.pop()
            if (pop.contentType == StackContent.TYPE_NUM) {
                //如果是数字,直接加入前缀堆栈
                s2!!.push(pop)
            } else if (pop.operate!!.num != 2) {
                //不是括弧,但是是运算符
                dealwithOperate(pop)
            } else {
                // Scanning right to left, ")" opens a group and pushes a marker onto s1; the
                // matching "(" then moves operators to s2 until it reaches that marker, and
                // neither bracket reaches s2.
                if (pop.operate == Operate.RB) {
                    //右括号,直接加到s1中
                    s1!!.push(StackContent().addOperate(")"))
                } else {//左括号
                    while (!s1!!.empty()) {
                        val pop1 = s1!!.pop()
                        if (pop1.operate == Operate.RB)//遇到右括号直接跳出
                            break
                        s2!!.push(pop1)
                    }
                }
            }
        }

        //输尽后将省下的操作符全部出栈
        while (!s1!!.empty()) {
            // For the input 1+((2+3)*4)-5, s2 ends bottom to top as 5 4 3 2 + * 1 + -, which read
            // from the top is - + 1 * + 2 3 4 5.
            s2!!.push(s1!!.pop())
        }
    }


    /**
     * Pushes the operator onto s1 if it binds at least as tightly as the top of s1, or if that top
     * is a ")" marker; otherwise it moves the top to s2 and retries. For 2-3*4, "*" is on s1 when
     * "-" arrives, so "*" goes to s2 first.
     */
    private fun dealwithOperate(content: StackContent) {
        val operators = s1 ?: return
        if (operators.empty()) {
            operators.push(content)
        } else {
            val peek = operators.peek()
            if (peek.contentType == StackContent.TYPE_OPERATE && peek.operate == Operate.RB) {
                operators.push(content)
            } else if (content.operate!!.num >= peek.operate!!.num) {
                operators.push(content)
            } else {
                s2!!.push(operators.pop())
                dealwithOperate(content)
            }
        }

    }

    private fun prepareStack() {
        s1 = Stack<StackContent>()
        s2 = Stack<StackContent>()
        s3 = Stack<StackContent>()
        s4 = Stack<StackContent>()
    }

    /**
     * Must follow convert2PreExpress, which creates s3 and s4. Reversing s2 puts its bottom, the
     * rightmost prefix element, on top of s3, so the prefix form is evaluated from its right end.
     */
    fun calPreExpress(): FractionNum {
        //将前缀堆栈反转
        while (s2 != null && s2!!.isNotEmpty()) {
            s3!!.push(s2!!.pop())
        }

        //从头开始遍历
        while (s3 != null && s3!!.isNotEmpty()) {
            val pop = s3!!.pop()
            //如果是数字直接加入操作数站
            if (pop.contentType == StackContent.TYPE_NUM) {
                s4!!.push(pop)
            } else {
                // a was pushed last, so it is the left operand: for "- 7 2" the result is 7 minus
                // 2. An operator with fewer than two operands waiting throws EmptyStackException.
                val a = s4!!.pop()
                val b = s4!!.pop()
                a.fractionNum!!.initFraction()
                b.fractionNum!!.initFraction()
                when (pop.operate) {
                    Operate.ADD -> {
                        // The result is read back from a's value after the call and pushed as a
                        // new number entry.
                        a.fractionNum!!.add(b.fractionNum!!)
                        s4!!.push(StackContent().addNum(a.fractionNum!!))
                    }
                    Operate.SUB -> {
                        a.fractionNum!!.sub(b.fractionNum!!)
                        s4!!.push(StackContent().addNum(a.fractionNum!!))
                    }
                    Operate.MUL -> {
                        a.fractionNum!!.mul(b.fractionNum!!)
                        s4!!.push(StackContent().addNum(a.fractionNum!!))
                    }
                    Operate.DIV -> {
                        a.fractionNum!!.divide(b.fractionNum!!)
                        s4!!.push(StackContent().addNum(a.fractionNum!!))
                    }
                    else -> {}
                }
            }
        }
        // A single number with no operators is returned unchanged; clearExpress then resets every
        // stack for the next expression.
        val result = s4!!.peek().fractionNum as FractionNum
        clearExpress()
        return result
    }

    //清空数据
    fun clearExpress() {
        expression.clear()
        implicitMuls.clear()
        prepareStack()
    }

    fun removeNumOrOperate() {
        Log.e("kkjkgkglkjhk","expression.size="+expression.size)
        // Removes the last entry, and with a "(" also the "*" inserted before it. Throws
        // EmptyStackException when empty.
        val removed = expression.pop()
        if (removed.operate == Operate.LB && !expression.empty()) {
            val top = expression.peek()
            // === matches only the very object inserted as an implicit "*", so a "*" typed before
            // "(" is kept; removeAll also drops that object from implicitMuls.
            if (implicitMuls.removeAll { it === top }) {
                expression.pop()
            }
        }
    }


}
