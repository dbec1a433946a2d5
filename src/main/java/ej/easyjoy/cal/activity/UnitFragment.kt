/*
 * Runs a unit converter screen. It reads a comma-separated unit list from an app asset on the IO
 * dispatcher, then sets up a custom number keypad, two unit pickers and a result list on the main
 * thread. Each edit of the input field converts from the source unit to the goal unit through
 * UnitConvertUtils and shows that one result. The keypad's compute key fills a list with the input
 * converted to the other units instead. mUnits and mUnSelData are built together as parallel
 * lists, and mSelected and mGoalSelected are positions into both; every result is shaped by the
 * getGoalResult formatters.
 */
package ej.easyjoy.cal.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ej.easyjoy.cal.adapter.PopupViewAdapter
import ej.easyjoy.cal.constant.DarkUtils
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.cal.constant.Tools
import ej.easyjoy.cal.constant.ViewUtils
import ej.easyjoy.cal.view.PopupView
import ej.easyfone.adcommon.AdListener
import ej.easyjoy.common.newAd.AdManager
import ej.easyjoy.constants.CustomUnit
import ej.easyjoy.constants.UnitConvertUtils
import ej.easyjoy.noise.easyjoy.toolsoundtest.Utils
import ej.easyjoy.system.Number
import ej.easyjoy.system.NumberAdapter
import ej.easyjoy.system.NumberUtils
import ej.easyjoy.system.UnitConvertAdapter
import ej.easyjoy.user.UserSettingsTipsDialogFragment
import ej.easyjoy.user.UserSignInActivity
import ej.easyjoy.user.UserVipActivity
import ej.easyjoy.wxpay.cn.R

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.math.BigDecimal
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnitFragment : Fragment {
    /**
     * Created once in initMenuPopup and reused for both pickers; its showView tells the click
     * handler which picker opened it.
     */
    private var mPopup: PopupView? = null
    /**
     * Popup rows, one per line of the unit file, kept at the same positions as mUnits so a popup
     * position can index mUnits directly.
     */
    private var mUnSelData: MutableList<PopupViewAdapter.Data>? = null
    /**
     * Stays null until setVipState is called; the compute key is blocked only when this is
     * explicitly false.
     */
    private var isVip: Boolean? = null
    /**
     * List positions, not CustomUnit.index values, so header rows count: positions 1 and 2 need at
     * least three lines in the unit file.
     */
    internal var mSelected = 1
    internal var mGoalSelected = 2
    internal var mUnits: MutableList<CustomUnit>? = null
    internal var unitConvertAdapter: UnitConvertAdapter? = null
    private var numberAdapter: NumberAdapter? = null
    internal var filename: String? = null
    /**
     * Passed to every UnitConvertUtils.convertToResult call; it is compared with
     * UnitConvertUtils.CONVERT_TEMPERATURE to decide whether the minus key is shown and whether
     * results at or below zero stay in the list.
     */
    private var convertModel: Int? = null

    constructor() : super() {
        convertModel = 0
    }

    /**
     * Also stores both values in the arguments bundle, so onViewCreated can restore them after the
     * system re-creates the fragment through the no-argument constructor.
     */
    constructor(filename: String, model: Int) : super() {
        this.filename = filename
        convertModel = model
        arguments = Bundle().apply {
            putString("filename", filename)
            putInt("convert_model", model)
        }
    }

    /**
     * Hides the banner container when the ad fails or is closed, so the screen keeps no empty
     * space for it.
     */
    private fun showBannerAd() {
        if (requireView().findViewById<LinearLayout>(R.id.banner_group) != null){
            AdManager.getInstance().showGMBannerAd(requireActivity(), requireView().findViewById<LinearLayout>(R.id.banner_group),
                "GM_BANNER_AD_ID", object : AdListener() {
                    override fun adError(error: String) {
                        super.adError(error)
                        requireView().findViewById<LinearLayout>(R.id.banner_group).visibility = View.GONE
                    }
                    override fun adClose() {
                        super.adClose()
                        requireView().findViewById<LinearLayout>(R.id.banner_group).visibility = View.GONE
                    }
                })
        }
    }

    /**
     * The popup's y position is just below the clicked row, taken from its on-screen location plus
     * its height; setSelect highlights the current position first.
     */
    internal fun showPopup(view: View, selected: Int) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = view.width
        val y = location[1] + view.height

        val popupWidth = mPopup!!.width

        mPopup!!.setSelect(selected)
        mPopup!!.showAtLocation(view, x, y)
    }

    /**
     * Parses the asset into mUnits and mUnSelData, starting both lists afresh on each call.
     * Reading stops at end of file, and an IOException leaves whatever lines were read before it.
     */
    internal fun readUnitsByFile(configFile: String) {
        mUnits = ArrayList()
        mUnSelData = ArrayList()
        try {
            val inputStream = requireContext().assets.open(configFile)
            val reader = InputStreamReader(inputStream)
            val bufferedReader = BufferedReader(reader)
            var tmp: String? = null
            var index = 0
            // use closes the reader even when the return below exits readUnitsByFile from inside
            // this loop.
            bufferedReader.use { while (true) {
                // A null from readLine means end of file, and this return leaves readUnitsByFile
                // entirely.
                tmp = bufferedReader.readLine() ?: return
                // On a line with commas, every field but the last is joined with ", " into the
                // value and the last field becomes the name; for example "a, b, c" gives value "a,
                // b" and name "c".
                if (tmp.indexOf(",") != -1) {
                    val units = tmp.split(",")
                    var value = ""
                    var name = ""
                    for (i in units.indices) {
                        if (i < units.size - 1) {
                            value = if (TextUtils.isEmpty(value)) {
                                value +  units[i].trim()
                            } else {
                                value + ", " + units[i].trim()
                            }
                        } else {
                            name = units[units.size - 1].trim()
                        }
                    }
                    // index counts only unit lines, so it differs from the list position whenever
                    // header lines come earlier in the file.
                    mUnits!!.add(CustomUnit(index, value, name, ""))
                    mUnSelData!!.add(PopupViewAdapter.Data(index, value))
                    index++
                } else {
                    // Lines without a comma are group headers
                    mUnits!!.add(CustomUnit(-1, tmp.trim(), "", ""))
                    // Header rows carry index -1; convertAllResult skips them when converting but
                    // leaves them in the list it shows.
                    mUnSelData!!.add(PopupViewAdapter.Data(-1, tmp.trim()))
                }
            } }

        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Takes list positions into mUnits and writes a single formatted result to the goal text view.
     */
    internal fun convertGoalResult(selected: Int, goalSelected: Int) {
        val input = requireView().findViewById<EditText>(R.id.input_view)
        val inputText = input.text.toString()
        val firstData = mUnits!![selected]
        val secondData = mUnits!![goalSelected]
        val firstUnitName = firstData.name
        val secondUnitName = secondData.name
        var result: String? = null
        // Mach is shown as a range using the two reference values 340 and 295
        if (firstUnitName ==  "马赫[M]" && secondUnitName == "马赫[M]") {
            val goalInput = requireView().findViewById<TextView>(R.id.goal_input_view)
            goalInput.text = inputText
        } else if (firstUnitName == "马赫[M]") {
            val goalInput = requireView().findViewById<TextView>(R.id.goal_input_view)
            // A temporary CustomUnit is built with the Mach name and 340, then another with 295,
            // so the stored unit in mUnits is left unchanged here.
            val firstData2 = CustomUnit(selected, firstUnitName, "340", "")
            val result1 = getGoalResult(inputText, firstData2, secondData)

            val firstData3 = CustomUnit(selected, firstUnitName, "295", "")
            val result2 = getGoalResult(inputText, firstData3, secondData)
            // Both results are joined with a hyphen, so with two values a and b the text reads
            // "a-b".
            goalInput.text = result1 + "-" + result2
        } else if (secondUnitName == "马赫[M]") {
            val goalInput = requireView().findViewById<TextView>(R.id.goal_input_view)
            val secondData2 = CustomUnit(goalSelected, secondUnitName, "340", "")
            val result1 = getGoalResult(inputText, firstData, secondData2)

            val secondData3 = CustomUnit(goalSelected, secondUnitName, "295", "")
            val result2 = getGoalResult(inputText, firstData, secondData3)
            goalInput.text = result1 + "-" + result2
        } else {
            val goalInput = requireView().findViewById<TextView>(R.id.goal_input_view)
            result = getGoalResult(inputText, firstData, secondData)
            goalInput.text = result
        }
    }

    /**
     * Builds the popup only once and must run after mUnSelData is filled; onViewCreated posts it
     * to the view queue for that reason.
     */
    @SuppressLint("RestrictedApi")
    internal fun initMenuPopup() {
        if (mPopup == null) {
            mPopup = PopupView(requireContext(), mUnSelData)
            mPopup!!.setGravity(Gravity.LEFT)
            mPopup!!.setOnClickListener(object : PopupViewAdapter.OnclickListener {
                override fun onClick(position: Int, data: PopupViewAdapter.Data) {

                    // The popup is shared by both pickers, so comparing showView with each row's
                    // layout tells which selection to update.
                    if (mPopup!!.showView == requireView().findViewById<LinearLayout>(R.id.show_layout)) {
                        // Changing the source unit clears both fields and shows the keypad again.
                        // Changing the goal unit only reconverts when there is a number.
                        mSelected = position

                        val selectedView = requireView().findViewById<TextView>(R.id.choose_item_view)
                        selectedView.text = mUnSelData!![mSelected].text
                        requireView().findViewById<EditText>(R.id.input_view).setText("")
                        requireView().findViewById<TextView>(R.id.goal_input_view).text = ""
                        requireView().findViewById<NestedScrollView>(R.id.content_group).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.number_group).visibility = View.VISIBLE
                    } else if (mPopup!!.showView == requireView().findViewById<LinearLayout>(R.id.goal_show_layout)) {
                        mGoalSelected = position
                        val selectedView = requireView().findViewById<TextView>(R.id.goal_choose_item_view)
                        selectedView.text = mUnSelData!![mGoalSelected].text
                        val input = requireView().findViewById<EditText>(R.id.input_view)
                        val inputText = input.text.toString()
                        // An empty field or a lone minus sign is not a number, so no conversion is
                        // tried for them.
                        if (!TextUtils.isEmpty(inputText) && inputText != "-") {
                            convertGoalResult(mSelected, mGoalSelected)
                        }
                    }
                    mPopup!!.dismiss()
                }
            })
        }
    }

    /**
     * Converts the input into every unit except the source and goal and submits the list. Rows
     * whose result is zero or below are left out, unless the model is the temperature one.
     */
    @SuppressLint("RestrictedApi")
    internal fun convertAllResult(selected: Int, goalSelected: Int) {
        val input = requireView().findViewById<EditText>(R.id.input_view)
        val inputText = input.text.toString()
        val data = ArrayList<CustomUnit>()
        val filterData = ArrayList<CustomUnit>()
        val selectedUnit = mUnits!![selected]
        val selectedUnitName = selectedUnit.name
        // data holds the same CustomUnit objects as mUnits, so the convertValue set below stays on
        // the entries in mUnits.
        data.addAll(mUnits!!)
        // The source and goal units are queued for removal at the start, so they never appear in
        // the list.
        filterData.add(mUnits!![selected])
        filterData.add(mUnits!![goalSelected])

        for (i in mUnits!!.indices) {
            if (i == selected) {
                continue
            }
            if(i == goalSelected){
                continue
            }
            // Header rows (index -1) are neither converted nor filtered, so they stay in the list
            // as group titles.
            if (mUnits!![i].index != -1) {
                val unitName = mUnits!![i].name
                if (selectedUnitName == "马赫[M]" && unitName == "马赫[M]") {
                    data[i].convertValue = inputText
                    continue
                } else if (selectedUnitName == "马赫[M]") {
                    mUnits!![selected].value = "340"
                    // Here the stored source unit's value is overwritten with 340 and then 295,
                    // and it keeps 295 after this loop.
                    val result1 = UnitConvertUtils.convertToResult(convertModel!!, mUnits!![selected], inputText, mUnits!![i])
                    val result11 = result1.toDouble()
                    mUnits!![selected].value = "295"
                    val result2 = UnitConvertUtils.convertToResult(convertModel!!, mUnits!![selected], inputText, mUnits!![i])
                    val result12 = result2.toDouble()
                    // A row is dropped only when both ends of the range fall below 1E-9.
                    if (result11 < 1E-9 && result12 < 1E-9) {
                        filterData.add(mUnits!![i])
                        continue
                    }
                    data[i].convertValue = getGoalResult(result11) + "-" + getGoalResult(result12)
                } else if (unitName == "马赫[M]") {
                    mUnits!![i].value = "340"
                    val result1 = UnitConvertUtils.convertToResult(convertModel!!, mUnits!![selected], inputText, mUnits!![i])
                    val result11 = result1.toDouble()
                    mUnits!![i].value = "295"
                    val result2 = UnitConvertUtils.convertToResult(convertModel!!, mUnits!![selected], inputText, mUnits!![i])
                    val result12 = result2.toDouble()
                    if (result11 < 1E-9 && result12 < 1E-9) {
                        filterData.add(mUnits!![i])
                        continue
                    }
                    data[i].convertValue = getGoalResult(result11) + "-" + getGoalResult(result12)
                } else {
                    val result = UnitConvertUtils.convertToResult(convertModel!!, mUnits!![selected], inputText, mUnits!![i])
                    val value = result.toDouble()
                    // Below 1E-9 means zero or negative; a negative value can only be a real
                    // result under the temperature model, for example a temperature below zero.
                    if (value < 1E-9) {
                        if (convertModel != null && UnitConvertUtils.CONVERT_TEMPERATURE == convertModel) {
                            data[i].convertValue = getGoalResult(value)
                        } else {
                            filterData.add(mUnits!![i])
                        }
                    } else {
                        data[i].convertValue = getGoalResult(value)
                    }
                }
            }
        }
        // Removal happens after the loop so the indices used above still match mUnits while
        // converting.
        for (unit in filterData) {
            data.remove(unit)
        }

        unitConvertAdapter!!.submitData(data)
    }

    /**
     * Edits the input at the cursor. Each setText fires the input's TextWatcher, which reconverts
     * the goal result.
     */
    @SuppressLint("RestrictedApi")
    private fun numberButtonClick(number: Number) {
        // 16: decimal point, 17: clear
        when (number.id) {
            16 -> {
                val inputText = requireView().findViewById<EditText>(R.id.input_view).text.toString()
                // A point is allowed only once, and never after a lone minus sign.
                if (inputText != "-" && inputText.indexOf(".") == -1) {
                    val selectionIndex = requireView().findViewById<EditText>(R.id.input_view).selectionEnd
                    // With the cursor at position 0 no point is inserted, so the text never starts
                    // with a point.
                    if (selectionIndex == 0) {
                        return
                    }
                    val strBuffer = StringBuffer(inputText)
                    strBuffer.insert(selectionIndex, ".")
                    requireView().findViewById<EditText>(R.id.input_view).setText(strBuffer.toString())
                    requireView().findViewById<EditText>(R.id.input_view).setSelection(selectionIndex + 1)
                }
            }
            17 -> {
                requireView().findViewById<EditText>(R.id.input_view).setText("")
                requireView().findViewById<TextView>(R.id.goal_input_view).text = ""
                requireView().findViewById<NestedScrollView>(R.id.content_group).visibility = View.GONE
            }
            else -> {
                // Inserts the key's value at the cursor and moves the cursor one place right;
                // typing 7 into "12" with the cursor at 1 gives "172" with the cursor at 2.
                val inputText = requireView().findViewById<EditText>(R.id.input_view).text.toString()
                val selectionIndex = requireView().findViewById<EditText>(R.id.input_view).selectionEnd
                val strBuffer = StringBuffer(inputText)
                strBuffer.insert(selectionIndex, number.value)
                requireView().findViewById<EditText>(R.id.input_view).setText(strBuffer.toString())
                requireView().findViewById<EditText>(R.id.input_view).setSelection(selectionIndex + 1)
            }
        }
    }

    /**
     * Must run after the view exists, because it sizes the keypad, picks its dark style and
     * attaches all keypad listeners.
     */
    @SuppressLint("RestrictedApi")
    internal fun showNumbersView() {
        val cameraParams = requireView().findViewById<ImageView>(R.id.number_cal_view).layoutParams
        // Integer division applied in order: a max height of 2000 gives 2000 / 2 = 1000, / 5 =
        // 200, * 2 = 400.
        cameraParams.height = ViewUtils.getMaxHeight(requireContext()) / 2 / 5 * 2
        requireView().findViewById<ImageView>(R.id.number_cal_view).layoutParams = cameraParams

        val layoutParams = requireView().findViewById<LinearLayout>(R.id.number_right_top_group).layoutParams
        layoutParams.height = ViewUtils.getMaxHeight(requireContext()) / 2 / 5 * 2
        requireView().findViewById<LinearLayout>(R.id.number_right_top_group).layoutParams = layoutParams

        // The minus key is only offered for convert model 9
        if (convertModel == null || UnitConvertUtils.CONVERT_TEMPERATURE != convertModel) {
            // Without the minus key, negative input can only be reached under the temperature
            // model.
            requireView().findViewById<ImageView>(R.id.number_minus_view).visibility = View.GONE
        }
        val layoutManager = GridLayoutManager(requireContext(), 3)
        requireView().findViewById<RecyclerView>(R.id.number_recycler_view).layoutManager = layoutManager
        numberAdapter = NumberAdapter()
        // The user's dark setting takes precedence; only when it is not 1 does the system-follow
        // setting ask DarkUtils for the device's mode.
        val mode = DataShare.getValue("user_dark_model")
        var isDrak = false
        if (mode == 1) {
            isDrak = true
        } else if (DataShare.getValue("system_dark_model") == 1) {
            isDrak = DarkUtils.getDarkModeStatus(requireContext())
        }
        numberAdapter!!.setDark(isDrak)
        numberAdapter!!.setOnNumberClickListener(object : NumberAdapter.OnNumberClickListener {
            override fun onNumberClick(number: Number) {
                numberButtonClick(number)
            }
        })
        requireView().findViewById<RecyclerView>(R.id.number_recycler_view).adapter = numberAdapter

        numberAdapter!!.submitData(NumberUtils.getUnitNumbers())

        // Backspace deletes the character before the cursor; for one character or less it clears
        // both fields instead.
        val backView = requireView().findViewById<ImageView>(R.id.number_back_view)
        backView.setOnClickListener {
            val inputText = requireView().findViewById<EditText>(R.id.input_view).text.toString()
            if (inputText.length > 1) {
                val selectionIndex = requireView().findViewById<EditText>(R.id.input_view).selectionEnd
                // With the cursor at the start there is nothing before it to delete.
                if (selectionIndex == 0) {
                    return@setOnClickListener
                }
                val strBuffer = StringBuffer(inputText)
                strBuffer.delete(selectionIndex - 1, selectionIndex)
                // A point left alone, or after a lone "-", is no number, so it goes too.
                if (strBuffer.toString().removePrefix("-") == ".") strBuffer.setLength(strBuffer.length - 1)
                // Example: "3." with the cursor after the 3 becomes "." and is then emptied, and
                // the cursor goes to 0.
                requireView().findViewById<EditText>(R.id.input_view).setText(strBuffer.toString())
                requireView().findViewById<EditText>(R.id.input_view).setSelection(selectionIndex - 1)
            } else {
                requireView().findViewById<EditText>(R.id.input_view).setText("")
                requireView().findViewById<TextView>(R.id.goal_input_view).text = ""
            }
        }

        // The compute key fills and shows the full result list, and only when there is a number to
        // convert.
        val calView = requireView().findViewById<ImageView>(R.id.number_cal_view)
        calView.setOnClickListener {
            // A null VIP flag is treated as allowed; only an explicit false opens the membership
            // dialog.
            if (isVip != null && !isVip!!) {
                showNoVipView()
                return@setOnClickListener
            }
            if (!TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.input_view).text.toString())
                && requireView().findViewById<EditText>(R.id.input_view).text.toString() != "-") {
                // The keypad is hidden and the cursor turned off while the list is shown; tapping
                // the input or a picker brings the keypad back.
                requireView().findViewById<LinearLayout>(R.id.number_group).visibility = View.GONE
                requireView().findViewById<EditText>(R.id.input_view).isCursorVisible = false
                requireView().findViewById<NestedScrollView>(R.id.content_group).visibility = View.VISIBLE
                convertAllResult(mSelected, mGoalSelected)
            }

        }

        // The minus sign is only written into an empty field, so it can only be the first
        // character.
        val minusView = requireView().findViewById<ImageView>(R.id.number_minus_view)
        minusView.setOnClickListener {
            val inputText = requireView().findViewById<EditText>(R.id.input_view).text.toString()
            if (TextUtils.isEmpty(inputText)) {
                requireView().findViewById<EditText>(R.id.input_view).setText("-")
                requireView().findViewById<EditText>(R.id.input_view).setSelection(requireView().findViewById<EditText>(R.id.input_view).text.toString().length)
            }
        }
    }


    /**
     * Stops the system keyboard from opening on the input, so the custom keypad is its only source
     * of text.
     */
    internal fun disableShowSoftInput() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            requireView().findViewById<EditText>(R.id.input_view).setInputType(InputType.TYPE_NULL)
        } else {
            // The two reflective calls try one method name each; whichever is missing throws, and
            // that exception is ignored.
            try {
                val cls = EditText::class.java
                val method = cls.getMethod("setShowSoftInputOnFocus", java.lang.Boolean.TYPE)
                method.setAccessible(true)
                method.invoke(requireView().findViewById<EditText>(R.id.input_view), false)
            } catch (ignored: Exception) {
            }

            try {
                val cls2 = EditText::class.java
                val method2 = cls2.getMethod("setSoftInputShownOnFocus", java.lang.Boolean.TYPE)
                method2.setAccessible(true)
                method2.invoke(requireView().findViewById<EditText>(R.id.input_view), false)
            } catch (ignored: Exception) {
            }

        }
    }

    /**
     * Formats one list value. Values of 1 or more get two decimals with trailing zeros stripped,
     * so 3.0 gives "3". Values from 1E-9 up to 1 go through convertNumber. Anything smaller, zero
     * or negative, is printed plainly, so -40.0 gives "-40".
     */
    private fun getGoalResult(data: Double): String {
        return if (data >= 1) {
            var result = String.format(Locale.US, "%.2f", data)
            result = BigDecimal(result).stripTrailingZeros().toPlainString()
            result
        } else if (data >= 1E-9) {
            // Double.toString may use exponent form, for example "1.0E-4", so BigDecimal turns it
            // into plain digits before the fraction is split off.
            var result = BigDecimal(data.toString()).stripTrailingZeros().toPlainString()
            if (data.toString().indexOf(".") > -1) {
                result = convertNumber(result.split(".")[1])
            }
            result = BigDecimal(result).stripTrailingZeros().toPlainString()
            result
        } else {
            var result = BigDecimal(data.toString()).stripTrailingZeros().toPlainString()
            result
        }
    }

    private fun getGoalResult(input: String, firstUnit: CustomUnit, secondUnit: CustomUnit): String {
        var result = UnitConvertUtils.convertToResult(convertModel!!, firstUnit, input, secondUnit)
        val resultData = result.toDouble()
        if (resultData >= 1) {
            if (result.indexOf(".") > -1) {
                val resultSplit = result.split(".")
                // Only fractions longer than eight digits are cut to two decimals; "3.1415926535"
                // becomes "3.14", while "2.50" keeps its digits and is then stripped to "2.5".
                if (resultSplit[1].length > 8) {
                    result = String.format(Locale.US, "%.2f", resultData)
                }
            }
            result = BigDecimal(result).stripTrailingZeros().toPlainString()
        } else if (resultData >= 1E-9) {
            result = BigDecimal(resultData.toString()).stripTrailingZeros().toPlainString()
            if (resultData.toString().indexOf(".") > -1) {
                result = convertNumber(result.split(".")[1])
            }
            result = BigDecimal(result).stripTrailingZeros().toPlainString()
        }
        return result
    }

    /**
     * Takes the digits after the point, finds the first non-zero digit and keeps five digits from
     * there. It then formats "0." plus those digits with one fewer decimal place than the digits
     * kept.
     */
    private fun convertNumber(resultDecimal: String): String {
        var strValue = resultDecimal
        var resultLength = 0
        val decimals = resultDecimal.toCharArray()
        var pointNum = 0
        // pointNum stays 0 if every digit is zero.
        for (i in decimals.indices) {
            if (decimals[i].toString().compareTo("0") > 0) {
                pointNum = i
                break
            }
        }

        // Keep five significant digits after the leading zeros
        if (decimals.size - 1 >= pointNum + 4) {
            // Example: "123456789" has pointNum 0, so "12345" is kept, resultLength is 4 and
            // "%.4f" of 0.12345 gives "0.1235".
            val value = resultDecimal.substring(pointNum, pointNum + 5)
            var tmp = ""
            for (i in 0 until pointNum) {
                tmp += "0"
            }
            strValue = tmp + value
            resultLength = strValue.length - 1
        } else {
            resultLength = strValue.length
        }
        // When the digits are too short to trim, every one is kept; for "5" this formats 0.5 as
        // "%.1f", giving "0.5".
        return String.format(Locale.US, "%." + resultLength + "f", ("0.$strValue").toDouble())
    }

    /**
     * Uses the same dark-mode decision as showNumbersView, but only changes the input text colour.
     */
    @SuppressLint("RestrictedApi")
    private fun updateViewForDark() {
        var isDrak = false
        if (DataShare.getValue("user_dark_model") == 1) {
            isDrak = true
        } else if (DataShare.getValue("system_dark_model") == 1) {
            isDrak = DarkUtils.getDarkModeStatus(requireContext())
        }
        if (isDrak) {
            requireView().findViewById<EditText>(R.id.input_view).setTextColor(resources.getColor(R.color.status_bar_color))
        }
    }

    /**
     * Inflates only; all view setup waits for onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(requireContext()).inflate(R.layout.fragment_unit_layout, container, false)
    }

    /**
     * Clears both fields, so no value remains when the fragment comes back into view.
     */
    override fun onPause() {
        super.onPause()
        requireView().findViewById<EditText>(R.id.input_view).setText("")
        requireView().findViewById<TextView>(R.id.goal_input_view).setText("")
    }

    /**
     * Asks for a banner on every resume.
     */
    override fun onResume() {
        super.onResume()
        showBannerAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The asset is read on the IO dispatcher. All view work waits for withContext(Main), after
        // mUnits is filled.
        // A fragment the system re-creates comes back through the no-argument constructor, with
        // its arguments restored.
        if (filename == null) {
            // A missing bundle falls back to a config file from Tools; with a bundle, a missing
            // key leaves filename null.
            filename = arguments?.getString("filename") ?: Tools.getConfigFile(requireContext(), "cd_config")
            // getInt returns 0 for a missing key, so the field keeps its value only when there is
            // no bundle at all.
            convertModel = arguments?.getInt("convert_model") ?: convertModel
        }
        lifecycleScope.launch(Dispatchers.IO) {
            readUnitsByFile(filename!!)
            withContext(Dispatchers.Main) {
                val layoutManager = LinearLayoutManager(requireContext())
                requireView().findViewById<RecyclerView>(R.id.content_layout).layoutManager = layoutManager
                // The default picker labels are set only when the file produced rows.
                if (mUnits != null && mUnits!!.isNotEmpty()) {
                    val item = mUnits!![mSelected]
                    requireView().findViewById<TextView>(R.id.choose_item_view).text = item.name

                    val goalItem = mUnits!![mGoalSelected]
                    requireView().findViewById<TextView>(R.id.goal_choose_item_view).text = goalItem.name
                }
                requireView().findViewById<LinearLayout>(R.id.show_layout).setOnClickListener {
                    requireView().findViewById<LinearLayout>(R.id.number_group).visibility = View.VISIBLE
                    requireView().findViewById<NestedScrollView>(R.id.content_group).visibility = View.GONE
                    requireView().findViewById<EditText>(R.id.input_view).isCursorVisible = true
                    showPopup(requireView().findViewById<LinearLayout>(R.id.show_layout), mSelected)
                }
                requireView().findViewById<LinearLayout>(R.id.goal_show_layout).setOnClickListener {
                    requireView().findViewById<LinearLayout>(R.id.number_group).visibility = View.VISIBLE
                    requireView().findViewById<NestedScrollView>(R.id.content_group).visibility = View.GONE
                    requireView().findViewById<EditText>(R.id.input_view).isCursorVisible = true
                    showPopup(requireView().findViewById<LinearLayout>(R.id.goal_show_layout), mGoalSelected)
                }
                // Posting defers the popup's creation to the view's message queue, after this
                // block has finished.
                requireView().findViewById<TextView>(R.id.choose_item_view).post { initMenuPopup() }
                unitConvertAdapter = UnitConvertAdapter()
                requireView().findViewById<RecyclerView>(R.id.content_layout).adapter = unitConvertAdapter
                requireView().findViewById<NestedScrollView>(R.id.content_group).visibility = View.GONE

                // The keypad is set up before the soft input is disabled and before the
                // TextWatcher is added.
                showNumbersView()
                requireView().findViewById<EditText>(R.id.input_view).setOnClickListener {
                    requireView().findViewById<LinearLayout>(R.id.number_group).visibility = View.VISIBLE
                    requireView().findViewById<NestedScrollView>(R.id.content_group).visibility = View.GONE
                    requireView().findViewById<EditText>(R.id.input_view).isCursorVisible = true
                }
                disableShowSoftInput()

                requireView().findViewById<EditText>(R.id.input_view).addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    // Every change to the input, whether from a key, backspace or clear,
                    // reconverts unless the field is empty or holds only a minus sign.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        if (!TextUtils.isEmpty(s.toString()) && s.toString() != "-") {
                            convertGoalResult(mSelected, mGoalSelected)
                        }
                    }
                })
                // Focus goes to the input so the cursor is visible while the custom keypad is
                // used.
                requireView().findViewById<EditText>(R.id.input_view).requestFocus()

                // Long-pressing a non-empty result copies it through Utils.copyClip.
                requireView().findViewById<TextView>(R.id.goal_input_view).setOnLongClickListener {
                    if (!TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.goal_input_view).text.toString())) {
                        Utils.copyClip(requireContext(), requireView().findViewById<TextView>(R.id.goal_input_view).text.toString())
                    }
                    // Returning false leaves the long-click unconsumed.
                    false
                }
            }
        }
    }

    /**
     * Only the compute key reads this flag; typed conversions run without it.
     */
    fun setVipState(isVip: Boolean) {
        this.isVip = isVip
    }

    /**
     * The membership dialog's confirm action depends on the stored user token.
     */
    private fun showNoVipView() {
        val user = UserSettingsTipsDialogFragment()
        user.setSeverModel(14)
        user.setMessage("您需要开通会员才能使用这项功能。")
        user.setOnConfirmListener(object : UserSettingsTipsDialogFragment.OnConfirmListener {
            override fun onConfirm() {
                // With a token the user goes to the VIP page, and without one to sign-in, opened
                // for a result with request code 1.
                if (!TextUtils.isEmpty(DataShare.getString("cal_user_token_key", ""))) {
                    val intent = Intent(requireContext(), UserVipActivity::class.java)
                    startActivity(intent)
                } else {
                    val intent = Intent(requireContext(), UserSignInActivity::class.java)
                    startActivityForResult(intent, 1)
                }
            }
        })
        user.show(requireActivity().supportFragmentManager, "ad")
    }
}
