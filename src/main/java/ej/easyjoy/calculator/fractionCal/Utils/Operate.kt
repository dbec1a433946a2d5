package ej.easyjoy.calculator.fractionCal.Utils

//运算优先级
enum class Operate(var num:Int) {
    /**
     * num is the precedence, and higher binds tighter. The value 2 marks parentheses, which are
     * handled apart from comparison.
     */
    SUB(0),//减
    ADD(0),//加
    MUL(1),//乘
    DIV(1),///除
    LB(2),//左括号
    RB(2)//右括号
}
