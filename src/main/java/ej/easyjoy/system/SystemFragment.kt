/*
 * Converts a number between radix 2, 8, 10 and 16 on a custom keypad. Two popup selectors set the
 * source index mSelected and the goal index mGoalSelected into units. Every key press edits
 * inputView, and its text watcher writes the goal conversion to goalInputView; the confirm key
 * fills the result list with the remaining radixes through calResult. Changing the source clears
 * the input and swaps in the keypad from keypad(); changing the goal recomputes the goal and the
 * list. initMenuPopup and showNumbersView run in onViewCreated, before any click can reach the
 * non-null assertions on mPopup and numberAdapter.
 */
package ej.easyjoy.system

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import ej.easyjoy.cal.adapter.PopupViewAdapter
import ej.easyjoy.cal.constant.DarkUtils
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.cal.view.PopupView
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivitySystemLayoutBinding

/**
 * The numeral-system page of UnitActivity (binary, octal, decimal, hexadecimal): the number typed
 * in the source radix shows at once in the goal radix; convert lists it in the other two.
 */
class SystemFragment : Fragment() {
    private lateinit var binding: ActivitySystemLayoutBinding
    /**
     * Gives the radix for each selector index, and the entries of R.array.unit are read by the
     * same index, so their order must match this array.
     */
    private val units = arrayOf(2, 8, 10, 16)
    private val mUnitList: MutableList<String> = arrayListOf()
    /**
     * These are indexes into units: the page starts with binary (0) as the source and decimal (2)
     * as the goal.
     */
    private var mSelected = 0
    private var mGoalSelected = 2
    private var mPopup: PopupView? = null
    private val mData = mutableListOf<SystemAdapter.Data>()
    private var mResultAdapter: SystemAdapter? = null
    private var numberAdapter: NumberAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivitySystemLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mUnitList.clear()
        mUnitList.addAll(resources.getStringArray(R.array.unit))
        binding.contentLayout.layoutManager = LinearLayoutManager(requireContext())
        mResultAdapter = SystemAdapter(requireContext(), mData)
        binding.contentLayout.adapter = mResultAdapter
        binding.showLayout.setOnClickListener { showPopup(mSelected, binding.showLayout) }
        binding.goalShowLayout.setOnClickListener { showPopup(mGoalSelected, binding.goalShowLayout) }
        initMenuPopup()
        binding.contentGroup.visibility = View.GONE
        showNumbersView()
        // The system keyboard stays hidden, so text can only come from the custom keypad.
        binding.inputView.showSoftInputOnFocus = false
        binding.inputView.setOnClickListener {
            binding.numberRecyclerView.visibility = View.VISIBLE
            binding.contentGroup.visibility = View.GONE
            binding.inputView.isCursorVisible = true
        }
        binding.inputView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty input is skipped, so every path that clears inputView must blank
                // goalInputView itself.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.goalInputView.text = convert(mGoalSelected)
                }
            }
        })
    }

    private fun convert(goal: Int): String {
        // Keeps at most ten fraction digits: binary "101.1" with a decimal goal gives "5.5", and
        // decimal "0.1" with a binary goal stops at "0.0001100110".
        return SystemConvertUtils.convertResult(units[mSelected], units[goal], binding.inputView.text.toString(), 10)
    }

    private fun showPopup(selected: Int, view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        mPopup!!.setSelect(selected)
        // Both popups take the width of the source selector and open just below the view that was
        // tapped.
        mPopup!!.showAtLocation(view, binding.showLayout.width, location[1] + view.height)
    }

    private fun initMenuPopup() {
        val popupData = mUnitList.indices.map { PopupViewAdapter.Data(it, mUnitList[it]) }
        binding.chooseItemView.text = mUnitList[mSelected]
        binding.goalChooseItemView.text = mUnitList[mGoalSelected]
        mPopup = PopupView(requireContext(), popupData)
        mPopup!!.setGravity(Gravity.LEFT)
        mPopup!!.setOnClickListener(object : PopupViewAdapter.OnclickListener {
            override fun onClick(position: Int, data: PopupViewAdapter.Data) {
                // The selector that opened the popup is told apart by comparing showView with the
                // two anchors.
                if (mPopup!!.showView == binding.showLayout) {
                    // Digits of the old radix may not exist in the new one: the input starts over.
                    mSelected = data.number
                    binding.chooseItemView.text = mUnitList[mSelected]
                    binding.inputView.setText("")
                    binding.goalInputView.text = ""
                    // keypad() reads mSelected, so mSelected must be set before this call.
                    numberAdapter!!.submitData(keypad())
                    binding.contentGroup.visibility = View.GONE
                    binding.numberRecyclerView.visibility = View.VISIBLE
                } else if (mPopup!!.showView == binding.goalShowLayout) {
                    mGoalSelected = data.number
                    binding.goalChooseItemView.text = mUnitList[mGoalSelected]
                    // With no input there is nothing to convert; otherwise both the goal and the
                    // list are refreshed for the new goal.
                    if (!TextUtils.isEmpty(binding.inputView.text.toString())) {
                        binding.goalInputView.text = convert(mGoalSelected)
                        calResult()
                    }
                }
                mPopup!!.dismiss()
            }
        })
    }

    private fun keypad(): List<Number> {
        // Keypad order follows the selector index: 0 is binary, 1 is octal, 2 is decimal and any
        // other index is hexadecimal.
        return when (mSelected) {
            0 -> NumberUtils.getBSystemNumbers()
            1 -> NumberUtils.getOSystemNumbers()
            2 -> NumberUtils.getDSystemNumbers()
            else -> NumberUtils.getHSystemNumbers()
        }
    }

    /**
     * Lists the number in every radix but the source and the goal.
     */
    private fun calResult() {
        mData.clear()
        // Example: with source 0 and goal 2 the list shows indices 1 and 3; if source and goal are
        // the same, it shows three rows.
        for (j in mUnitList.indices) {
            if (j != mSelected && j != mGoalSelected) {
                mData.add(SystemAdapter.Data(j, mUnitList[j], convert(j)))
            }
        }
        // setData only copies the rows, so notifyDataSetChanged must follow for the list to
        // redraw.
        mResultAdapter!!.setData(mData)
        mResultAdapter!!.notifyDataSetChanged()
    }

    private fun numberButtonClick(button: Number) {
        val input = binding.inputView
        val text = input.text.toString()
        val selection = input.selectionEnd
        when (button.id) {
            18 -> {
                // Id 18 deletes the character before the cursor and does nothing when the cursor
                // is at the start. With one character or none, it empties the input whatever the
                // cursor position, and it also blanks the goal, because the watcher ignores empty
                // text.
                if (text.length > 1) {
                    if (selection != 0) {
                        input.setText(StringBuffer(text).delete(selection - 1, selection).toString())
                        input.setSelection(selection - 1)
                    }
                } else {
                    input.setText("")
                    binding.goalInputView.text = ""
                }
            }
            19 -> {
                // Id 19 swaps the keypad for the result list, but only when there is input.
                if (!TextUtils.isEmpty(text)) {
                    binding.numberRecyclerView.visibility = View.GONE
                    input.isCursorVisible = false
                    binding.contentGroup.visibility = View.VISIBLE
                    calResult()
                }
            }
            16 -> {
                // Id 16 inserts a point at the cursor, but never at the start and never a second
                // one.
                if (text.indexOf(".") == -1 && selection != 0) {
                    input.setText(StringBuffer(text).insert(selection, ".").toString())
                    input.setSelection(selection + 1)
                }
            }
            17 -> {
                // Id 17 empties the input and the goal and hides the result list.
                input.setText("")
                binding.goalInputView.text = ""
                binding.contentGroup.visibility = View.GONE
            }
            else -> {
                // Any other key inserts its value at the cursor and moves the cursor one place on.
                input.setText(StringBuffer(text).insert(selection, button.value).toString())
                input.setSelection(selection + 1)
            }
        }
    }

    private fun showNumbersView() {
        binding.numberRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        numberAdapter = NumberAdapter()
        // Keys are dark when the user chose dark mode, or when following the system is on and the
        // system is dark.
        numberAdapter!!.setDark(DataShare.getValue("user_dark_model") == 1
                || (DataShare.getValue("system_dark_model") == 1 && DarkUtils.getDarkModeStatus(requireContext())))
        numberAdapter!!.setOnNumberClickListener(object : NumberAdapter.OnNumberClickListener {
            override fun onNumberClick(number: Number) {
                numberButtonClick(number)
            }
        })
        binding.numberRecyclerView.adapter = numberAdapter
        numberAdapter!!.submitData(keypad())
    }
}
