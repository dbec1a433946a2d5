/*
 * Lays out three NumberPicker wheels in equal thirds and routes every wheel's change through one
 * handler, which first fits the day wheel to the chosen month and then reports all four values.
 * init sets the day range for today's month before any listener exists.
 */
package ej.easyjoy.cal.wheelview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker

import java.util.Calendar

/**
 * Year, month and day wheels, starting on today. Each turn reports the date shown: the month
 * 1 to 12 and the number of days in that month, whose wheel follows it.
 */
class MyDatePicker(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val yearPicker = NumberPicker(context)
    private val monthPicker = NumberPicker(context)
    private val dayPicker = NumberPicker(context)
    private var onChangeListener: OnChangeListener? = null

    init {
        orientation = HORIZONTAL
        val today = Calendar.getInstance()
        addWheel(yearPicker, 1900, 2100, today.get(Calendar.YEAR))
        addWheel(monthPicker, 1, 12, today.get(Calendar.MONTH) + 1)
        addWheel(dayPicker, 1, 31, today.get(Calendar.DAY_OF_MONTH))
        updateDays()
    }

    private fun addWheel(picker: NumberPicker, min: Int, max: Int, value: Int) {
        picker.minValue = min
        picker.maxValue = max
        picker.value = value
        picker.setOnValueChangedListener { _, _, _ ->
            val numDays = updateDays()
            onChangeListener?.onChange(yearPicker.value, monthPicker.value, dayPicker.value, numDays)
        }
        addView(picker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /**
     * Clearing drops the current time fields before setting the first of the month, so
     * getActualMaximum gives that month's length: 29 for February 2024, 28 for February 2023.
     */
    private fun updateDays(): Int {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(yearPicker.value, monthPicker.value - 1, 1)
        val numDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Lowering the maximum below the current day pulls the day down with it, so 31 March
        // becomes 30 April.
        dayPicker.maxValue = numDays
        return numDays
    }

    fun setOnChangeListener(onChangeListener: OnChangeListener) {
        this.onChangeListener = onChangeListener
    }

    interface OnChangeListener {
        fun onChange(year: Int, month: Int, day: Int, numDays: Int)
    }
}
