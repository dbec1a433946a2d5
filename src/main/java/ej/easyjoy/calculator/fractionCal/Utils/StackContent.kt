/*
 * Holds one expression entry, either a fraction or an operator, tagged by contentType. addNum and
 * addOperate set the value and the tag together and return this, so an entry can be built in one
 * chain.
 */
package ej.easyjoy.calculator.fractionCal.Utils

//堆栈内容
class StackContent{

    var contentType  = TYPE_NUM //0数字,1操作
    var fractionNum: FractionNum? = null //操作数字
    var operate: Operate? = null //操作符号

    companion object{
        //内容类型
        val TYPE_NUM = 0
        val TYPE_OPERATE = 1


        fun getOperate(op:String) : Operate{

            // Both "*" and "×" map to MUL; any other symbol throws NullPointerException from
            // null!!.
            return when(op){
                "+" -> Operate.ADD
                "-" -> Operate.SUB
                "*","×" -> Operate.MUL
                "÷" -> Operate.DIV
                "(" -> Operate.LB
                ")" -> Operate.RB
                else -> {null!!}
            }
        }

    }


    fun addNum(mFractionNum: FractionNum):StackContent{
        this.fractionNum = mFractionNum
        this.contentType = TYPE_NUM
        return this
    }
    fun addOperate( op:String ) : StackContent{
        this.operate = getOperate(op)
        contentType = TYPE_OPERATE
        return this
    }

}
