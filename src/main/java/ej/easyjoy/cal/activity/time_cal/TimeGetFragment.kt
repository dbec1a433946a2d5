/*
 * Hosts a calculator that shifts a chosen start time forward or back by an amount in hours,
 * minutes or seconds and shows the result with a lunar line. The fragment keeps the shared state
 * in internal fields, and listener classes wired in onViewCreated read and write them. The start
 * listener sets startTime, the operator and unit listeners set isAdd and unit, and the calculate
 * listener reads them all. binding is assigned in onCreateView, so every listener relies on that
 * having run first.
 */
package ej.easyjoy.cal.activity.time_cal

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.Fragment

import ej.easyjoy.user.UserSettingsTipsDialogFragment
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.FragmentTimeGetBinding

import java.text.SimpleDateFormat

import kill0.hidden.Hidden0
import kill0.kkkkk

class TimeGetFragment : Fragment() {

    /**
     * Gates calculation, and stays false until setVipState is called from outside.
     */
    internal var isVip = false//会员状态,默认false
    /**
     * Epoch milliseconds of the start time, null until the start group is first tapped.
     */
    internal var startTime: Long? = null
    /**
     * Built once on first use and reused after that.
     */
    internal var timeUnitPopup: PopupWindow? = null
    /**
     * 0 is hours, 1 is minutes and 2 is seconds, as written by the unit row listeners.
     */
    internal var unit = 0
    /**
     * Shared by the start and result displays, so both show the same year-month-day hour:minute
     * pattern.
     */
    internal var simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    internal var isAdd = true
    lateinit var binding: FragmentTimeGetBinding

    companion object {
        // Binds the native method bodies of this class
        init {
            kkkkk.registerNativesForClass(12, TimeGetFragment::class.java)
            Hidden0.special_clinit_12_290(TimeGetFragment::class.java)
        }
    }

    override fun onDestroyView() {
        // Closes the popup so it is not left showing once its anchor view is gone.
        timeUnitPopup?.dismiss()
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTimeGetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result and the start lunar line begin hidden, and the listeners reveal them once
        // they have content.
        binding.resultGroup.visibility = View.GONE
        binding.startLunarTimeView.visibility = View.GONE
        binding.startTimeGroup.setOnClickListener(StartTimeClickListener(this))
        binding.timeOperatorView.setOnClickListener(OperatorClickListener(binding, this))
        binding.timeUnitGroup.setOnClickListener(TimeUnitClickListener(binding, this))
        binding.calButton.setOnClickListener(CalcClickListener(binding, this))
    }

    fun setVipState(isVip: Boolean) {
        this.isVip = isVip
    }

    internal fun hideSoftKeyBoard(view: View) {
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    internal fun showNoVipView() {
        val dialog = UserSettingsTipsDialogFragment()
        dialog.setSeverModel(14)
        dialog.setMessage("您需要开通会员才能使用这项功能。")
        dialog.setOnConfirmListener(VipConfirmListener(this))
        // Confirming hands off to VipConfirmListener, which chooses between sign-in and the
        // membership screen.
        dialog.show(childFragmentManager, "vip")
    }

    internal fun showTimePicker(time: Long, listener: TimeChooseFragment.OnTimePickerListener) {
        val timeChooseFragment = TimeChooseFragment()
        timeChooseFragment.setPickerTime(time)
        timeChooseFragment.setOnTimePickerListener(listener)
        timeChooseFragment.show(childFragmentManager, "time")
    }

    /**
     * A list of the three units under the anchor; each row sets the unit and closes it.
     */
    internal fun showTimeUnitPopup(anchor: View) {
        if (timeUnitPopup == null) {
            val list = LinearLayout(requireContext())
            list.orientation = LinearLayout.VERTICAL
            list.setBackgroundResource(R.color.white)
            // Row sizes are in dp, so at density 2.0 each row is 160 by 88 pixels.
            val density = resources.displayMetrics.density
            for ((text, listener) in listOf("时" to UnitHourClickListener(this),
                "分" to UnitMinuteClickListener(this), "秒" to UnitSecondClickListener(this))) {
                val row = TextView(requireContext())
                row.text = text
                row.gravity = Gravity.CENTER
                row.textSize = 18f
                row.setOnClickListener(listener)
                list.addView(row, LinearLayout.LayoutParams((80 * density).toInt(), (44 * density).toInt()))
            }
            // The popup is focusable and wraps the column of rows.
            timeUnitPopup = PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        }
        timeUnitPopup!!.showAsDropDown(anchor)
    }

}
