package ej.easyjoy.system

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.EditText

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.cal.adapter.PopupViewAdapter
import ej.easyjoy.cal.constant.DarkUtils
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.cal.view.PopupView
import ej.easyjoy.common.newAd.AdListener
import ej.easyjoy.common.newAd.AdManager
import ej.easyjoy.wxpay.cn.R
import kotlinx.android.synthetic.main.activity_system_layout.*

import java.lang.reflect.Method

class SystemActivity : BaseModuleActivity(), View.OnClickListener {

    //进制数组
    var units: Array<Int> = arrayOf(
        2, 8, 10, 16
    )
    private val mUnitList: MutableList<String> = arrayListOf()

    private var mSelected = 0
    private var mGoalSelected = 2
    private var mUnSelData: MutableList<PopupViewAdapter.Data>? = null


    private var mAdapter: ArrayAdapter<String>? = null

    //选择单位的弹框
    private var mPopup: PopupView? = null

    //数据
    private val mData = mutableListOf<SystemAdapter.Data>()

    // 适配器
    private var mResultAdapter: SystemAdapter? = null

    // 数字键盘适配器
    private var numberAdapter: NumberAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setHideMainBanner(true)
        super.onCreate(savedInstanceState)
        // Keeps the system keyboard hidden, because digits come only from the grid keypad in
        // number_recycler_view.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        setModuleContentView(LayoutInflater.from(this).inflate(R.layout.activity_system_layout, null))
        val titleName: String = getString(R.string.item_jzzh)

        setModuleTitle(titleName)
        // Names in R.array.unit must follow the order of units, since one index selects both a
        // label and a radix.
        val unitNames = resources.getStringArray(R.array.unit)
        for (j in unitNames.indices) {
            mUnitList.add(unitNames[j])
        }
        val layoutManager = LinearLayoutManager(this)
        content_layout.layoutManager = layoutManager
        mResultAdapter = SystemAdapter(this, mData)

        mAdapter = ArrayAdapter(
            this,
            R.layout.spinner_text,
            unitNames
        )
        mAdapter!!.setDropDownViewResource(R.layout.system_spinner_item_layout)

        // Both selectors share one popup. It tells them apart by the view passed in, which
        // getShowView returns in the click handler.
        show_layout.setOnClickListener {
            showPopup(mSelected, show_layout)
        }

        goal_show_layout.setOnClickListener {
            showPopup(mGoalSelected, goal_show_layout)
        }

        content_layout.adapter = mResultAdapter
        initMenuPopup()
        content_group.visibility = View.GONE

        showNumbersView()
        // Tapping the input brings the keypad back and hides the result list until the next
        // convert.
        input_view.setOnClickListener {
            number_recycler_view.visibility = View.VISIBLE
            content_group.visibility = View.GONE
            input_view.isCursorVisible = true
        }

        showBannerAd()

        disableShowSoftInput()

        input_view.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Empty input leaves the result untouched. The paths that empty the input clear
                // goal_input_view themselves.
                if (!TextUtils.isEmpty(p0.toString())) {
                    goal_input_view.text = SystemConvertUtils.convertResult(
                        units[mSelected],
                        units[mGoalSelected],
                        input_view.text.toString(),
                        10
                    )

                }
            }
        })

        input_view.requestFocus()

    }


    /**
     * 展示popupwindow
     */
    private fun showPopup(action: Int, view: View) {
        // 获取控件在屏幕上的位置信息
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // 在控件下方显示
        val viewX: Int = show_layout.width
        // The popup opens just below the tapped view. Its x is show_layout's width for both
        // selectors.
        val viewY: Int = location[1] + view.height
        mPopup!!.width
        mPopup!!.setSelect(action)
        mPopup!!.showAtLocation(view, viewX, viewY)

    }

    private fun initMenuPopup() {
        mUnSelData = java.util.ArrayList()
        for (i in mUnitList.indices) {
            if (i == mSelected) {
                choose_item_view.text = mUnitList[i]
            }

            if (i == mGoalSelected) {
                goal_choose_item_view.text = mUnitList[i]
            }
            // Data.number is the index into units and mUnitList, so data.number picks the radix
            // directly.
            mUnSelData!!.add(PopupViewAdapter.Data(i, mUnitList[i]))
        }
        mPopup = PopupView(this, mUnSelData!!)
        mPopup!!.setGravity(Gravity.LEFT)
        mPopup!!.setOnClickListener(object : PopupViewAdapter.OnclickListener {
            override fun onClick(position: Int, data: PopupViewAdapter.Data) {
                val view = mPopup!!.getShowView()
                if (view == show_layout) {
                    mSelected = data.number
                    choose_item_view.text = mUnitList[mSelected]
                    // Digits typed for the old radix may be invalid in the new one, so input and
                    // result are cleared.
                    input_view.setText("")
                    goal_input_view.text = ""
                    // 根据源进制切换数字键盘
                    when (mSelected) {
                        // Cases 0 to 3 follow the units order 2, 8, 10, 16. Each one loads the
                        // keypad with that radix's digits.
                        0 -> {
                            Log.e("999999", "NumberUtils.getBSystemNumbers")
                            numberAdapter!!.submitData(NumberUtils.getBSystemNumbers())
                        }
                        1 -> {
                            Log.e("999999", "NumberUtils.getOSystemNumbers")
                            numberAdapter!!.submitData(NumberUtils.getOSystemNumbers())
                        }
                        2 -> {
                            Log.e("999999", "NumberUtils.getDSystemNumbers")
                            numberAdapter!!.submitData(NumberUtils.getDSystemNumbers())
                        }
                        3 -> {
                            Log.e("999999", "NumberUtils.getHSystemNumbers")
                            numberAdapter!!.submitData(NumberUtils.getHSystemNumbers())
                        }
                    }
                    content_group.visibility = View.GONE
                    number_recycler_view.visibility = View.VISIBLE

                } else if (view == goal_show_layout) {
                    mGoalSelected = data.number
                    goal_choose_item_view.text = mUnitList[mGoalSelected]
                    // A new target radix re-converts any existing input right away.
                    if (!TextUtils.isEmpty(input_view.text.toString())) {
                        goal_input_view.text = SystemConvertUtils.convertResult(
                            units[mSelected],
                            units[mGoalSelected],
                            input_view.text.toString(),
                            10
                        )
                    }
                }
                mPopup!!.dismiss()

            }
        })
    }

    override fun onClick(v: View) {
        when (v) {
            backbtn -> {
                this.finish()
            }
        }
    }


    /**
     * Lists every radix except source and goal. With source 2 and goal 10, rows for 8 and 16 are
     * shown.
     */
    private fun calResult(action: Int, goalAction: Int) {
        content_group.visibility = View.VISIBLE

        val mD = units[action]
        mData.clear()
        for (j in mUnitList.indices) {
            if (j == action || j == goalAction) {
                continue
            }
            val mResult = SystemConvertUtils.convertResult(mD, units[j], input_view.text.toString(), 10)
            mData.add(SystemAdapter.Data(j, mUnitList[j], mResult))
        }
        mResultAdapter!!.setData(mData)
        mResultAdapter!!.notifyDataSetChanged()
    }

    private fun numberButtonClick(button: Number) {
        when (button.id) {
            // With more than one character, this deletes the one before the cursor, and nothing
            // happens at position 0. One or zero characters clears the input and the result.
            18 -> {// 删除
                val text = input_view.text.toString()
                if (text.length > 1) {
                    val selection = input_view.selectionEnd
                    if (selection != 0) {
                        val sb = StringBuffer(text)
                        sb.delete(selection - 1, selection)
                        // setText fires onTextChanged, so a non-empty remainder is converted
                        // again.
                        input_view.setText(sb.toString())
                        input_view.setSelection(selection - 1)
                    }
                } else {
                    input_view.setText("")
                    goal_input_view.text = ""
                }
            }
            // Convert does nothing on empty input. Otherwise it swaps the keypad for the result
            // list.
            19 -> {// 转换
                if (!TextUtils.isEmpty(input_view.text.toString())) {
                    number_recycler_view.visibility = View.GONE
                    input_view.isCursorVisible = false
                    content_group.visibility = View.VISIBLE
                    calResult(mSelected, mGoalSelected)
                }
            }
            16 -> {// 小数点
                val editContent = input_view.text.toString()
                // Only one decimal point is allowed, and never at position 0. This keeps a digit
                // in front of it.
                if (editContent.indexOf(".") != -1) {
                    return
                }
                val editSelection = input_view.selectionEnd
                if (editSelection == 0) {
                    return
                }
                val sb = StringBuffer(editContent)
                sb.insert(editSelection, ".")
                input_view.setText(sb.toString())
                input_view.setSelection(editSelection + 1)
            }
            17 -> {// 清空
                input_view.setText("")
                goal_input_view.text = ""
                content_group.visibility = View.GONE
            }
            else -> {
                val editContent = input_view.text.toString()
                val editSelection = input_view.selectionEnd
                val sb = StringBuffer(editContent)
                sb.insert(editSelection, button.value)
                input_view.setText(sb.toString())
                // The cursor moves one place right, so each key is expected to insert a single
                // character.
                input_view.setSelection(editSelection + 1)
            }
        }


    }


    /**
     * 显示banner广告
     */
    private fun showBannerAd() {
        AdManager.getInstance().showGMBannerAd(this, banner_group, "947040845", object :
            AdListener() {
            override fun adClose() {
                super.adClose()
                // The banner group is hidden on close or error so no blank space remains.
                banner_group?.visibility = View.GONE
            }

            override fun adError(msg: String) {
                super.adError(msg)
                banner_group?.visibility = View.GONE
            }

        })
    }

    /** 取消弹出键盘 */
    private fun disableShowSoftInput() {
        // API 10 and below: TYPE_NULL stops the keyboard opening. Above that, both method names
        // are tried by reflection. A missing one throws, and the empty catch ignores it, so
        // whichever exists takes effect.
        if (Build.VERSION.SDK_INT <= 10) {
            input_view.inputType = InputType.TYPE_NULL
        } else {
            var cls = EditText::class.java
            var method: Method
            try {
                method =
                    cls.getMethod("setShowSoftInputOnFocus", Boolean::class.javaPrimitiveType)
                method.isAccessible = true
                method.invoke(input_view, false)
            } catch (e: Exception) {
            }

            try {
                method = cls.getMethod(
                    "setSoftInputShownOnFocus", Boolean::class.javaPrimitiveType
                )
                method.isAccessible = true
                method.invoke(input_view, false)
            } catch (e: Exception) {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun showNumbersView() {
        val layoutManager = GridLayoutManager(this, 4)
        number_recycler_view.layoutManager = layoutManager
        numberAdapter = NumberAdapter()
        // Dark keys when the user chose dark mode, or when following the system and the device is
        // dark.
        val isDark = DataShare.getValue("user_dark_model") == 1
                || (DataShare.getValue("system_dark_model") == 1 && DarkUtils.getDarkModeStatus(this))
        numberAdapter!!.setDark(isDark)
        numberAdapter!!.setOnNumberClickListener(object : NumberAdapter.OnNumberClickListener {
            override fun onNumberClick(button: Number) {
                numberButtonClick(button)
            }
        })
        number_recycler_view.adapter = numberAdapter
        // Binary keypad first, matching the initial mSelected of 0.
        numberAdapter!!.submitData(NumberUtils.getBSystemNumbers())
    }


}
