/*
 * Builds the fixed physics, chemistry and math formula lists that FormulaAdapter.submitData can
 * display. Each getter creates new ArrayLists, Formula and FormulaItem objects on every call, so a
 * caller may change a returned list without affecting later calls. Each Formula is built from a
 * label, its own FormulaItem list and a remark string, and the list order is the row order in the
 * adapter. One instance is shared through getInstance, which creates it on first use.
 */
package ej.easyjoy.query

import ej.easyjoy.wxpay.cn.R

class FormulaManager {

    /**
     * Six entries, each with a separate one-drawable item list, so every physics row takes the
     * adapter's single-image branch.
     */
    fun getPhysicsFormulas(): List<Formula> {
        val formulas = ArrayList<Formula>()
        val formulaItems = ArrayList<FormulaItem>()
        formulaItems.add(FormulaItem(R.drawable.formula_physics_1))
        formulas.add(Formula("重力", formulaItems, "备注：m为物体重量，g为比例系数，大小约为9.8N/kg"))
        val formulaItems1 = ArrayList<FormulaItem>()
        formulaItems1.add(FormulaItem(R.drawable.formula_physics_2))
        formulas.add(Formula("密度", formulaItems1, "备注：m为物体重量，v为物体体积"))
        val formulaItems2 = ArrayList<FormulaItem>()
        formulaItems2.add(FormulaItem(R.drawable.formula_physics_3))
        formulas.add(Formula("压强", formulaItems2, "备注：F代表垂直作用力（压力），S代表受力面积"))
        val formulaItems3 = ArrayList<FormulaItem>()
        formulaItems3.add(FormulaItem(R.drawable.formula_physics_4))
        formulas.add(
            Formula(
                "液体压强", formulaItems3,
                "备注：ρ表示液体的密度,g约等于9.8N/kg是物体重力与质量的比值（且在数值上等于重力加速度）（有时为了进行简便计算或粗略计算，g可以取10N/kg）,h表示液面下某处到自由液面（与大气接触的液面）的竖直距离"
            )
        )
        val formulaItems4 = ArrayList<FormulaItem>()
        formulaItems4.add(FormulaItem(R.drawable.formula_physics_5))
        formulas.add(Formula("速度", formulaItems4, "备注：S为路程，t为时间"))
        val formulaItems5 = ArrayList<FormulaItem>()
        formulaItems5.add(FormulaItem(R.drawable.formula_physics_6))
        formulas.add(Formula("光速", formulaItems5, "备注：光速计算值：c0=299792.458km/s （一般取300000km/s）"))
        return formulas
    }

    /**
     * Two entries with one drawable each; like the physics list, both use the single-image layout.
     */
    fun getChemistryFormulas(): List<Formula> {
        val formulas = ArrayList<Formula>()
        val formulaItems = ArrayList<FormulaItem>()
        formulaItems.add(FormulaItem(R.drawable.formula_chemistry_1))
        formulas.add(Formula("铁与硫酸铜反应", formulaItems, "备注：铁的活动性比铜强，铁与硫酸铜反应生成硫酸亚铁和铜"))
        val formulaItems1 = ArrayList<FormulaItem>()
        formulaItems1.add(FormulaItem(R.drawable.formula_chemistry_2))
        formulas.add(Formula("氧化铁与硫酸反应", formulaItems1, "备注：氧化铁和硫酸反应的实质是氢离子和金属氧化物反应形成金属阳离子和水"))
        return formulas
    }

    fun getMathFormulas(): List<Formula> {
        val formulas = ArrayList<Formula>()
        val formulaItems = ArrayList<FormulaItem>()
        // The first math entry collects eight drawables in one list, which sends it down the
        // adapter's multi-item branch where only items 0 and 1 are read.
        formulaItems.add(FormulaItem(R.drawable.formula_math_1_1))
        formulaItems.add(FormulaItem(R.drawable.formula_math_1_2))
        formulaItems.add(FormulaItem(R.drawable.formula_math_1_3))
        formulaItems.add(FormulaItem(R.drawable.formula_math_1_4))
        formulaItems.add(FormulaItem(R.drawable.formula_math_1_5))
        formulaItems.add(FormulaItem(R.drawable.formula_math_1_6))
        formulaItems.add(FormulaItem(R.drawable.formula_math_1_7))
        formulaItems.add(FormulaItem(R.drawable.formula_math_1_8))
        formulas.add(Formula("三角函数", formulaItems,
            "备注：sinA为正弦角，cosA为余弦角，tanA为正切角，cotA为余切角"))
        // The remaining nine entries each get their own single-item list, so they show one preview
        // that the details view repeats when expanded.
        val formulaItems1 = ArrayList<FormulaItem>()
        formulaItems1.add(FormulaItem(R.drawable.formula_math_2))
        formulas.add(Formula("圆周长", formulaItems1, "备注：π为圆周率，R为圆的半径"))
        val formulaItems2 = ArrayList<FormulaItem>()
        formulaItems2.add(FormulaItem(R.drawable.formula_math_3))
        formulas.add(Formula("圆面积", formulaItems2, "备注：π为圆周率，R为圆的半径"))
        val formulaItems3 = ArrayList<FormulaItem>()
        formulaItems3.add(FormulaItem(R.drawable.formula_math_4))
        formulas.add(Formula("弧长", formulaItems3, "备注：n是圆心角度数（角度制），r是半径，L是圆心角弧长，α是圆心角度数（弧度制）"))
        val formulaItems4 = ArrayList<FormulaItem>()
        formulaItems4.add(FormulaItem(R.drawable.formula_math_5))
        formulas.add(Formula("扇形面积", formulaItems4, "备注：n是圆心角度数（角度制），r是半径，L是圆心角弧长"))
        val formulaItems5 = ArrayList<FormulaItem>()
        formulaItems5.add(FormulaItem(R.drawable.formula_math_6))
        formulas.add(Formula("平行四边形面积", formulaItems5, "备注：h为高，a为底，S为平行四边形面积"))
        val formulaItems6 = ArrayList<FormulaItem>()
        formulaItems6.add(FormulaItem(R.drawable.formula_math_7))
        formulas.add(Formula("矩形面积", formulaItems6, "备注：a为长，b为宽，S为矩形面积"))
        val formulaItems7 = ArrayList<FormulaItem>()
        formulaItems7.add(FormulaItem(R.drawable.formula_math_8))
        formulas.add(Formula("菱形面积", formulaItems7, "备注：a,b为两条对角线的长度"))
        val formulaItems8 = ArrayList<FormulaItem>()
        formulaItems8.add(FormulaItem(R.drawable.formula_math_9))
        formulas.add(Formula("正方形面积", formulaItems8, "备注：a为正方形边长"))
        val formulaItems9 = ArrayList<FormulaItem>()
        formulaItems9.add(FormulaItem(R.drawable.formula_math_10))
        formulas.add(Formula("梯形面积", formulaItems9, "备注：a为梯形上底，b为梯形下底，h为梯形高"))
        return formulas
    }

    companion object {
        /**
         * Null until the first getInstance call creates the shared instance.
         */
        private var formulaManager: FormulaManager? = null

        /**
         * The outer null check skips locking once the instance exists; the inner check stops two
         * threads that both passed the outer check from each creating one.
         */
        fun getInstance(): FormulaManager {
            if (formulaManager == null) {
                synchronized(FormulaManager::class) {
                    if (formulaManager == null) {
                        formulaManager = FormulaManager()
                    }
                }
            }
            // Non-null here, because the branch above assigns it whenever it was null.
            return formulaManager!!
        }
    }
}
