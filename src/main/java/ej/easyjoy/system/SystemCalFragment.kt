/*
 * A programmer-style calculator screen that takes whole-number input in binary, octal or
 * hexadecimal and works out one binary operation at a time. Keypad taps from the grid adapter
 * reach numberButtonClick, which sends them to the digit, operator, clear, backspace and equals
 * handlers. These handlers edit three text fields (first operand, operator, second operand), and
 * updateInputView draws those fields into the input line. On equals, both operands are turned into
 * decimal, computed with BigDecimal, cut to a whole number, turned back into the current base and
 * stored as the first operand. Switching base swaps the keypad and clears the input. Long-pressing
 * a shown result opens a popup that copies it or shows it in another base.
 */
package ej.easyjoy.system

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ej.easyjoy.cal.constant.DarkUtils
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.cal.constant.Tools
import ej.easyjoy.cal.constant.ViewUtils
import ej.easyfone.adcommon.AdListener
import ej.easyjoy.common.newAd.AdManager
import ej.easyjoy.noise.easyjoy.toolsoundtest.Utils
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.FragmentSystemCalLayoutBinding

import java.math.BigDecimal
import kotlin.math.max
import kotlin.math.min

class SystemCalFragment : Fragment() {
    lateinit var binding: FragmentSystemCalLayoutBinding
    private var numberAdapter: CalNumberAdapter? = null
    /**
     * Holds the first operand as typed in the current base. After a successful calculation it
     * holds the result, so it is also what the result popup copies and converts.
     */
    var mFirstNumber: String? = null
    /**
     * Holds one of the operator labels matched in calNumbers. Null means no operator has been
     * entered yet.
     */
    private var mOperator: String? = null
    private var mLastNumber: String? = null
    /**
     * Width in pixels available for the result text. It stays 0 until onViewCreated sets it, and
     * only the equals sizing reads it.
     */
    private var inputWidth = 0
    var mSystemModel = SystemModel.B
    var systemMorePopup: SystemMorePopup? = null
    /**
     * Deletes from the right end of the expression: first the second operand, then the operator,
     * then the first operand. While a result is showing, the whole input is cleared instead. A
     * one-character operand becomes null rather than an empty string.
     */
    private fun backSpaceInput() {
        if (!TextUtils.isEmpty(binding.resultView.text)) {
            clearInput()
        } else if (!TextUtils.isEmpty(mLastNumber)) {
            mLastNumber =
                if (mLastNumber!!.length > 1) mLastNumber!!.substring(0, mLastNumber!!.length - 1)
                else null
            updateInputView()
        } else if (!TextUtils.isEmpty(mOperator)) {
            mOperator = null
            updateInputView()
        } else if (!TextUtils.isEmpty(mFirstNumber)) {
            mFirstNumber =
                if (mFirstNumber!!.length > 1) mFirstNumber!!.substring(0, mFirstNumber!!.length - 1)
                else null
            updateInputView()
        }
    }

    /**
     * Operands arrive as decimal strings. Each branch that finishes sets the first operand to the
     * result in the current base and clears the operator and second operand. An unknown operator
     * or any exception inside the try returns an empty string and leaves the fields unchanged.
     */
    private fun calNumbers(
        firstNumber: String,
        operator: String,
        lastNumber: String
    ): String {
        val firstNumberValue = BigDecimal(firstNumber)
        val lastNumberValue = BigDecimal(lastNumber)
        try {
            when (operator) {
                "-" -> {
                    // Operands arrive in decimal. The result is truncated to a whole number, so any
                    // fraction is dropped, then converted back to the current base and kept as the
                    // first number so the next operator chains from it.
                    val result = firstNumberValue.subtract(lastNumberValue).toBigInteger().toString()
                    val showNumbers = convertToCustomSystemNumbers(mSystemModel, result)
                    mFirstNumber = showNumbers
                    mLastNumber = null
                    mOperator = null
                    return showNumbers
                }
                "+" -> {
                    val result = firstNumberValue.add(lastNumberValue).toBigInteger().toString()
                    val showNumbers = convertToCustomSystemNumbers(mSystemModel, result)
                    mFirstNumber = showNumbers
                    mLastNumber = null
                    mOperator = null
                    return showNumbers
                }
                "×" -> {
                    val result = firstNumberValue.multiply(lastNumberValue).toBigInteger().toString()
                    val showNumbers = convertToCustomSystemNumbers(mSystemModel, result)
                    mFirstNumber = showNumbers
                    mLastNumber = null
                    mOperator = null
                    return showNumbers
                }
                "÷" -> {
                    // Division by a literal "0" resets all three fields and returns the message
                    // text, so the next digit starts a new expression.
                    if (lastNumber == "0") {
                        mFirstNumber = null
                        mLastNumber = null
                        mOperator = null
                        return "0不能作除数"
                    }
                    // Rounding mode 1 rounds toward zero, and toBigInteger then drops any
                    // fraction. For example, 7 ÷ 2 gives 3 when both are whole decimals.
                    val result = firstNumberValue.divide(lastNumberValue, 1).toBigInteger().toString()
                    val showNumbers = convertToCustomSystemNumbers(mSystemModel, result)
                    mFirstNumber = showNumbers
                    mLastNumber = null
                    mOperator = null
                    return showNumbers
                }
                else -> {}
            }
        } catch (ignored: Exception) {
        }
        return ""
    }

    /**
     * Resets the expression and every display. The input shows "0", the result text returns to
     * 35dp, and the conversion line is hidden.
     */
    private fun clearInput() {
        mFirstNumber = null
        mLastNumber = null
        mOperator = null
        binding.inputView.setText("0")
        binding.resultView.text = ""
        binding.resultView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 35f)
        binding.convertView.text = ""
        binding.convertView.visibility = View.GONE
    }

    /**
     * Maps each base enum to its radix and converts the digit string between the two. The popup
     * calls it, and it handles all four models, including D as base 10.
     */
    fun convertSystemNumbers(fromSystem: SystemModel, toSystem: SystemModel, numbers: String): String {
        var from = 2
        var to = 2
        when (fromSystem) {
            SystemModel.B -> from = 2
            SystemModel.D -> from = 10
            SystemModel.O -> from = 8
            SystemModel.H -> from = 16
        }
        when (toSystem) {
            SystemModel.B -> to = 2
            SystemModel.D -> to = 10
            SystemModel.O -> to = 8
            SystemModel.H -> to = 16
        }
        return SystemConvertUtils.convertResult(from, to, numbers, 0)
    }

    /**
     * Converts a decimal string into the current base. The radio group only selects B, O or H, and
     * any other model leaves the base at 2.
     */
    private fun convertToCustomSystemNumbers(systemModel: SystemModel, numbers: String): String {
        var customSystem = 2
        when (systemModel) {
            SystemModel.B -> customSystem = 2
            SystemModel.O -> customSystem = 8
            SystemModel.H -> customSystem = 16
            else -> {}
        }
        return SystemConvertUtils.convertResult(10, customSystem, numbers, 0)
    }

    /**
     * Reverse of convertToCustomSystemNumbers: reads the string in the current base and returns
     * decimal. Equals needs this before BigDecimal can parse the operands.
     */
    private fun convertToDSystemNumbers(systemModel: SystemModel, numbers: String): String {
        var customSystem = 2
        when (systemModel) {
            SystemModel.B -> customSystem = 2
            SystemModel.O -> customSystem = 8
            SystemModel.H -> customSystem = 16
            else -> {}
        }
        return SystemConvertUtils.convertResult(customSystem, 10, numbers, 0)
    }

    /**
     * Dispatches on the key id. Ids 0–15 and 20 append their value to the current operand, 21–24
     * set the operator, 17 clears, 18 deletes one step and 19 evaluates.
     */
    private fun numberButtonClick(item: Number) {
        when (item.id) {
            in 0..15 -> {
                toInputNumber(item.value)
            }
            in 21..24 -> {
                toInputOperator(item.value)
            }
            20 -> {
                toInputNumber(
                    item.value
                )
            }
            17 -> {
                clearInput()
            }
            18 -> {
                backSpaceInput()
            }
            // Equals does nothing without a first operand. With no operator, it echoes the first
            // operand as the result. With an operator but no second operand, it drops the
            // operator. Otherwise it computes the result through calNumbers.
            19 -> {
                if (!TextUtils.isEmpty(mFirstNumber)) {
                    if (TextUtils.isEmpty(mOperator)) {
                        binding.resultView.text = "=" + mFirstNumber
                    } else if (TextUtils.isEmpty(mLastNumber)) {
                        binding.inputView.setText(mFirstNumber)
                        mOperator = null
                        binding.resultView.text = "=" + mFirstNumber
                    } else {
                        val firstNumbers = convertToDSystemNumbers(mSystemModel, mFirstNumber!!)
                        val lastNumbers = convertToDSystemNumbers(mSystemModel, mLastNumber!!)
                        val result = calNumbers(firstNumbers, mOperator!!, lastNumbers)
                        binding.resultView.text = "=" + result
                    }
                    // The measured size is clamped between 5dp and 35dp, both converted to pixels,
                    // before it is applied in pixels. A result too wide for inputWidth shrinks,
                    // but never below the floor.
                    val resultTextSize = Tools.getNumberTextSize(
                        binding.resultView,
                        binding.resultView.text.toString(),
                        inputWidth
                    )
                    var newTextSize = min(resultTextSize, ViewUtils.dip2px(requireContext(), 35).toFloat())
                    newTextSize = max(newTextSize, ViewUtils.dip2px(requireContext(), 5).toFloat())
                    binding.resultView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize)
                }
            }
        }
        // Keep the last line of the input visible
        binding.inputView.postDelayed({
            binding.inputView.apply {
                if (layout != null) {
                    val offset = layout.getLineTop(lineCount) - height
                    if (offset > 0) {
                        scrollTo(0, offset)
                    } else {
                        scrollTo(0, 0)
                    }
                }
            }
        }, 50L)
    }
    /**
     * Hides the banner container when the ad closes or fails, so no empty space stays above the
     * calculator.
     */
    private fun showBannerAd() {
        AdManager.getInstance().showGMBannerAd(requireActivity(), binding.bannerGroup, "947040844", object : AdListener() {
            override fun adClose() {
                super.adClose()
                binding.bannerGroup.visibility = View.GONE
            }
            override fun adError(msg: String) {
                super.adError(msg)
                binding.bannerGroup.visibility = View.GONE
            }
        })
    }

    /**
     * Sets up a four-column keypad and starts in binary. This must run before the base listener is
     * attached, because updateNumberButton dereferences numberAdapter with !!.
     */
    private fun showNumbersView() {
        val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(requireContext(), 4)
        binding.numberRecyclerView.layoutManager = layoutManager
        // && binds tighter than ||. Dark keys are used when the user flag is set, or when the
        // system flag is set and the device is in dark mode.
        val isDarkModel =
            DataShare.getValue("user_dark_model") == 1 || DataShare.getValue("system_dark_model") == 1 &&
                    DarkUtils.getDarkModeStatus(requireContext())
        numberAdapter = CalNumberAdapter().apply {
            setDark(isDarkModel)
            setTheme(DataShare.getValue("USER_THEME"))
        }
        numberAdapter!!.setOnNumberClickListener(object : CalNumberAdapter.OnNumberClickListener {
            override fun onNumberClick(item: Number) {
               numberButtonClick(item)
            }
        })
        binding.numberRecyclerView.adapter = numberAdapter
        // The B button is checked here, before the change listener exists, so the listener does
        // not fire for the initial state.
        binding.systemBButton.isChecked = true
        mSystemModel = SystemModel.B
        numberAdapter!!.submitData(NumberUtils.getBSystemNumbers_1())
        clearInput()
    }

    /**
     * Typing after a result starts a new expression. Digits go to the first operand until an
     * operator exists, then to the second.
     */
    private fun toInputNumber(input: String?) {
        if (!TextUtils.isEmpty(binding.resultView.text)) {
            clearInput()
        }
        if (TextUtils.isEmpty(mOperator)) {
            if (TextUtils.isEmpty(mFirstNumber)) {
                mFirstNumber = input
            } else {
                // The cap checks the length before appending. A 15-character operand still takes
                // one more key, and at 16 further keys are ignored.
                if (mFirstNumber!!.length > 15) {
                    return
                }
                mFirstNumber += input
            }
        } else {
            if (TextUtils.isEmpty(mLastNumber)) {
                mLastNumber = input
            } else {
                if (mLastNumber!!.length > 15) {
                    return
                }
                mLastNumber += input
            }
        }
        updateInputView()
    }

    /**
     * An operator is ignored until a first operand exists, and a second one replaces the first.
     * Clearing only the result text keeps the first operand, so after equals the next operator
     * chains from the result.
     */
    private fun toInputOperator(input: String?) {
        if (!TextUtils.isEmpty(binding.resultView.text)) {
            binding.resultView.text = ""
        }
        if (!TextUtils.isEmpty(mFirstNumber)) {
            mOperator = input
        }
        updateInputView()
    }

    /**
     * Joins the fields in order. The operator only shows when a first operand exists, and the
     * second operand only when an operator exists. An empty expression shows "0".
     */
    private fun updateInputView() {
        var inputText = "0"
        if (!TextUtils.isEmpty(mFirstNumber)) {
            inputText = mFirstNumber!!
            if (!TextUtils.isEmpty(mOperator)) {
                inputText += mOperator
                if (!TextUtils.isEmpty(mLastNumber)) {
                    inputText += mLastNumber
                }
            }
        }
        binding.inputView.setText(inputText)
    }

    /**
     * Loads the key set for the chosen base. D has no set here and leaves the keypad unchanged.
     */
    private fun updateNumberButton(systemModel: SystemModel) {
        when (systemModel) {
            SystemModel.B -> {
                numberAdapter!!.submitData(NumberUtils.getBSystemNumbers_1())
            }
            SystemModel.O -> {
                numberAdapter!!.submitData(NumberUtils.getOSystemNumbers_1())
            }
            SystemModel.H -> {
                numberAdapter!!.submitData(NumberUtils.getHSystemNumbers_1())
            }
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so it must be set here before any other method touches the views.
        binding = FragmentSystemCalLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNumbersView()
        showBannerAd()
        // Full display width minus the input view's horizontal padding and a further 30dp.
        inputWidth =
            ViewUtils.getMaxWidth(requireContext()) - binding.inputView.paddingLeft - binding.inputView.paddingRight -
                    ViewUtils.dip2px(requireContext(), 30)
        binding.systemModelChangeView.setOnCheckedChangeListener { _, checkedId ->
            var systemModel = SystemModel.B
            when (checkedId) {
                R.id.system_b_button -> systemModel = SystemModel.B
                R.id.system_o_button -> systemModel = SystemModel.O
                R.id.system_h_button -> systemModel = SystemModel.H
            }
            // Only an actual change of base swaps the keys and clears the input, so digits typed
            // in the old base are not carried into the new one.
            if (mSystemModel != systemModel) {
                updateNumberButton(systemModel)
                mSystemModel = systemModel
                clearInput()
            }
        }
        // Acts only when a result is showing and a first operand exists. The row turns gray until
        // the popup reports DISMISS.
        binding.resultView.setOnLongClickListener {
            if (!TextUtils.isEmpty(binding.resultView.text) && mFirstNumber != null) {
                binding.resultView.setBackgroundResource(R.color.gray)
                // The popup and its listener are created once and reused. The listener reads
                // mFirstNumber and mSystemModel at tap time, so it always uses the current values.
                if (systemMorePopup == null) {
                    systemMorePopup = SystemMorePopup(requireContext())
                    systemMorePopup?.setOnItemClickListener(object :
                        SystemMorePopup.OnItemClickListener {
                        override fun onClick(index: Int) {
                            when (index) {
                                SystemMorePopup.DISMISS -> {
                                    binding.resultView.setBackgroundResource(R.color.transparent)
                                }
                                SystemMorePopup.COPY -> {
                                    Utils.copyClip(requireContext(), mFirstNumber!!)
                                }
                                SystemMorePopup.SYSTEM_H -> {
                                    binding.convertView.visibility = View.VISIBLE
                                    // When the target base is the current one, the stored digits
                                    // are shown as they are, without calling the converter.
                                    if (mSystemModel == SystemModel.H) {
                                        binding.convertView.text = mFirstNumber
                                    } else {
                                        binding.convertView.text =
                                            convertSystemNumbers(mSystemModel, SystemModel.H, mFirstNumber!!)
                                    }
                                }
                                SystemMorePopup.SYSTEM_D -> {
                                    binding.convertView.visibility = View.VISIBLE
                                    if (mSystemModel == SystemModel.D) {
                                        binding.convertView.text = mFirstNumber
                                    } else {
                                        binding.convertView.text =
                                            convertSystemNumbers(mSystemModel, SystemModel.D, mFirstNumber!!)
                                    }
                                }
                                SystemMorePopup.SYSTEM_O -> {
                                    binding.convertView.visibility = View.VISIBLE
                                    if (mSystemModel == SystemModel.O) {
                                        binding.convertView.text = mFirstNumber
                                    } else {
                                        binding.convertView.text =
                                            convertSystemNumbers(mSystemModel, SystemModel.O, mFirstNumber!!)
                                    }
                                }
                                SystemMorePopup.SYSTEM_B -> {
                                    binding.convertView.visibility = View.VISIBLE
                                    if (mSystemModel == SystemModel.B) {
                                        binding.convertView.text = mFirstNumber
                                    } else {
                                        binding.convertView.text =
                                            convertSystemNumbers(mSystemModel, SystemModel.B, mFirstNumber!!)
                                    }
                                }
                            }
                        }
                    })
                }
                systemMorePopup?.showAsDropDown(binding.resultView)
            }
            // Returning false leaves the long click unconsumed.
            false
        }
    }
}
