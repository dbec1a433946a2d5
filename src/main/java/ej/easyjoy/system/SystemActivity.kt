/*
 * Drives a number-base conversion screen: the user types a value on an in-app keypad, picks a
 * source and a target base from one shared popup, and sees the converted value live, with an
 * optional list of the value in the other bases. mSelected and mGoalSelected index into both units
 * and mUnitList, so those two must stay aligned by position. Every edit to inputView passes
 * through the TextWatcher into SystemConvertUtils.convertResult. The convert key fills the extra
 * list through calResult, and a target change refreshes that list only when it is showing. The
 * keypad's digit set is swapped whenever the source base changes, and the system soft keyboard is
 * suppressed.
 */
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
import ej.easyfone.adcommon.AdListener
import ej.easyjoy.common.newAd.AdManager
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivitySystemLayoutBinding

import java.lang.reflect.Method

class SystemActivity : BaseModuleActivity(), View.OnClickListener {

    private lateinit var binding: ActivitySystemLayoutBinding

    //进制数组
    var units: Array<Int> = arrayOf(
        2, 8, 10, 16
    )
    /**
     * Display names from R.array.unit; entry i labels units[i], so the array is expected to list
     * its names in the same 2, 8, 10, 16 order.
     */
    private val mUnitList: MutableList<String> = arrayListOf()

    /**
     * Source and target positions into units and mUnitList; the defaults 0 and 2 select base 2 and
     * base 10, matching the binary keypad loaded in showNumbersView.
     */
    private var mSelected = 0
    private var mGoalSelected = 2
    /**
     * Popup entries, one Data(index, name) per unit, built in initMenuPopup; the index comes back
     * as data.number when an entry is picked.
     */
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
        // Set before super.onCreate so the flag is already in place while the base activity's
        // onCreate runs.
        isHideMainBanner = true
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        binding = ActivitySystemLayoutBinding.bind(LayoutInflater.from(this).inflate(R.layout.activity_system_layout, null))
        setModuleContentView(binding.root)
        val titleName: String = getString(R.string.item_jzzh)

        setModuleTitle(titleName)
        val unitNames = resources.getStringArray(R.array.unit)
        for (j in unitNames.indices) {
            mUnitList.add(unitNames[j])
        }
        val layoutManager = LinearLayoutManager(this)
        binding.contentLayout.layoutManager = layoutManager
        mResultAdapter = SystemAdapter(this, mData)

        mAdapter = ArrayAdapter(
            this,
            R.layout.spinner_text,
            unitNames
        )
        mAdapter!!.setDropDownViewResource(R.layout.system_spinner_item_layout)

        // Both anchors share one popup; the anchor passed here is what the selection listener
        // later reads back through getShowView to tell a source pick from a target pick.
        binding.showLayout.setOnClickListener {
            showPopup(mSelected, binding.showLayout)
        }

        binding.goalShowLayout.setOnClickListener {
            showPopup(mGoalSelected, binding.goalShowLayout)
        }

        binding.contentLayout.adapter = mResultAdapter
        initMenuPopup()
        // The extra-bases list stays hidden until the convert key is pressed.
        binding.contentGroup.visibility = View.GONE

        showNumbersView()
        // Tapping the field returns to entry mode: keypad visible, list hidden, and the cursor
        // shown again after the convert key hid it.
        binding.inputView.setOnClickListener {
            binding.numberRecyclerView.visibility = View.VISIBLE
            binding.contentGroup.visibility = View.GONE
            binding.inputView.isCursorVisible = true
        }

        showBannerAd()

        disableShowSoftInput()

        binding.inputView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Runs on every change, including the setText calls from the keypad handler, so the
            // target view tracks the input live; empty text is skipped, which is why the clearing
            // code blanks goalInputView itself.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (!TextUtils.isEmpty(p0.toString())) {
                    binding.goalInputView.text = SystemConvertUtils.convertResult(
                        units[mSelected],
                        units[mGoalSelected],
                        binding.inputView.text.toString(),
                        10
                    )

                }
            }
        })

        binding.inputView.requestFocus()

    }


    /**
     * 展示popupwindow
     */
    private fun showPopup(action: Int, view: View) {
        // 获取控件在屏幕上的位置信息
        val location = IntArray(2)
        // The popup opens just below the anchor: y is the anchor's top on screen plus its height,
        // e.g. top 300 and height 48 give 348, while x is the width of showLayout for either
        // anchor.
        view.getLocationOnScreen(location)
        // 在控件下方显示
        val viewX: Int = binding.showLayout.width
        val viewY: Int = location[1] + view.height
        mPopup!!.width
        // Highlights the entry currently chosen for this anchor.
        mPopup!!.setSelect(action)
        mPopup!!.showAtLocation(view, viewX, viewY)

    }

    /**
     * Fills the popup list and both label views from mUnitList, then wires one listener for source
     * and target picks; it has to run after mUnitList is filled in onCreate and before either
     * anchor is tapped, since showPopup dereferences mPopup.
     */
    private fun initMenuPopup() {
        mUnSelData = java.util.ArrayList()
        for (i in mUnitList.indices) {
            if (i == mSelected) {
                binding.chooseItemView.text = mUnitList[i]
            }

            if (i == mGoalSelected) {
                binding.goalChooseItemView.text = mUnitList[i]
            }
            mUnSelData!!.add(PopupViewAdapter.Data(i, mUnitList[i]))
        }
        mPopup = PopupView(this, mUnSelData!!)
        mPopup!!.setGravity(Gravity.LEFT)
        mPopup!!.setOnClickListener(object : PopupViewAdapter.OnclickListener {
            override fun onClick(position: Int, data: PopupViewAdapter.Data) {
                val view = mPopup!!.getShowView()
                // Source change: the old input may hold digits that are invalid in the new base,
                // so both fields are cleared and the keypad is reloaded for that base (0 binary, 1
                // octal, 2 decimal, 3 hexadecimal, as in units).
                if (view == binding.showLayout) {
                    mSelected = data.number
                    binding.chooseItemView.text = mUnitList[mSelected]
                    binding.inputView.setText("")
                    binding.goalInputView.text = ""
                    // 根据源进制切换数字键盘
                    when (mSelected) {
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
                    binding.contentGroup.visibility = View.GONE
                    binding.numberRecyclerView.visibility = View.VISIBLE

                } else if (view == binding.goalShowLayout) {
                    mGoalSelected = data.number
                    binding.goalChooseItemView.text = mUnitList[mGoalSelected]
                    if (!TextUtils.isEmpty(binding.inputView.text.toString())) {
                        binding.goalInputView.text = SystemConvertUtils.convertResult(
                            units[mSelected],
                            units[mGoalSelected],
                            binding.inputView.text.toString(),
                            10
                        )
                        if (binding.contentGroup.visibility == View.VISIBLE) {
                            calResult(mSelected, mGoalSelected)
                        }
                    }
                }
                mPopup!!.dismiss()

            }
        })
    }

    override fun onClick(v: View) {
        when (v) {
            findViewById<View>(R.id.backbtn) -> {
                this.finish()
            }
        }
    }


    /**
     * Lists the input in every base except source and target; with four units that is two rows.
     * Example: source 0 and target 2 give rows for index 1 (base 8) and index 3 (base 16). mData
     * is cleared first so repeated calls replace rather than append.
     */
    private fun calResult(action: Int, goalAction: Int) {
        binding.contentGroup.visibility = View.VISIBLE

        val mD = units[action]
        mData.clear()
        for (j in mUnitList.indices) {
            if (j == action || j == goalAction) {
                continue
            }
            val mResult = SystemConvertUtils.convertResult(mD, units[j], binding.inputView.text.toString(), 10)
            mData.add(SystemAdapter.Data(j, mUnitList[j], mResult))
        }
        mResultAdapter!!.setData(mData)
        mResultAdapter!!.notifyDataSetChanged()
    }

    /**
     * Applies one keypad press by editing inputView's text at the cursor; ids 16 to 19 are the
     * special keys marked below, and any other id inserts button.value. Each setText fires the
     * TextWatcher, which updates the target.
     */
    private fun numberButtonClick(button: Number) {
        when (button.id) {
            18 -> {// 删除
                val text = binding.inputView.text.toString()
                // Longer text loses the character before the cursor, and nothing happens at cursor
                // 0; text of one character or none is cleared outright along with the target,
                // which the TextWatcher would not blank.
                if (text.length > 1) {
                    val selection = binding.inputView.selectionEnd
                    if (selection != 0) {
                        val sb = StringBuffer(text)
                        sb.delete(selection - 1, selection)
                        binding.inputView.setText(sb.toString())
                        binding.inputView.setSelection(selection - 1)
                    }
                } else {
                    binding.inputView.setText("")
                    binding.goalInputView.text = ""
                }
            }
            19 -> {// 转换
                // Converts only when there is input: hides the keypad and cursor, then shows the
                // extra-bases list.
                if (!TextUtils.isEmpty(binding.inputView.text.toString())) {
                    binding.numberRecyclerView.visibility = View.GONE
                    binding.inputView.isCursorVisible = false
                    binding.contentGroup.visibility = View.VISIBLE
                    calResult(mSelected, mGoalSelected)
                }
            }
            16 -> {// 小数点
                val editContent = binding.inputView.text.toString()
                // Rejects a second point and a point at the very start; e.g. "101" with the cursor
                // at 3 becomes "101." with the cursor at 4.
                if (editContent.indexOf(".") != -1) {
                    return
                }
                val editSelection = binding.inputView.selectionEnd
                if (editSelection == 0) {
                    return
                }
                val sb = StringBuffer(editContent)
                sb.insert(editSelection, ".")
                binding.inputView.setText(sb.toString())
                binding.inputView.setSelection(editSelection + 1)
            }
            17 -> {// 清空
                binding.inputView.setText("")
                binding.goalInputView.text = ""
                // Clearing also hides the list, since its rows would describe the old value.
                binding.contentGroup.visibility = View.GONE
            }
            else -> {
                // Inserts the key's value at the cursor and moves the cursor one position right,
                // so typing keeps going at the insertion point.
                val editContent = binding.inputView.text.toString()
                val editSelection = binding.inputView.selectionEnd
                val sb = StringBuffer(editContent)
                sb.insert(editSelection, button.value)
                binding.inputView.setText(sb.toString())
                binding.inputView.setSelection(editSelection + 1)
            }
        }


    }


    /**
     * 显示banner广告
     */
    private fun showBannerAd() {
        // If the banner is closed or fails, its container is hidden so it takes no space.
        AdManager.getInstance().showGMBannerAd(this, binding.bannerGroup, "947040845", object :
            AdListener() {
            override fun adClose() {
                super.adClose()
                binding.bannerGroup?.visibility = View.GONE
            }

            override fun adError(msg: String) {
                super.adError(msg)
                binding.bannerGroup?.visibility = View.GONE
            }

        })
    }

    /** 取消弹出键盘 */
    private fun disableShowSoftInput() {
        // On API 10 and below the field's input type is nulled; newer releases instead call a
        // hide-on-focus setter by reflection under two method names, each in its own try so a
        // missing first name does not skip the second. Failures are ignored, leaving keyboard
        // behaviour unchanged.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            binding.inputView.inputType = InputType.TYPE_NULL
        } else {
            var cls = EditText::class.java
            var method: Method
            try {
                method =
                    cls.getMethod("setShowSoftInputOnFocus", Boolean::class.javaPrimitiveType)
                method.isAccessible = true
                method.invoke(binding.inputView, false)
            } catch (e: Exception) {
            }

            try {
                method = cls.getMethod(
                    "setSoftInputShownOnFocus", Boolean::class.javaPrimitiveType
                )
                method.isAccessible = true
                method.invoke(binding.inputView, false)
            } catch (e: Exception) {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun showNumbersView() {
        val layoutManager = GridLayoutManager(this, 4)
        binding.numberRecyclerView.layoutManager = layoutManager
        numberAdapter = NumberAdapter()
        // Dark keys when the user forced dark mode, or when following the system is enabled and
        // the system is in dark mode.
        val isDark = DataShare.getValue("user_dark_model") == 1
                || (DataShare.getValue("system_dark_model") == 1 && DarkUtils.getDarkModeStatus(this))
        numberAdapter!!.setDark(isDark)
        numberAdapter!!.setOnNumberClickListener(object : NumberAdapter.OnNumberClickListener {
            override fun onNumberClick(button: Number) {
                numberButtonClick(button)
            }
        })
        binding.numberRecyclerView.adapter = numberAdapter
        // Starts with the binary keypad to match the default source index 0.
        numberAdapter!!.submitData(NumberUtils.getBSystemNumbers())
    }


}
