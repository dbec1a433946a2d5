/*
 * Bottom-sheet dialog in which the user picks a date and time, down to the minute, on scrolling
 * wheels. A header shows the chosen moment in both solar and lunar form. The wheel picker is built
 * once in initDatePicker and drawn inside the sheet's own layout rather than as a separate dialog.
 * Every wheel change refreshes the header. The confirm button then makes the picker report its
 * selection, which sets pickerTime and passes it to the listener before the sheet closes. Cancel
 * closes the sheet without any callback.
 */
package ej.easyjoy.cal.activity.time_cal

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ej.easyjoy.calendar.DateUtils
import ej.easyjoy.common.R
import ej.easyjoy.wxpay.cn.databinding.FragmentTimeChooseDialogLayoutBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TimeChooseFragment : BottomSheetDialogFragment() {

    /**
     * Time in epoch milliseconds. It is null until setPickerTime is called or onViewCreated falls
     * back to the current time.
     */
    private var pickerTime: Long? = null
    private var pvTime: TimePickerView? = null
    private var onTimePickerListener: OnTimePickerListener? = null

    private var _binding: FragmentTimeChooseDialogLayoutBinding? = null
    private val binding get() = _binding!!

    private var simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")

    private fun initDatePicker() {
        // Calendar.set(YEAR) keeps the current month, day and time of day. If today is 5 March,
        // the range runs from 5 March 1900 to 5 March 2049.
        val startDate = Calendar.getInstance()
        startDate.set(Calendar.YEAR, 1900)
        val endDate = Calendar.getInstance()
        endDate.set(Calendar.YEAR, 2049)
        // The picker is built only once. Later calls only move it to pickerTime and show it again.
        if (pvTime == null) {
            pvTime = TimePickerBuilder(activity, OnTimeSelectListener { date, v ->
                pickerTime = date.apply { seconds = 0 }.time
                onTimePickerListener?.onTimePicker(pickerTime!!)
            }).apply {
                // Wheels for year, month, day, hour and minute, with no seconds wheel.
                setType(booleanArrayOf(true, true, true, true, true, false))
                setRangDate(startDate, endDate)
                // Runs while the wheels scroll, so the header follows the selection before it is
                // confirmed.
                setTimeSelectChangeListener(OnTimeSelectChangeListener { date ->
                    binding.timeView.text = simpleDateFormat.format(date)
                    val lunar = AlkLunar(date)
                    binding.lunarTimeView.text = "${DateUtils.getTrunkBranchYear(lunar.year)}${lunar.toString3()}"
                })
                // Combined with isDialog(false), this makes the picker render inside
                // timePickerView within the sheet.
                setDecorView(binding.timePickerView)
                setBgColor(resources.getColor(R.color.white))
                setOutSideColor(resources.getColor(R.color.white))
                setLayoutRes(ej.easyjoy.wxpay.cn.R.layout.time_cal_time_picker_layout, CustomListener {
                    it.findViewById<LinearLayout>(ej.easyjoy.wxpay.cn.R.id.root_dialog).setOnClickListener {
                        // Intentionally empty: clicks on the picker layout do nothing
                    }
                })
                setLunarCalendar(false)
                isCyclic(true)
                isDialog(false)
            }.build()
        }

        // This needs pickerTime to be non-null, which onViewCreated ensures before it calls this
        // method.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = pickerTime!!
        pvTime!!.setDate(calendar)
        pvTime!!.show()


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTimeChooseDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        val window = dialog!!.window
        val display = requireActivity().windowManager
        val dm = DisplayMetrics()
        display.defaultDisplay.getMetrics(dm)
        // Makes the sheet's own container transparent, full width and as tall as its content.
        val dialog1: FrameLayout = window!!.findViewById(ej.easyjoy.wxpay.cn.R.id.design_bottom_sheet)
        dialog1.setBackgroundResource(ej.easyjoy.wxpay.cn.R.color.transparent)
        val layoutParams = dialog1.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog1.layoutParams = layoutParams
        val behavior = BottomSheetBehavior.from(dialog1)
        // Stops the sheet from being dragged, so scrolling the wheels cannot pull it down.
        behavior.isDraggable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding

        // Falls back to the current time when the caller set none.
        if (pickerTime == null) {
            pickerTime = System.currentTimeMillis()
        }
        binding.timeView.text = simpleDateFormat.format(pickerTime)

        val chineseNumberYear = AlkLunar.chineseNumberYear
        val date = Date(pickerTime!!)
        val alkLunar = AlkLunar(date)
        val year = alkLunar.year

        binding.lunarTimeView.text = "${DateUtils.getTrunkBranchYear(year)}${alkLunar.toString3()}"
        initDatePicker()

        // returnData fires the OnTimeSelectListener above, which stores and reports the time. It
        // must run before dismiss.
        binding.confirmButton.setOnClickListener {
            pvTime?.returnData()
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }


    }

    /**
     * The listener receives the confirmed time in milliseconds, with seconds set to zero.
     */
    fun setOnTimePickerListener(onTimePickerListener: OnTimePickerListener) {
        this.onTimePickerListener = onTimePickerListener
    }

    /**
     * This takes effect only if called before the view is created, because onViewCreated is the
     * only place that reads it to fill the header and the picker.
     */
    fun setPickerTime(time: Long) {
        pickerTime = time
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnTimePickerListener {
        fun onTimePicker(timeMs: Long)
    }
}
