/*
 * Drives a fraction calculator screen. Digit keys write into the num, son or parent field of the
 * current FractionView, and which field gets the digit depends on a mode that changeButton cycles.
 * Operator and bracket keys append TextViews to layFunction and push matching tokens to
 * MixCountUtil's shared expression. Backspace removes from both, so the views and the expression
 * stay in step. The fields currentType, currentFuction, shouldAddNewFrac and resultOnscreen decide
 * whether the next key edits the current fraction, starts a new one or first clears a shown
 * result. onViewCreated wires the keys and then clicks clean to create the first fraction.
 */
package ej.easyjoy.calculator

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import ej.easyjoy.cal.constant.DarkUtils
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.cal.constant.SoundPlayManager
import ej.easyjoy.cal.constant.Tools
import ej.easyjoy.cal.constant.ViewUtils
import ej.easyjoy.calculator.fractionCal.Utils.FractionNum
import ej.easyjoy.calculator.fractionCal.Utils.MixCountUtil
import ej.easyjoy.calculator.fractionCal.Utils.StackContent
import ej.easyjoy.calculator.fractionCal.view.FractionView
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.FragmentFractionBinding

import java.math.BigDecimal

class FractionFragment : Fragment() {
    lateinit var binding: FragmentFractionBinding
    /**
     * True once getCurrentExpress has drawn a result. The next digit, operator or sign key sees it
     * through dealResultOnScreen, and backspace sees it directly; each of these clears it first.
     */
    var resultOnscreen = false
    /**
     * Counts of "(" and ")" entered. Equals appends ")" for the difference, and backspace
     * decrements a count when it removes a bracket view.
     */
    private var leftBracketCount = 0
    private var rightBracketCount = 0
    /**
     * Selects which field digits go to. It holds NUM_BUTTON, PARENT_BUTTON or SON_BUTTON.
     */
    private var currentButtonType = NUM_BUTTON
    private var isDark = false

    /**
     * Kind of the last input: 0 num digit, 1 son digit, 2 parent digit, 3 operator, 4 "(", 5 ")".
     * Operators and equals refuse to run while it is 3, 4 or 6, so two operators never sit side by
     * side.
     */
    private var currentType = 3
    /**
     * Set before clean is clicked from code (startup and backspace) so the clean handler skips its
     * key sound. The handler resets it to false.
     */
    private var isFistInit = false
    private var soundPlayManager: SoundPlayManager? = null

    /**
     * Colour and drawable resources. The result* ones style the result row, input* and
     * textViewBgColor style the input row, and the tips* ones style the mode indicator.
     */
    private var resultColor = R.color.cal_result_color
    private var resultColorDark = R.color.cal_result_color_dark_1
    private var resultColor1 = R.color.main_text_dark_color_2
    private var inputColor = R.color.cal_input_color
    private var inputColorDark = R.color.cal_input_color_1
    private var textViewBgColor = R.color.fraction_input_text_color_1
    private var tipsViewCheckResource = R.drawable.tips_fraction_check_image_3
    private var tipsViewDividerColor = R.color.main_text_dark_color

    /**
     * FractionView that digit, sign and backspace keys edit. It is null only between clean
     * resetting it and the setNum(0) call that recreates it.
     */
    var currentFuction: FractionView? = null ;

    /**
     * When true and currentType is an operator or bracket kind, the next getCurrentFractionView
     * call appends a new FractionView instead of editing currentFuction.
     */
    var shouldAddNewFrac = true ;

    /**
     * Has MixCountUtil convert and evaluate its expression, simplifies the result and drops son
     * and parent when son is zero, so a whole result shows as num alone. It then draws "=" and a
     * FractionView into resultFunction, with a decimal line when needed. Exceptions from the
     * evaluation reach the equal handler, which shows a toast.
     */
    private fun getCurrentExpress() {
        MixCountUtil.convert2PreExpress()
        val result = MixCountUtil.calPreExpress()
        result.makeSimple()
        // BigDecimal equality also compares scale, so only a zero with scale 0 matches here.
        if (result.son == BigDecimal(0)) {
            result.son = null
            result.parent = null
        }

        val textView = TextView(activity)
        textView.setTextColor(resources.getColor(resultColor))

        textView.setText("=")
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 35f)
        textView.gravity = Gravity.CENTER
        textView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
        binding.resultFunction.addView(textView)

        val fractionView = FractionView(requireContext())
        fractionView.findViewById<TextView>(R.id.num).setTextColor(resources.getColor(resultColor))
        fractionView.findViewById<TextView>(R.id.son).setTextColor(resources.getColor(resultColor))
        fractionView.findViewById<TextView>(R.id.parentText).setTextColor(resources.getColor(resultColor))
        fractionView.findViewById<TextView>(R.id.symbol).setTextColor(resources.getColor(resultColor))
        fractionView.findViewById<ImageView>(R.id.fraction_divider_view).setBackgroundResource(resultColor)


        fractionView.fractionNum = result

        binding.resultDecimal.visibility = View.VISIBLE
        // A symbol of true is shown without a sign; any other value prefixes "-".
        val symbol = if (result.symbol == true) "" else "-"

        // This reduces to son being non-null and non-zero, so whole results never get a decimal
        // line.
        if(result.son != null && (result.son == null || result.son != BigDecimal(0))){
            var num = result.num
            if(num == null){
                num = BigDecimal(0)
            }
            var son = result!!.son
            if(son == null){
                son = BigDecimal(0)
            }
            val parent = result.parent!!
            // A son that parent divides exactly, such as 6 over 3, is a whole value, so the
            // decimal line is hidden.
            if(son.remainder(parent).toInt() != 0){
                // Example: num 1, son 1, parent 4 gives 1 + 0.25 at 20 places, rounded half-up.
                // stripTrailingZeros and toPlainString turn it into "1.25" without exponent form.
                val resultDec = BigDecimal(num!!.toDouble()).add(BigDecimal(son.toDouble()).divide(
                    BigDecimal(parent!!.toDouble()),20,BigDecimal.ROUND_HALF_UP));
                //小数结果
                binding.resultDecimal.text = symbol + resultDec.stripTrailingZeros().toPlainString()
            }else{
                binding.resultDecimal.visibility = View.GONE
            }
        }else{
            binding.resultDecimal.visibility = View.GONE
        }
        binding.resultFunction.addView(fractionView)
        fractionView.displayResult()
        // No new fraction is due and the result is flagged, so the next key goes through
        // dealResultOnScreen before any editing.
        shouldAddNewFrac = false ;
        resultOnscreen = true
        autoScroll()
    }

    /**
     * lastoperate holds the text of the last token passed to addOperate2Fuction. currentOperate is
     * set to 0 for +, 1 for -, 2 for ×, 3 for ÷ and 4 for either bracket.
     */
    var lastoperate = ""
    var currentOperate = -1
    /**
     * Appends an operator or bracket token, drawn as a TextView in the input colour. An empty
     * string does nothing.
     */
    fun addOperate2Fuction(operate: String = "") {
        if (operate.length == 0) {
            return
        }

        // 如果上次输入的是操作符号，干掉
        if (currentType == 3) {
            if (lastoperate != "(" && lastoperate != ")" &&
                    operate != "(" && operate != ")") {
                val lastViewIndex = binding.layFunction.childCount
                if (lastViewIndex > 0) {
                    binding.layFunction.removeViewAt(lastViewIndex - 1)
                }
            }
        }

        val textView = TextView(activity)
        textView.setText(operate)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 35f)
        textView.setTextColor(resources.getColor(inputColor))
        lastoperate = operate
        textView.gravity = Gravity.CENTER
        textView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        // The view is added only when MixCountUtil accepts the token, which keeps the layout and
        // the expression the same length. A refused token leaves the layout unchanged and shows
        // the invalid-expression toast. The transparent colour removes the cursor highlight from
        // the fraction being left.
        if(MixCountUtil.addNumOrOperate(StackContent().addOperate(operate))){
           binding.layFunction.addView(textView)
           currentFuction?.resetTextColor(R.color.transparent)
        }else{
            showToast()
        }
        autoScroll()
    }

    private fun showToast(){
        val toast = Toast.makeText(activity,"表达式不合法",Toast.LENGTH_SHORT)
        toast.show()
    }

    /**
     * Returns the fraction digits should edit. When the last input was an operator or bracket and
     * a new fraction is due, it appends one and clears the flag. Otherwise it reuses
     * currentFuction and pushes its FractionNum back if the expression is empty. The closing !!
     * requires currentFuction to be set whenever no new fraction is due.
     */
    private fun getCurrentFractionView(): FractionView {
        if ((currentType == 3 || currentType == 4 || currentType == 5 || currentType == 6) && shouldAddNewFrac) {
            currentFuction = add2Fuction()
            shouldAddNewFrac = false ;
        } else if (currentFuction != null) {
            // 表达式为空时，把当前分数重新加入表达式
            if (MixCountUtil.expression.isEmpty()) {
                MixCountUtil.addNumOrOperate(StackContent().addNum(currentFuction!!.fractionNum))
            }
        }

        return currentFuction!!
    }

    fun autoScroll() {
        // Posted so the scroll runs after the newly added child has been laid out; both rows end
        // pinned to their right edge.
        binding.scrollView.post {
            binding.scrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT)
        }

        binding.scrollView1.post {
            binding.scrollView1.fullScroll(HorizontalScrollView.FOCUS_RIGHT)
        }
    }

    /**
     * Creates a FractionView in the input colour, optionally seeded with num. It appends the view
     * to layFunction and pushes its fractionNum to MixCountUtil, keeping view order and expression
     * order aligned.
     */
    fun add2Fuction(num: FractionNum? = null): FractionView {
        val fractionView = FractionView(requireContext())
        fractionView.findViewById<TextView>(R.id.num).setTextColor(resources.getColor(inputColor))
        fractionView.findViewById<TextView>(R.id.son).setTextColor(resources.getColor(inputColor))
        fractionView.findViewById<TextView>(R.id.parentText).setTextColor(resources.getColor(inputColor))
        fractionView.findViewById<TextView>(R.id.symbol).setTextColor(resources.getColor(inputColor))

        if (num != null) {
            fractionView.fractionNum = num
        }

        binding.layFunction.addView(fractionView)

        MixCountUtil.addNumOrOperate(StackContent().addNum(fractionView.fractionNum))

        autoScroll()
        return fractionView
    }

    /**
     * Runs only while a result is shown. It clears both rows and starts a new currentFuction. With
     * fromNormalOperate true (operators, sign switch) and a result view present, the result's
     * FractionNum becomes the first operand and the expression restarts with it. With digits it
     * starts from num "0" and leaves the expression alone.
     */
    private fun dealResultOnScreen(fromNormalOperate:Boolean = false) {
        if (!resultOnscreen) {
            return
        }
        binding.layFunction.removeAllViews()

        // The result row holds "=" first and the result FractionView last, so more than one child
        // means a result view exists.
        val lastResultContent = if(binding.resultFunction.childCount > 1)
                    binding.resultFunction.getChildAt(binding.resultFunction.childCount - 1) as FractionView
                else
                    null

        binding.resultFunction.removeAllViews()
        // INVISIBLE keeps the decimal line's space, unlike the GONE used when a result has no
        // decimal.
        binding.resultDecimal.visibility = View.INVISIBLE
        currentFuction = FractionView(requireContext())

        // This branch also covers a missing result view, which falls back to a zero operand.
        if(lastResultContent == null || !fromNormalOperate){
            currentFuction!!.fractionNum.setNum_("0")
            currentFuction!!.fractionNum.setParent_(null)
            currentFuction!!.fractionNum.setSon_(null)
        }else{
            currentFuction!!.fractionNum = lastResultContent.fractionNum
        }

        currentFuction!!.display()

        currentFuction!!.findViewById<TextView>(R.id.num).setTextColor(resources.getColor(inputColor))
        currentFuction!!.findViewById<TextView>(R.id.son).setTextColor(resources.getColor(inputColor))
        currentFuction!!.findViewById<TextView>(R.id.parentText).setTextColor(resources.getColor(inputColor))
        currentFuction!!.findViewById<TextView>(R.id.symbol).setTextColor(resources.getColor(inputColor))
        currentFuction!!.findViewById<ImageView>(R.id.fraction_divider_view).setBackgroundResource(inputColor)

        binding.layFunction.addView(currentFuction)
        resultOnscreen = false
        if(fromNormalOperate) {
            MixCountUtil.clearExpress()
            MixCountUtil.addNumOrOperate(StackContent().addNum(currentFuction!!.fractionNum))
        }
        return
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * A user_dark_model of 1 forces dark. Otherwise a system_dark_model of 1 follows the system
     * through DarkUtils, and anything else is light. It then restyles every key and refreshes the
     * mode indicator.
     */
    private fun updateTheme() {
        val darkMode = DataShare.getValue("user_dark_model")
        if (darkMode==1) {
            isDark = true
        } else {
            isDark = if (DataShare.getValue("system_dark_model")==1) {
                DarkUtils.getDarkModeStatus(requireContext())
            } else {
                false
            }
        }

        DarkUtils.setCalButtonIconByTheme(isDark, binding.zero)
        DarkUtils.setCalButtonIconByTheme(isDark, binding.one)
        DarkUtils.setCalButtonIconByTheme(isDark, binding.two)
        DarkUtils.setCalButtonIconByTheme(isDark, binding.three)
        DarkUtils.setCalButtonIconByTheme(isDark, binding.four)
        DarkUtils.setCalButtonIconByTheme(isDark, binding.five)
        DarkUtils.setCalButtonIconByTheme(isDark, binding.six)
        DarkUtils.setCalButtonIconByTheme(isDark, binding.seven)
        DarkUtils.setCalButtonIconByTheme(isDark, binding.eight)
        DarkUtils.setCalButtonIconByTheme(isDark, binding.nine)
        DarkUtils.setCalButtonIconByTheme(isDark, binding.divide)
        DarkUtils.setCalButtonIconByTheme(isDark, binding.mul)
        DarkUtils.setCalButtonIconByTheme(isDark, binding.sub)
        DarkUtils.setCalButtonIconByTheme(isDark, binding.add)
        DarkUtils.setCalButtonIconByTheme(isDark, binding.bksp)
        DarkUtils.setCalButtonIconByTheme(isDark, binding.brackets)
        DarkUtils.setCalButtonIconByTheme(isDark, binding.numSymbolSwitch)
        DarkUtils.setCalButtonIconByTheme(isDark, binding.cleanButton)
        DarkUtils.setCalButtonIconByTheme(isDark, binding.changeButton)
        binding.equal.setBackgroundResource(R.drawable.cal_num_button_bg_2)
        updateInputTipsView()
    }

    /**
     * Three indicators mark which field digits go to. The selected one gets tipsViewCheckResource
     * and the other two get the unchecked image.
     */
    private fun updateInputTipsView() {
        when (currentButtonType) {
            NUM_BUTTON -> {
                binding.tipsNumView.setImageResource(tipsViewCheckResource)
                binding.tipsSonView.setImageResource(R.drawable.tips_fraction_uncheck_image)
                binding.tipsParentView.setImageResource(R.drawable.tips_fraction_uncheck_image)
            }
            PARENT_BUTTON -> {
                binding.tipsNumView.setImageResource(R.drawable.tips_fraction_uncheck_image)
                binding.tipsSonView.setImageResource(R.drawable.tips_fraction_uncheck_image)
                binding.tipsParentView.setImageResource(tipsViewCheckResource)
            }
            SON_BUTTON -> {
                binding.tipsNumView.setImageResource(R.drawable.tips_fraction_uncheck_image)
                binding.tipsSonView.setImageResource(tipsViewCheckResource)
                binding.tipsParentView.setImageResource(R.drawable.tips_fraction_uncheck_image)
            }
        }
        binding.tipsDividerView.setBackgroundResource(tipsViewDividerColor)
    }

    /**
     * Sizes buttonLayout to 45% of the screen height minus the navigation bar. When the screen is
     * at least twice as tall as wide, the title_height dimension (held in keyboardHeight) is not
     * subtracted. Example: height 2000, width 1000 gives ratio 2, so 2000 / 100 * 45 = 900.
     */
    private fun measureView() {
        val height = ViewUtils.getMaxHeight(requireContext()) - Tools.getNavigationBarHeight(requireContext())
        val width = ViewUtils.getMaxWidth(requireContext())

        // 获取/决定键盘图层计算出的高度
        val params: ViewGroup.LayoutParams = binding.buttonLayout.layoutParams as LinearLayout.LayoutParams
        val keyboardHeight = requireContext().resources.getDimension(ej.easyjoy.common.R.dimen.title_height)
        if (height / width >= 2) {
            params.height = (height / 100 * 45).toInt()
        } else {
            //键盘高度按父布局高度的45%
            //在原有高度基础上减去标题栏的高度
            params.height = ((height - (keyboardHeight)) / 100 * 45).toInt()
        }

        binding.buttonLayout.layoutParams = params
    }

    /**
     * Wires every key. Each digit, operator and equals handler clears isLastOperateBack, so that
     * flag lasts only until the next key.
     */
    private fun initClickListener() {
        // Cycles the mode NUM → PARENT → SON → NUM, updating the key icon and the indicator each
        // time.
        binding.changeButton.setOnClickListener {
            if (currentButtonType == NUM_BUTTON) {
                binding.changeButton.setImageResource(R.drawable.cal_fraction_parent_icon)
                currentButtonType = PARENT_BUTTON
                updateInputTipsView()
            } else if (currentButtonType == PARENT_BUTTON) {
                binding.changeButton.setImageResource(R.drawable.cal_fraction_son_icon)
                currentButtonType = SON_BUTTON
                updateInputTipsView()
            } else {
                binding.changeButton.setImageResource(R.drawable.cal_fraction_num_icon)
                currentButtonType = NUM_BUTTON
                updateInputTipsView()
            }
        }

        // Each digit key plays the sound whose index equals its digit and routes the digit to
        // setNum, setSon or setParent by the mode. The other nine keys follow the same pattern.
        binding.zero.setOnClickListener {
            isLastOperateBack = false
            playSound(0)
            if (currentButtonType == NUM_BUTTON) {
                setNum(0)
            } else if (currentButtonType == SON_BUTTON) {
                setSon(0)
            } else {
                setParent(0)
            }
        }

        binding.one.setOnClickListener {
            isLastOperateBack = false
            playSound(1)
            if (currentButtonType == NUM_BUTTON) {
                setNum(1)
            } else if (currentButtonType == SON_BUTTON) {
                setSon(1)
            } else {
                setParent(1)
            }
        }

        binding.two.setOnClickListener {
            isLastOperateBack = false
            playSound(2)
            if (currentButtonType == NUM_BUTTON) {
                setNum(2)
            } else if (currentButtonType == SON_BUTTON) {
                setSon(2)
            } else {
                setParent(2)
            }
        }

        binding.three.setOnClickListener {
            isLastOperateBack = false
            playSound(3)
            if (currentButtonType == NUM_BUTTON) {
                setNum(3)
            } else if (currentButtonType == SON_BUTTON) {
                setSon(3)
            } else {
                setParent(3)
            }
        }

        binding.four.setOnClickListener {
            isLastOperateBack = false
            playSound(4)
            if (currentButtonType == NUM_BUTTON) {
                setNum(4)
            } else if (currentButtonType == SON_BUTTON) {
                setSon(4)
            } else {
                setParent(4)
            }
        }

        binding.five.setOnClickListener {
            isLastOperateBack = false
            playSound(5)
            if (currentButtonType == NUM_BUTTON) {
                setNum(5)
            } else if (currentButtonType == SON_BUTTON) {
                setSon(5)
            } else {
                setParent(5)
            }
        }

        binding.six.setOnClickListener {
            isLastOperateBack = false
            playSound(6)
            if (currentButtonType == NUM_BUTTON) {
                setNum(6)
            } else if (currentButtonType == SON_BUTTON) {
                setSon(6)
            } else {
                setParent(6)
            }
        }

        binding.seven.setOnClickListener {
            isLastOperateBack = false
            playSound(7)
            if (currentButtonType == NUM_BUTTON) {
                setNum(7)
            } else if (currentButtonType == SON_BUTTON) {
                setSon(7)
            } else {
                setParent(7)
            }
        }

        binding.eight.setOnClickListener {
            isLastOperateBack = false
            playSound(8)
            if (currentButtonType == NUM_BUTTON) {
                setNum(8)
            } else if (currentButtonType == SON_BUTTON) {
                setSon(8)
            } else {
                setParent(8)
            }
        }

        binding.nine.setOnClickListener {
            isLastOperateBack = false
            playSound(9)
            if (currentButtonType == NUM_BUTTON) {
                setNum(9)
            } else if (currentButtonType == SON_BUTTON) {
                setSon(9)
            } else {
                setParent(9)
            }
        }

        // With a result shown, backspace acts as a silent clean. With one child left, a token view
        // is removed with its bracket count adjusted, while a fraction is trimmed by backFraction.
        // An empty row then triggers a silent clean, which also resets the expression, because
        // this branch does not pop it.
        binding.bksp.setOnClickListener {
            playSound(15)
            if (resultOnscreen) {
                isFistInit = true
                binding.cleanButton.performClick()
            } else {
                if (binding.layFunction.childCount > 0) {
                    if (binding.layFunction.childCount == 1) {
                        val child = binding.layFunction.getChildAt(binding.layFunction.childCount - 1)
                        if (child is TextView) {
                            isLastOperateBack = true
                            binding.layFunction.removeAllViews()
                            if (child.getText().toString() == "(") {
                                leftBracketCount--
                            } else if (child.getText().toString() == ")") {
                                rightBracketCount--
                            }
                        }else{
                            backFraction()
                        }

                        if (binding.layFunction.childCount == 0) {
                            isFistInit = true
                            binding.cleanButton.performClick()
                        }
                    } else {
                        // With several children, a trailing token is removed from both the layout
                        // and the expression. currentType is then recomputed from the new last
                        // child, and focus moves to it if it is a fraction. isLastOperateBack
                        // makes the next backspace on that fraction remove it whole.
                        val child = binding.layFunction.getChildAt(binding.layFunction.childCount - 1)
                        if (child is TextView) {
                            binding.layFunction.removeView(child)
                            if (child.getText().toString() == "(") {
                                leftBracketCount--
                            } else if (child.getText().toString() == ")") {
                                rightBracketCount--
                            }

                            backCalType()
                            val newChild = binding.layFunction.getChildAt(binding.layFunction.childCount - 1)
                            // 更改当前焦点
                            if (newChild is FractionView) {
                                currentFuction = newChild
                            }
                            MixCountUtil.removeNumOrOperate()
                            isLastOperateBack = true
                        } else if (child is FractionView) {
                            // Focus moves to the trailing fraction before trimming, because
                            // backFraction always works on currentFuction.
                            if (currentFuction != child) {
                                currentFuction = child
                            }
                            backFraction()
                        }
                    }
                }
            }
        }

        // Runs only for a complete current fraction and after a number or ")". A shown result
        // becomes the first operand. After this the mode returns to NUM and a new fraction is due
        // for the next digit.
        binding.add.setOnClickListener {
            if (!isInitFraction()) {
                return@setOnClickListener
            }

            if(currentType == 3 || currentType == 6 || currentType == 4){
                return@setOnClickListener
            }

            isLastOperateBack = false
            playSound(11)
            dealResultOnScreen(true)
            currentOperate = 0

            // addOperate2Fuction reads currentType, so it must run before currentType is set to 3.
            addOperate2Fuction("+")
            currentType = 3
            shouldAddNewFrac = true
            currentButtonType = NUM_BUTTON
            binding.changeButton.setImageResource(R.drawable.cal_fraction_num_icon)
            updateInputTipsView()
        }

        // Equals needs a complete fraction and a last input that is a number or ")". A shown
        // result blocks repeated presses.
        binding.equal.setOnClickListener {
            if (!isInitFraction()) {
                return@setOnClickListener
            }

            if(currentType == 3 || currentType == 6 || currentType == 4){
                return@setOnClickListener
            }

            if (resultOnscreen) {
                return@setOnClickListener
            }

            isLastOperateBack = false
            currentFuction?.resetTextColor(R.color.transparent)
            playSound(10)
            // 括号数量差
            val bracketNum = leftBracketCount - rightBracketCount
            if (bracketNum > 0) {
                for (i in 1..bracketNum) {
                    addOperate2Fuction(")")
                }
                rightBracketCount = rightBracketCount + bracketNum
            }

            // Evaluation failures only show a toast. The mode is reset either way.
            try {
                getCurrentExpress()
            } catch (e: Exception) {
                showToast()
            }
            currentButtonType = NUM_BUTTON
            binding.changeButton.setImageResource(R.drawable.cal_fraction_num_icon)
            updateInputTipsView()
        }

        // Same flow as add, with sound 12 and operate code 1.
        binding.sub.setOnClickListener {
            if (!isInitFraction()) {
                return@setOnClickListener
            }

            if(currentType == 3 || currentType == 6 || currentType == 4){
                return@setOnClickListener
            }

            isLastOperateBack = false
            playSound(12)
            dealResultOnScreen(true)
            currentOperate = 1

            addOperate2Fuction("-")
            currentType = 3
            shouldAddNewFrac = true
            currentButtonType = NUM_BUTTON
            binding.changeButton.setImageResource(R.drawable.cal_fraction_num_icon)
            updateInputTipsView()
        }

        // Same flow as add, with sound 13 and operate code 2.
        binding.mul.setOnClickListener {
            if (!isInitFraction()) {
                return@setOnClickListener
            }

            if(currentType == 3 || currentType == 6 || currentType == 4){
                return@setOnClickListener
            }

            isLastOperateBack = false
            playSound(13)
            dealResultOnScreen(true)
            currentOperate = 2

            addOperate2Fuction("×")
            currentType = 3
            shouldAddNewFrac = true
            currentButtonType = NUM_BUTTON
            binding.changeButton.setImageResource(R.drawable.cal_fraction_num_icon)
            updateInputTipsView()
        }

        // Same flow as add, with sound 14 and operate code 3.
        binding.divide.setOnClickListener {
            if (!isInitFraction()) {
                return@setOnClickListener
            }

            if(currentType == 3 || currentType == 6 || currentType == 4){
                return@setOnClickListener
            }

            isLastOperateBack = false
            playSound(14)
            dealResultOnScreen(true)
            currentOperate = 3

            addOperate2Fuction("÷")
            currentType = 3
            shouldAddNewFrac = true
            currentButtonType = NUM_BUTTON
            binding.changeButton.setImageResource(R.drawable.cal_fraction_num_icon)
            updateInputTipsView()
        }

        // Resets all input state. Because currentType is 3 and a new fraction is due, setNum(0)
        // appends a fresh fraction holding 0 as the first expression entry. That sets
        // currentFuction again before the !! below. clearExpress must come before setNum so the
        // fraction is the only entry.
        binding.cleanButton.setOnClickListener {
            isLastOperateBack = false
            if (!isFistInit) {
                playSound(16)
            }
            isFistInit = false
            currentButtonType = NUM_BUTTON
            binding.changeButton.setImageResource(R.drawable.cal_fraction_num_icon)
            updateInputTipsView()
            leftBracketCount = 0
            rightBracketCount = 0
            currentType = 3
            shouldAddNewFrac = true
            MixCountUtil.clearExpress()
            resultOnscreen = false
            currentFuction = null
            binding.layFunction.removeAllViews()
            binding.resultFunction.removeAllViews()
            binding.resultDecimal.visibility = View.INVISIBLE
            setNum(0)
            // 取消当前焦点
            currentFuction!!.resetTextColor(R.color.transparent)
        }

        // Flips the sign flag of the current fraction, first carrying a shown result over as the
        // operand. After an operator, getCurrentFraction creates the new fraction whose sign is
        // flipped. There is no completeness check here.
        binding.numSymbolSwitch.setOnClickListener {
            isLastOperateBack = false
            dealResultOnScreen(true)

            var fractionNum = getCurrentFraction()
            fractionNum.numSymbol = !fractionNum.numSymbol!!
            getCurrentFractionView().display()
        }

        // One key for both brackets. After an operator or "(" it opens "(" and sets type 4.
        // Otherwise it appends ")" only while unmatched "(" remain, setting type 5; with none left
        // the press does nothing.
        binding.brackets.setOnClickListener {
            if (!isInitFraction()) {
                return@setOnClickListener
            }

            isLastOperateBack = false
            if(currentType == 3 || currentType == 4 || currentType == 6){
                playSound(17)
                leftBracketCount++
                currentOperate = 4

                addOperate2Fuction("(")
                currentType = 4
                currentButtonType = NUM_BUTTON
                binding.changeButton.setImageResource(R.drawable.cal_fraction_num_icon)
                updateInputTipsView()
            }else if(rightBracketCount < leftBracketCount){
                playSound(17)
                rightBracketCount++
                currentOperate = 4

                addOperate2Fuction(")")
                currentType = 5
                currentButtonType = NUM_BUTTON
                binding.changeButton.setImageResource(R.drawable.cal_fraction_num_icon)
                updateInputTipsView()
            }
        }
    }

    /**
     * Decides whether the current fraction is complete enough to follow with an operator or
     * equals. It is false with no fraction. It is true with son and parent both set, or with num
     * set and neither son nor parent. Examples: num 2 alone gives true; num 2 with son 1 only
     * gives false; son 1 and parent 3 without num gives true.
     */
    private fun isInitFraction():Boolean{
        if (currentFuction != null) {
            if (!currentFuction!!.fractionNum.parentInit() || !currentFuction!!.fractionNum.sonInit()) {
                if (!currentFuction!!.fractionNum.numInit()) {
                    return false
                } else {
                    if (!currentFuction!!.fractionNum.parentInit() && !currentFuction!!.fractionNum.sonInit()) {
                        return true
                    }else{
                        return false
                    }
                }
            }
        }else{
            return false
        }

        return true
    }

    /**
     * A cal_sound_mode of 3 plays the key sound and 2 plays the music variant; other values stay
     * silent. soundPlayManager is set in onViewCreated, so this must not run before it.
     */
    private fun playSound(soundIndex: Int) {
        if (DataShare.getValue("cal_sound_mode")==3) {
            soundPlayManager!!.playKeySound(soundIndex)
        } else if (DataShare.getValue("cal_sound_mode")==2) {
            soundPlayManager!!.playKeySoundMusic(soundIndex)
        }
    }

    /**
     * Appends the digit to num's text when num is set, so 12 then 3 gives "123"; otherwise the
     * digit becomes num. Cursor slot 0 marks num, and currentType becomes 0.
     */
    fun setNum(value: Int) {
        dealResultOnScreen()
        if (getCurrentFraction().numInit()) {
            getCurrentFraction().setNum_(getCurrentFraction().num.toString() + value.toString())
        } else {
            getCurrentFraction().setNum_(value.toString())
        }
        currentFuction?.setCursorTextColor(0, R.color.transparent, textViewBgColor)
        getCurrentFractionView().display()
        currentType = 0
        autoScroll()
    }

    /**
     * True right after backspace removes an operator or bracket; the next backspace on a fraction
     * then removes it whole instead of one digit.
     */
    private var isLastOperateBack = false




    /**
     * Trims the field selected by the mode. More than one character drops the last one, so 45
     * becomes 4. A single character clears that field if another relevant field is set. An empty
     * field, or the last remaining one, removes the whole fraction from layout and expression,
     * recomputes currentType and makes a new fraction due.
     */
    private fun backFraction(){
        if(isLastOperateBack){
            isLastOperateBack = false
            // Removal goes before backCalType so the type is read from the new last child.
            binding.layFunction.removeView(getCurrentFractionView())
            backCalType()
            MixCountUtil.removeNumOrOperate()
            shouldAddNewFrac = true
            return
        }else{
            isLastOperateBack = false
        }
        if(currentButtonType == NUM_BUTTON){
            if(getCurrentFraction().num == null){
                binding.layFunction.removeView(getCurrentFractionView())
                backCalType()
                MixCountUtil.removeNumOrOperate()
                shouldAddNewFrac = true
                return
            }

            if(getCurrentFraction().num.toString().length > 1){
                var newValue = getCurrentFraction().num.toString().subSequence(0,getCurrentFraction().num.toString().length - 1)
                getCurrentFraction().setNum_(newValue.toString())
                getCurrentFractionView().display()
            }else{
                if((getCurrentFraction().son != null && getCurrentFraction().son.toString().length > 0) ||
                    (getCurrentFraction().parent != null && getCurrentFraction().parent.toString().length > 0)){
                    getCurrentFraction().setNum_(null)
                    getCurrentFractionView().display()
                }else{
                    binding.layFunction.removeView(getCurrentFractionView())
                    backCalType()
                    MixCountUtil.removeNumOrOperate()
                    shouldAddNewFrac = true
                }
            }
        }else if(currentButtonType == SON_BUTTON){
            if(getCurrentFraction().son == null){
                binding.layFunction.removeView(getCurrentFractionView())
                backCalType()
                MixCountUtil.removeNumOrOperate()
                shouldAddNewFrac = true
                return
            }

            if(getCurrentFraction().son.toString().length > 1){
                var newValue = getCurrentFraction().son.toString().subSequence(0,getCurrentFraction().son.toString().length - 1)
                getCurrentFraction().setSon_(newValue.toString())
                getCurrentFractionView().display()
            }else{
                if((getCurrentFraction().num != null && getCurrentFraction().num.toString().length > 0) ||
                    (getCurrentFraction().parent != null && getCurrentFraction().parent.toString().length > 0)){
                    getCurrentFraction().setSon_(null)
                    getCurrentFractionView().display()
                }else{
                    binding.layFunction.removeView(getCurrentFractionView())
                    backCalType()
                    MixCountUtil.removeNumOrOperate()
                    shouldAddNewFrac = true
                }
            }
        }else if(currentButtonType == PARENT_BUTTON){
            if(getCurrentFraction().parent == null){
                binding.layFunction.removeView(getCurrentFractionView())
                backCalType()
                MixCountUtil.removeNumOrOperate()
                shouldAddNewFrac = true
                return
            }

            // For parent only num is checked before clearing, so a parent beside a son alone
            // removes the whole fraction.
            if(getCurrentFraction().parent.toString().length > 1){
                var newValue = getCurrentFraction().parent.toString().subSequence(0,getCurrentFraction().parent.toString().length - 1)
                getCurrentFraction().setParent_(newValue.toString())
                getCurrentFractionView().display()
            }else{
                if((getCurrentFraction().num != null && getCurrentFraction().num.toString().length > 0)){
                    getCurrentFraction().setParent_(null)
                    getCurrentFractionView().display()
                }else{
                    binding.layFunction.removeView(getCurrentFractionView())
                    backCalType()
                    MixCountUtil.removeNumOrOperate()
                    shouldAddNewFrac = true
                }
            }
        }
    }

    /**
     * Each call goes through getCurrentFractionView, so the first call after an operator can
     * create the new fraction; later calls reuse it because the flag is cleared.
     */
    private fun getCurrentFraction(): FractionNum {
        return getCurrentFractionView().fractionNum
    }

    /**
     * Maps a token to a currentType code: any one of + - × ÷ gives 3, "(" gives 4 and anything
     * else, in practice ")", gives 5.
     */
    private fun getLastOpType(operateString: String): Int {
        return if ("+-×÷".indexOf(operateString) > -1) {
            3
        } else if (operateString == "(") {
            4
        } else {
            5
        }
    }

    /**
     * The parameter is not read; the mode decides. NUM gives 0, SON gives 1 and PARENT gives 2,
     * matching the codes setNum, setSon and setParent store rather than the button constant
     * values.
     */
    private fun getLastNumType(input: Int): Int {
        return if (currentButtonType == NUM_BUTTON) {
            0
        } else if (currentButtonType == SON_BUTTON) {
            1
        } else {
            2
        }
    }

    /**
     * Recomputes currentType from the last child of layFunction. On an empty row getChildAt
     * returns null, which falls through to the number branch. The view!! requires the fragment
     * view to exist.
     */
    private fun backCalType() {
        var lastChildIndex = 0
        val layFunction: LinearLayout = view!!.findViewById<LinearLayout>(R.id.layFunction)
        lastChildIndex = layFunction.childCount - 1
        val lastChild = layFunction.getChildAt(lastChildIndex)

        if (lastChild is TextView) {
            currentType = getLastOpType(lastChild.getText().toString())
        } else {
            currentType = getLastNumType(currentButtonType)
        }
    }

    /**
     * A 0 typed into an unset parent is ignored, so parent never starts with 0: 0 then 5 gives
     * "5". currentType still becomes 2 and the cursor moves to slot 2.
     */
    fun setParent(value: Int){
        dealResultOnScreen()
        if (getCurrentFraction().parentInit()) {
            getCurrentFraction().setParent_(getCurrentFraction().parent.toString() + value.toString())
        } else if (value != 0) {
            getCurrentFraction().setParent_(value.toString())
        }
        currentFuction?.setCursorTextColor(2, R.color.transparent, textViewBgColor)
        currentType = 2
        getCurrentFractionView().display()
        autoScroll()
    }

    /**
     * Unlike setParent, a first 0 is accepted. Digits append to son's text as in setNum, with
     * cursor slot 1 and currentType 1.
     */
    fun setSon(value: Int) {
        dealResultOnScreen()
        if (getCurrentFraction().sonInit()) {
            getCurrentFraction().setSon_(getCurrentFraction().son.toString() + value.toString())
        } else {
            getCurrentFraction().setSon_(value.toString())
        }
        currentFuction?.setCursorTextColor(1, R.color.transparent, textViewBgColor)
        getCurrentFractionView().display()
        currentType = 1
        autoScroll()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment manager adds the returned root to container.
        binding = FragmentFractionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters here. The sound manager and listeners must exist before the clean click, which
     * runs the clean handler to create the first fraction. isFistInit keeps that click silent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        soundPlayManager = SoundPlayManager.getInstance()
        leftBracketCount = 0
        rightBracketCount = 0
        measureView()
        updateTheme()
        initClickListener()
        isFistInit = true
        binding.cleanButton.performClick()
        currentButtonType = NUM_BUTTON
        binding.changeButton.setImageResource(R.drawable.cal_fraction_num_icon)
        binding.resultDecimal.setTextColor(resources.getColor(resultColor1))
    }

    /**
     * Mode constants for currentButtonType. PARENT_BUTTON is 1 and SON_BUTTON is 2, the reverse of
     * the son 1 and parent 2 codes kept in currentType.
     */
    companion object {
        const val NUM_BUTTON = 0
        const val PARENT_BUTTON = 1
        const val SON_BUTTON = 2
    }
}
