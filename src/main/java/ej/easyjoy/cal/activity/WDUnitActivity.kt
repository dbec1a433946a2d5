/*
 * Runs a unit conversion screen: unit names come from an asset named by the "config" intent extra,
 * and a typed value is converted with hard-coded temperature formulas. The constants 32, 1.8,
 * 459.67, 273.15, 2.25 and 0.8 match the Fahrenheit, Celsius, Kelvin, Rankine and Réaumur
 * relations, in that index order. Digits come from an on-screen NumberAdapter keypad because the
 * system keyboard is suppressed. Every edit fires a text watcher that recomputes the single goal
 * value through process_1 and its helpers, while the calculate key fills a list of all other units
 * through process, which rebuilds the shared mData with resetAdapter first. All formulas address
 * units by position, so the asset must list the scales in that order.
 */
package ej.easyjoy.cal.activity

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.cal.adapter.PopupViewAdapter
import ej.easyjoy.cal.constant.DarkUtils
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.cal.constant.ViewUtils
import ej.easyjoy.cal.view.PopupView
import ej.easyfone.adcommon.AdListener
import ej.easyjoy.common.newAd.AdManager
import ej.easyjoy.common.newAd.GMBannerAd
import ej.easyjoy.system.Number
import ej.easyjoy.system.NumberAdapter
import ej.easyjoy.system.NumberUtils
import ej.easyjoy.system.SystemAdapter
import ej.easyjoy.wxpay.cn.R
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.math.max

/**
 * Implements View.OnClickListener only to finish on the back button view; every other control gets
 * a lambda listener in onCreate or showNumbersView.
 */
class WDUnitActivity : BaseModuleActivity(), View.OnClickListener {

    private var mAdapter: ArrayAdapter<String>? = null
    /**
     * Unit names, one per asset line (the first comma field). A position here is the unit index
     * used by mSelected, mGoalSelected, the popup entries and the goal formula branches.
     */
    private var mUnitArray: List<String>? = null
    /**
     * Second comma field of each asset line parsed as a Float, read in onCreate from the same file
     * as the names.
     */
    private var mScaleArray: List<Float>? = null
    /**
     * Result rows for the full list. The same list instance is handed to SystemAdapter and rebuilt
     * in place by resetAdapter, so its indexes shift past the source unit as described there.
     */
    private val mData = mutableListOf<SystemAdapter.Data>()
    private var mResultAdapter: SystemAdapter? = null
    private var mPopup: PopupView? = null
    /**
     * Popup entries for every unit, the selected ones included; each entry keeps its unit index in
     * its number field, which the popup listener reads back.
     */
    private var mUnSelData: MutableList<PopupViewAdapter.Data>? = null
    /**
     * Source unit index; starts at 0 and is changed only through the source selector's popup.
     */
    private var mSelected = 0
    /**
     * Goal unit index; starts at 1, so source and goal differ on first show.
     */
    private var mGoalSelected = 1

    private var numberAdapter: NumberAdapter? = null

    /**
     * Kept so onDestroy can release the banner.
     */
    private var mBannerAd: GMBannerAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the value is already in place while the base class's
        // onCreate runs.
        isHideMainBanner = true
        super.onCreate(savedInstanceState)

        // The system keyboard stays hidden; the in-layout keypad built by showNumbersView is the
        // input.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // Both extras are required: the !! throws if the caller leaves out title or config.
        val title = intent.getStringExtra("title")!!
        setModuleTitle(title)
        val view = LayoutInflater.from(this).inflate(R.layout.activity_unit_layout, null)
        setModuleContentView(view)

        // The same config asset supplies names here and numbers in getScale below.
        val unitFile = intent.getStringExtra("config")!!
        mUnitArray = getUnit(unitFile)

        val scaleFile = intent.getStringExtra("config")!!
        mScaleArray = getScale(scaleFile)

        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.content_layout).layoutManager = layoutManager
        mResultAdapter = SystemAdapter(this, mData)
        mAdapter = ArrayAdapter(this, R.layout.spinner_text, mUnitArray!!)

        mAdapter!!.setDropDownViewResource(R.layout.system_spinner_item_layout)
        
        // Each selector opens the one shared popup anchored under itself; the popup listener later
        // tells the two selectors apart by that anchor.
        findViewById<LinearLayout>(R.id.show_layout).setOnClickListener { 
            val view = findViewById<LinearLayout>(R.id.show_layout)
            showPopup(view, mSelected)
        }

        findViewById<LinearLayout>(R.id.goal_show_layout).setOnClickListener { 
            val view = findViewById<LinearLayout>(R.id.goal_show_layout)
            showPopup(view, mGoalSelected)
        }

        // Must follow getUnit because it reads mUnitArray with !!, and must run before any
        // selector click, since showPopup dereferences mPopup.
        initMenuPopup()

        findViewById<RecyclerView>(R.id.content_layout).adapter = mResultAdapter
        // Results start hidden; only the calculate key shows them.
        findViewById<NestedScrollView>(R.id.content_group).visibility = View.GONE

        showNumbersView()

        // Tapping the field brings the keypad back and hides the result list, undoing the layout
        // the calculate key set.
        findViewById<EditText>(R.id.input_view).setOnClickListener {
            findViewById<LinearLayout>(R.id.number_group).visibility = View.VISIBLE
            findViewById<NestedScrollView>(R.id.content_group).visibility = View.GONE

            findViewById<EditText>(R.id.input_view).isCursorVisible = true
        }

        findViewById<EditText>(R.id.input_view).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(findViewById<EditText>(R.id.input_view).text.toString())) {
                    process_1(mSelected, mGoalSelected)
                }
            }
        })

        // Runs before requestFocus, so the field is focused only after soft input on focus has
        // been turned off.
        disableShowSoftInput();

        showBannerAd()

        // Focusing the field shows the cursor at the insert point the keypad uses.
        findViewById<EditText>(R.id.input_view).requestFocus()

        // Applied last, after every view it colours has been set up.
        updateViewForDark()
    }

    /**
     * Places a banner in banner_group through the shared AdManager; the listener hides that
     * container when the ad fails or is closed, so no empty strip stays on screen.
     */
    private fun showBannerAd() {
        val adManager = AdManager.getInstance()
        mBannerAd = adManager.showGMBannerAd(
            this,
            findViewById<LinearLayout>(R.id.banner_group),
            "947040845", object : AdListener() {
                override fun adError(errorStr: String) {
                    super.adError(errorStr)
                    findViewById<LinearLayout>(R.id.banner_group).visibility = View.GONE
                }

                override fun adClose() {
                    super.adClose()
                    findViewById<LinearLayout>(R.id.banner_group).visibility = View.GONE
                }
            }
        )
    }

    /**
     * Releases the banner after the base teardown and clears the field, so a later call finds
     * nothing to release.
     */
    override fun onDestroy() {
        super.onDestroy()

        mBannerAd?.let {
            it.releaseAd()
            mBannerAd = null
        }
    }

    /**
     * Sizes and wires the keypad: the clear and calculate keys get a height derived from the
     * screen, the digit grid gets three columns, and the two side keys get their own listeners.
     */
    private fun showNumbersView() {
        var params = findViewById<ImageView>(R.id.number_clean_view).layoutParams
        // Integer division in order: with a max height of 1999 this gives 1999/2 = 999, then 999/5
        // = 199, then 199*2 = 398 pixels.
        params.height = ViewUtils.getMaxHeight(this) / 2 / 5 * 2
        findViewById<ImageView>(R.id.number_clean_view).layoutParams = params

        params = findViewById<ImageView>(R.id.number_cal_view).layoutParams
        params.height = ViewUtils.getMaxHeight(this) / 2 / 5 * 2
        findViewById<ImageView>(R.id.number_cal_view).layoutParams = params

        findViewById<RecyclerView>(R.id.number_recycler_view).layoutManager =
            GridLayoutManager(
                this, 3
            )
        numberAdapter = NumberAdapter()
        // Dark when the user flag is 1, or when the system flag is 1 and DarkUtils reports dark
        // mode; updateViewForDark tests the same condition.
        numberAdapter!!.setDark(DataShare.getValue("user_dark_model") == 1 || (DataShare.getValue(
            "system_dark_model"
        ) == 1 && DarkUtils.getDarkModeStatus(this)))
        numberAdapter!!.setOnNumberClickListener(object : NumberAdapter.OnNumberClickListener {
            override fun onNumberClick(number: Number) {
                 numberButtonClick(number)
            }
        })
        findViewById<RecyclerView>(R.id.number_recycler_view).adapter = numberAdapter
        numberAdapter!!.submitData(NumberUtils.getUnitNumbers())

        // Clearing the input fires the watcher, which skips empty text, so the goal field has to
        // be emptied here directly.
        findViewById<ImageView>(R.id.number_clean_view).setOnClickListener {
            findViewById<EditText>(R.id.input_view).setText("")
            findViewById<TextView>(R.id.goal_input_view).text = ""

            findViewById<NestedScrollView>(R.id.content_group).visibility = View.GONE
        }

        // Calculate key: does nothing on empty input; otherwise swaps the keypad for the result
        // list and fills that list for the current source unit.
        findViewById<ImageView>(R.id.number_cal_view).setOnClickListener {
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.input_view).text.toString())) {
                return@setOnClickListener
            }

            findViewById<LinearLayout>(R.id.number_group).visibility = View.GONE
            findViewById<EditText>(R.id.input_view).isCursorVisible = false

            findViewById<NestedScrollView>(R.id.content_group).visibility = View.VISIBLE

            // process never reads mGoalSelected; it finds the goal row to drop through the goal
            // label's text.
            process(mSelected)
        }
    }

    /**
     * Edits the input text at the cursor (selectionEnd) for each keypad press. setText moves the
     * cursor, so each branch sets the selection again; each setText also fires the text watcher
     * and with it process_1.
     */
    private fun numberButtonClick(number: Number) {
        when (number.id) {
            // back space key
            18 -> {
                var inputText = findViewById<EditText>(R.id.input_view).text.toString()
                // With two or more characters, the one before the cursor is deleted; at cursor 0
                // nothing lies before it, so the press is ignored. Example: "12.5" with the cursor
                // at 4 becomes "12." with the cursor at 3.
                if (inputText.length > 1) {
                    var index = findViewById<EditText>(R.id.input_view).selectionEnd
                    if (index == 0) {
                        return
                    }
                    val stringBuffer = StringBuffer(inputText)
                    stringBuffer.delete(index - 1, index)
                    // A point left alone is no number, so it goes too.
                    if (stringBuffer.toString() == ".") stringBuffer.setLength(0)
                    findViewById<EditText>(R.id.input_view).setText(stringBuffer.toString())
                    findViewById<EditText>(R.id.input_view).setSelection(index - 1)
                } else {
                    // One character or an empty field: both fields are cleared, since the watcher
                    // does nothing on empty text and would leave the old goal value shown.
                    findViewById<EditText>(R.id.input_view).setText("")
                    findViewById<TextView>(R.id.goal_input_view).text = ""
                }
            }
            // decimal point key
            16 -> {
                var inputText = findViewById<EditText>(R.id.input_view).text.toString()
                // At most one point is allowed, and never at position 0, so the text never starts
                // with a point. Example: "25" with the cursor at 1 becomes "2.5" with the cursor
                // at 2.
                if (inputText.indexOf(".") == -1) {
                    var index = findViewById<EditText>(R.id.input_view).selectionEnd
                    if (index == 0) {
                        return
                    }
                    val stringBuffer = StringBuffer(inputText)
                    stringBuffer.insert(index, ".")
                    findViewById<EditText>(R.id.input_view).setText(stringBuffer.toString())
                    findViewById<EditText>(R.id.input_view).setSelection(index + 1)
                }
            }
            else -> {
                // Digits and every other key insert number.value at the cursor and move the cursor
                // on by one place.
                var index = findViewById<EditText>(R.id.input_view).selectionEnd
                val stringBuffer = StringBuffer(findViewById<EditText>(R.id.input_view).text.toString())
                stringBuffer.insert(index, number.value)
                findViewById<EditText>(R.id.input_view).setText(stringBuffer.toString())
                findViewById<EditText>(R.id.input_view).setSelection(index + 1)
            }
        }
    }

    /**
     * Picks the input text colour from the dark flags and the USER_THEME value; each branch shown
     * sets the main_color resource.
     */
    private fun updateViewForDark() {
        if (DataShare.getValue("user_dark_model") == 1 || (DataShare.getValue(
                "system_dark_model"
            ) == 1 && DarkUtils.getDarkModeStatus(this))
        ) {
            findViewById<EditText>(R.id.input_view).setTextColor(resources.getColor(R.color.main_color))
        } else {
            when (DataShare.getValue("USER_THEME")) {
                1 -> {
                    findViewById<EditText>(R.id.input_view).setTextColor(resources.getColor(R.color.main_color))
                }
                2 -> {
                    findViewById<EditText>(R.id.input_view).setTextColor(resources.getColor(R.color.main_color))
                }
                else -> {
                    findViewById<EditText>(R.id.input_view).setTextColor(resources.getColor(R.color.main_color))
                }
            }
        }
    }

    /**
     * Rebuilds mData with every unit except selected, in unit order, each with the number "0".
     * Rows after the gap shift down one: with five units and selected 1, mData holds units 0, 2,
     * 3, 4 at indexes 0 to 3. The processN helpers write by these mData indexes, not by unit
     * index.
     */
    private fun resetAdapter(selected: Int) {
        mData.clear()
        for (index in mUnitArray!!.indices) {
            if (index != selected) {
                mData.add(
                    SystemAdapter.Data(
                        index,
                        mUnitArray!![index],
                        "0"
                    )
                )
            }
        }
    }

    /**
     * Anchors the popup below the given view: y is the view's top on screen plus its height, and
     * the view's width is passed as the x value.
     */
    private fun showPopup(view: View, select: Int) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val yPos = location[1] + view.height
        val paddingX = view.width
        if (mPopup!!.width > 0) {

        }
        // select is mSelected or mGoalSelected, read when the selector was clicked.
        mPopup!!.setSelect(select)
        mPopup!!.showAtLocation(view, paddingX, yPos)
    }

    /**
     * Sets the two selector labels from mSelected and mGoalSelected and builds one PopupView over
     * all units, shared by both selectors. If mUnitArray is empty, the labels keep their layout
     * text and the popup has no rows.
     */
    private fun initMenuPopup() {
        mUnSelData = java.util.ArrayList()

        for (index in mUnitArray!!.indices) {
            if (index == mSelected) {
                findViewById<TextView>(R.id.choose_item_view).setText(mUnitArray!![index])
            }
            if (index == mGoalSelected) {
                findViewById<TextView>(R.id.goal_choose_item_view).setText(mUnitArray!![index])
            }
            mUnSelData!!.add(
                PopupViewAdapter.Data(
                    index,
                    mUnitArray!![index]
                )
            )
        }

        mPopup = PopupView(this, mUnSelData!!)
        mPopup!!.setGravity(Gravity.LEFT)
        mPopup!!.setOnClickListener(object : PopupViewAdapter.OnclickListener {

            // The popup's showView is compared with the two selector layouts to tell which one
            // opened it; a click from neither only dismisses.
            override fun onClick(position: Int, data: PopupViewAdapter.Data) {
                if (mPopup!!.showView == findViewById<LinearLayout>(R.id.show_layout)) {
                    // data.number is the unit index stored in initMenuPopup, so it indexes
                    // mUnitArray directly.
                    mSelected = data.number
                    findViewById<TextView>(R.id.choose_item_view).text = mUnitArray!![mSelected]
                    findViewById<NestedScrollView>(R.id.content_group).visibility = View.GONE

                    findViewById<LinearLayout>(R.id.number_group).visibility = View.VISIBLE

                    // A new source unit makes the typed value meaningless, so input and goal are
                    // cleared and the keypad is shown again.
                    findViewById<EditText>(R.id.input_view).setText("")
                    findViewById<TextView>(R.id.goal_input_view).text = ""
                } else if (mPopup!!.showView == findViewById<LinearLayout>(R.id.goal_show_layout)) {
                    mGoalSelected = data.number
                    findViewById<TextView>(R.id.goal_choose_item_view).text =
                        mUnitArray!![mGoalSelected]
                    if (!TextUtils.isEmpty(findViewById<EditText>(R.id.input_view).text.toString())) {
                        process_1(mSelected, mGoalSelected)
                    }
                }

                mPopup!!.dismiss()
            }
        })
    }

    /**
     * Source index 0: fills the four rows that resetAdapter(0) leaves, which hold units 1 to 4.
     * Example: 212 gives (212-32)/1.8 = 100 in row 0 and 212+459.67 = 671.67 in row 2.
     */
    private fun process1(inputValue: Double, scale: Int) {
        resetAdapter(0)

        for (index in mData.indices) {
            when (index) {
                0 -> {
                    // BigDecimal(Double) takes the double's exact binary value; setScale with
                    // ROUND_HALF_UP then rounds it to scale places, which hides the binary tail in
                    // the shown text.
                    mData[index].number =
                        BigDecimal((inputValue - 32) / 1.8).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
                }
                1 -> {
                    mData[index].number =
                        BigDecimal((inputValue + 459.67) / 1.8).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
                }
                2 -> {
                    mData[index].number =
                        BigDecimal((inputValue + 459.67)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
                }
                3 -> {
                    mData[index].number =
                        BigDecimal(((inputValue - 32) / 2.25)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
                }
            }
        }
    }

    /**
     * Source index 1: rows hold units 0, 2, 3, 4. Example: 100 gives 1.8*100+32 = 212 in row 0 and
     * 0.8*100 = 80 in row 3.
     */
    private fun process2(inputValue: Double, scale: Int) {
        resetAdapter(1)

        for (index in mData.indices) {
            when (index) {
                0 -> {
                    mData[index].number =
                        BigDecimal((1.8 * inputValue + 32)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
                }
                1 -> {
                    mData[index].number =
                        BigDecimal((273.150 + inputValue)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
                }
                2 -> {
                    mData[index].number =
                        BigDecimal((1.8 * inputValue + 32 + 459.67)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
                }
                3 -> {
                    mData[index].number =
                        BigDecimal(0.8 * inputValue).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
                }
            }
        }
    }

    /**
     * Source index 2: rows hold units 0, 1, 3, 4. The f-suffixed constants are Float values
     * promoted to Double in the mixed arithmetic. Example: 300 with scale 2 gives 300-273.15,
     * shown as 26.85, in row 1.
     */
    private fun process3(inputValue: Double, scale: Int) {
        resetAdapter(2)

        for (index in mData.indices) {
            when (index) {
                0 -> {
                    mData[index].number =
                        BigDecimal(1.8 * inputValue - 459.67f).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
                }
                1 -> {
                    mData[index].number =
                        BigDecimal(inputValue - 273.15f).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
                }
                2 -> {
                    mData[index].number =
                        BigDecimal(1.8f * inputValue).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
                }
                3 -> {
                    mData[index].number =
                        BigDecimal((inputValue - 273.15f) * 0.8).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
                }
            }
        }
    }

    /**
     * Source index 3: rows hold units 0, 1, 2, 4. Example: 671.67 gives 671.67-459.67 = 212 in row
     * 0 and 671.67/1.8 = 373.15 in row 2.
     */
    private fun process4(inputValue: Double, scale: Int) {
        resetAdapter(3)

        for (index in mData.indices) {
            when (index) {
                0 -> {
                    mData[index].number =
                        BigDecimal((inputValue - 459.67)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
                }
                1 -> {
                    mData[index].number =
                        BigDecimal((inputValue - 32 - 459.67) / 1.8).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
                }
                2 -> {
                    mData[index].number =
                        BigDecimal((inputValue / 1.8)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
                }
                3 -> {
                    mData[index].number =
                        BigDecimal(((inputValue - 459.67 - 32) / 2.25)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
                }
            }
        }
    }

    /**
     * Source index 4: rows hold units 0 to 3. These rows use toString rather than toPlainString;
     * the two differ only where BigDecimal would choose exponent notation. Example: 80 gives
     * 2.25*80+32 = 212 in row 0 and 1.25*80 = 100 in row 1.
     */
    private fun process5(inputValue: Double, scale: Int) {
        resetAdapter(4)

        for (index in mData.indices) {
            when (index) {
                0 -> {
                    mData[index].number =
                        BigDecimal((2.25 * inputValue + 32)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
                }
                1 -> {
                    mData[index].number =
                        BigDecimal((1.25 * inputValue)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
                }
                2 -> {
                    mData[index].number =
                        BigDecimal((1.25 * inputValue + 273.15)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
                }
                3 -> {
                    mData[index].number =
                        BigDecimal((2.25 * inputValue + 32 + 459.67)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
                }
            }
        }
    }

    /**
     * Builds the list shown after the calculate key. It rebuilds mData for the source and computes
     * every other unit, then drops the row whose unit name contains the goal label's text, since
     * that value already shows in goal_input_view.
     */
    private fun process(select: Int) {
        var inputValueStr = findViewById<EditText>(R.id.input_view).text.toString()
        if (TextUtils.isEmpty(inputValueStr)) {
            findViewById<NestedScrollView>(R.id.content_group).visibility = View.GONE
            return
        }
        var inputValue = inputValueStr.toDouble()
        // The same input string sets the scale through getFloatNumber, so results keep at least as
        // many decimals as were typed. A source index above 4 leaves mData as it was last built.
        when (select) {
            0 -> {
                process1(inputValue, getFloatNumber(inputValueStr))
            }
            1 -> {
                process2(inputValue, getFloatNumber(inputValueStr))
            }
            2 -> {
                process3(inputValue, getFloatNumber(inputValueStr))
            }
            3 -> {
                process4(inputValue, getFloatNumber(inputValueStr))
            }
            4 -> {
                process5(inputValue, getFloatNumber(inputValueStr))
            }
        }
        // Matching is by substring and the loop keeps the last hit, so if one unit name contains
        // another, the later row is the one removed; with no hit, no row is removed.
        var position = -1
        for (index in mData.indices) {
            if (mData[index].unit.contains(findViewById<TextView>(R.id.goal_choose_item_view).text.toString())) {
                position = index
            }
        }
        if (position > -1) {
            mData.removeAt(position)
        }
        // setData receives the same list object the adapter was built with.
        mResultAdapter!!.setData(mData)
    }

    private fun process_1(select: Int, goalSelect: Int) {
        val inputValueStr = findViewById<EditText>(R.id.input_view).text.toString()
        var inputValue = inputValueStr.toDouble()
        when (select) {
            0 -> {
                process_1_1(inputValue, getFloatNumber(inputValueStr), goalSelect)
            }
            1 -> {
                process_1_2(inputValue, getFloatNumber(inputValueStr), goalSelect)
            }
            2 -> {
                process_1_3(inputValue, getFloatNumber(inputValueStr), goalSelect)
            }
            3 -> {
                process_1_4(inputValue, getFloatNumber(inputValueStr), goalSelect)
            }
            4 -> {
                process_1_5(inputValue, getFloatNumber(inputValueStr), goalSelect)
            }
        }
    }

    /**
     * Source index 0 to each goal index, written to goal_input_view. Unlike process1, goal indexes
     * here are unit indexes, and the same-unit case only rounds. Example: 98.6 with scale 2 gives
     * (98.6-32)/1.8, shown as 37.00, for goal 1.
     */
    private fun process_1_1(inputValue: Double, scale: Int, goalSelect: Int) {
        when (goalSelect) {
            0 -> {
                findViewById<TextView>(R.id.goal_input_view).text =
                    BigDecimal(inputValue).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
            }
            1 -> {
                findViewById<TextView>(R.id.goal_input_view).text =
                    BigDecimal((inputValue - 32) / 1.8).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
            }
            2 -> {
                findViewById<TextView>(R.id.goal_input_view).text =
                    BigDecimal((inputValue + 459.67) / 1.8).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
            }
            3 -> {
                findViewById<TextView>(R.id.goal_input_view).text =
                    BigDecimal(inputValue + 459.67).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
            }
            4 -> {
                findViewById<TextView>(R.id.goal_input_view).text =
                    BigDecimal(((inputValue - 32) / 2.25)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
            }
        }
    }

    /**
     * Source index 1, keyed by goal unit index. Example: -40 gives -40*1.8+32 = -40.00 for goal 0
     * and -40+273.15 = 233.15 for goal 2.
     */
    private fun process_1_2(inputValue: Double, scale: Int, goalSelect: Int) {
        when (goalSelect) {
            0 -> {
                findViewById<TextView>(R.id.goal_input_view).text =
                    BigDecimal((inputValue * 1.8 + 32)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
            }
            1 -> {
                findViewById<TextView>(R.id.goal_input_view).text =
                    BigDecimal(inputValue).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
            }
            2 -> {
                findViewById<TextView>(R.id.goal_input_view).text =
                    BigDecimal((inputValue + 273.15)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
            }
            3 -> {
                findViewById<TextView>(R.id.goal_input_view).text =
                    BigDecimal((inputValue * 1.8 + 32 + 459.67)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
            }
            4 -> {
                findViewById<TextView>(R.id.goal_input_view).text =
                    BigDecimal(inputValue * 0.8).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
            }
        }
    }

    /**
     * Source index 2, with the same Float constants as process3. Example: 0 gives 0*1.8-459.67 for
     * goal 0, which rounds at scale 2 to -459.67.
     */
    private fun process_1_3(inputValue: Double, scale: Int, goalSelect: Int) {
        when (goalSelect) {
            0 -> {
                findViewById<TextView>(R.id.goal_input_view).text =
                    BigDecimal((inputValue * 1.8 - 459.67f)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
            }
            1 -> {
                findViewById<TextView>(R.id.goal_input_view).text =
                    BigDecimal(inputValue - 273.15f).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
            }
            2 -> {
                findViewById<TextView>(R.id.goal_input_view).text =
                    BigDecimal(inputValue).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
            }
            3 -> {
                findViewById<TextView>(R.id.goal_input_view).text =
                    BigDecimal(inputValue * 1.8f).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
            }
            4 -> {
                findViewById<TextView>(R.id.goal_input_view).text =
                    BigDecimal((inputValue - 273.15f) * 0.8).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
            }
        }
    }

    /**
     * Source index 3, the same formulas as process4 but keyed by goal unit index. Example: 491.67
     * gives (491.67-32-459.67)/1.8 = 0.00 for goal 1.
     */
    private fun process_1_4(inputValue: Double, scale: Int, goalSelect: Int) {
        when (goalSelect) {
            0 -> {
                findViewById<TextView>(R.id.goal_input_view).text =
                    BigDecimal((inputValue - 459.67)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
            }
            1 -> {
                findViewById<TextView>(R.id.goal_input_view).text =
                    BigDecimal((inputValue - 32 - 459.67) / 1.8).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
            }
            2 -> {
                findViewById<TextView>(R.id.goal_input_view).text =
                    BigDecimal((inputValue / 1.8)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
            }
            3 -> {
                findViewById<TextView>(R.id.goal_input_view).text =
                    BigDecimal(inputValue).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
            }
            4 -> {
                findViewById<TextView>(R.id.goal_input_view).text =
                    BigDecimal((inputValue - 459.67 - 32) / 2.25).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
            }
        }
    }

    /**
     * Source index 4; goals 0 to 3 use toString as process5 does, while goal 4 uses toPlainString.
     * Example: 8 gives 2.25*8+32 = 50.00 for goal 0.
     */
    private fun process_1_5(inputValue: Double, scale: Int, goalSelect: Int) {
        when (goalSelect) {
            0 -> {
                findViewById<TextView>(R.id.goal_input_view).text =
                    BigDecimal((2.25 * inputValue + 32)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
            }
            1 -> {
                findViewById<TextView>(R.id.goal_input_view).text =
                    BigDecimal((1.25 * inputValue)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
            }
            2 -> {
                findViewById<TextView>(R.id.goal_input_view).text =
                    BigDecimal((1.25 * inputValue + 273.15)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
            }
            3 -> {
                findViewById<TextView>(R.id.goal_input_view).text =
                    BigDecimal((2.25 * inputValue + 32 + 459.67)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
            }
            4 -> {
                findViewById<TextView>(R.id.goal_input_view).text =
                    BigDecimal((inputValue)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
            }
        }
    }

    /**
     * Reads the asset line by line and keeps the text before the first comma; a line with no comma
     * is kept whole. An IOException is printed, and the lines read so far are returned, possibly
     * none.
     */
    private fun getUnit(filename: String?): List<String> {
        val unitArray: MutableList<String> = java.util.ArrayList()
        try {
            val isStream = assets.open(filename!!)
            val bufferedReader = BufferedReader(InputStreamReader(isStream))
            var lineStr: String? = ""
            // readLine returns null at end of file; also copies each line into lineStr before the
            // null test.
            while (bufferedReader.readLine()?.also { lineStr = it } != null) {
                val units = lineStr!!.split(",".toRegex()).toTypedArray()
                unitArray.add(units[0])
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return unitArray
    }

    /**
     * Gives the number of places results are rounded to: the count of characters after the point,
     * but never fewer than 2. Examples: "7" gives 2, "5." gives max(2, 0) = 2, "12.345" gives
     * 6-2-1 = 3.
     */
    private fun getFloatNumber(str: String): Int {
        var decialIndex = str.indexOf(".")
        if (decialIndex < 0) {
            return 2
        } else {
            return max(2, str.length - decialIndex - 1)
        }
    }

    /**
     * Reads the same comma-separated layout as getUnit but keeps the second field as a Float, so
     * each line needs a second field that parses as a number. Only IOException is caught, and then
     * the values read so far are returned.
     */
    private fun getScale(fileName: String): List<Float> {
        val scaleArray: MutableList<Float> = java.util.ArrayList()
        try {
            val isStream = assets.open(fileName)
            val bufferedReader = BufferedReader(InputStreamReader(isStream))
            var lineStr: String? = ""
            while (bufferedReader.readLine()?.also { lineStr = it } != null) {
                val units = lineStr!!.split(",".toRegex())
                    .toTypedArray()
                scaleArray.add(units[1].toFloat())
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return scaleArray
    }

    /**
     * Finishes the activity when the clicked view is the back button layout; any other view is
     * ignored.
     */
    override fun onClick(v: View) {
        when (v) {
            findViewById<LinearLayout>(R.id.backbtn) -> {
                finish()
            }
        }
    }

    /**
     * Keeps the system keyboard from opening when the input field gains focus, so only the keypad
     * edits it. On API 10 and below the field becomes TYPE_NULL; on later levels the method is
     * looked up by name on EditText and called with false.
     */
    private fun disableShowSoftInput() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            findViewById<EditText>(R.id.input_view).inputType = InputType.TYPE_NULL
        } else {
            try {
                var cls: Class<*> = EditText::class.java;
                var setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", Boolean::class.java);
                setShowSoftInputOnFocus.isAccessible = true;
                setShowSoftInputOnFocus.invoke(findViewById<EditText>(R.id.input_view), false);//true是弹出，false则不弹出系统软键盘
            } catch (e: Exception) {
            }
            // A second method name is tried the same way. Each exception from either lookup or
            // call is swallowed, so a name the running platform lacks is skipped and the other
            // attempt still runs.
            try {
                var cls: Class<*> = EditText::class.java;
                var setSoftInputShownOnFocus: Method =
                    cls.getMethod("setSoftInputShownOnFocus", Boolean::class.java);
                setSoftInputShownOnFocus.isAccessible = true;
                setSoftInputShownOnFocus.invoke(findViewById<EditText>(R.id.input_view), false);
            } catch (e: Exception) {
            }
        }

    }

}
