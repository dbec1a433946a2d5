/*
 * Shows a bottom-anchored dialog with three number wheels for year, month and day, built by the
 * nested Builder. The caller sets the starting date and a listener on the Builder, then calls
 * create, which inflates the layout, sizes the window and seeds the wheels from the stored
 * strings. The Builder itself formats the month and day labels and receives every wheel change. It
 * keeps year, month and day as two-digit strings and limits the day range to the chosen month.
 * Confirm passes those strings to the listener and dismisses; cancel only dismisses.
 */
package ej.easyjoy.booking.widget

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.NumberPicker
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.CustomDatePickerLayoutBinding

class CustomDatePicker constructor(context: Context): Dialog(context) {

    /**
     * The Builder holds the chosen date as strings shared by create, onValueChange and
     * daysOfMonth, so setDate must run before create, because create parses those strings as
     * integers.
     */
    class Builder(private val mContext: Context) : NumberPicker.Formatter, NumberPicker.OnValueChangeListener{
        private var year: String = ""
        private var month: String = ""
        private var day: String = ""
        private var listener: OnTimePickerValueChangeListener? = null
        /**
         * Assigned in create before the wheel listeners are attached, so onValueChange can read
         * it.
         */
        private lateinit var binding: CustomDatePickerLayoutBinding

        private fun initView(picker: CustomDatePicker, view: View) {

            picker.addContentView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT))// 设置matchParent， 父类才不会限制他的宽度

            picker.window!!.setBackgroundDrawableResource(android.R.color.transparent)

            picker.window!!.setGravity(Gravity.BOTTOM)
            picker.window!!.setWindowAnimations(R.style.BottomDialog_Animation)  //添加动画
            val dm = DisplayMetrics()
            val wm = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getRealMetrics(dm)

            val width: Int = dm.widthPixels
            val params: WindowManager.LayoutParams = picker.window!!.attributes
            // Leaves a 40-pixel margin against the full screen width, and y lifts the
            // bottom-gravity window 40 pixels off the screen edge.
            params.width = width  - 40
            params.y = 40
            picker.window!!.attributes = params
        }

        fun create(): CustomDatePicker {
            val datePicker = CustomDatePicker(mContext)
            binding = CustomDatePickerLayoutBinding.inflate(LayoutInflater.from(mContext))
            initView(datePicker, binding.root)
            binding.yearView.maxValue = 2050
            binding.yearView.minValue = 2000
            binding.monthView.maxValue = 12
            binding.monthView.minValue = 1
            // The day wheel's upper bound comes from the preset year and month; for example,
            // "2024" and "02" give 29.
            binding.dayView.maxValue = daysOfMonth()
            binding.dayView.minValue = 1
            binding.yearView.value = year.toInt()
            binding.monthView.value = month.toInt()
            binding.dayView.value = day.toInt()

            binding.yearView.setOnValueChangedListener(this)
            binding.monthView.setOnValueChangedListener(this)
            binding.dayView.setOnValueChangedListener(this)

            binding.monthView.setFormatter(this)
            binding.dayView.setFormatter(this)

            binding.dialogConfirm.setOnClickListener(object: View.OnClickListener{
                override fun onClick(p0: View?) {
                    // Sends the strings kept by onValueChange, so an untouched wheel reports the
                    // value passed to setDate unchanged.
                    listener!!.onValueChange(year, month, day)
                    datePicker.dismiss()
                }

            })
            binding.dialogCancel.setOnClickListener(object: View.OnClickListener{
                override fun onClick(p0: View?) {
                    datePicker.dismiss()
                }

            })
            return datePicker
        }

        override fun format(p0: Int): String {
            val temp = p0.toString()
            // Pads single digits with a zero; for example, 7 becomes "07" and 12 stays "12".
            return if(p0< 10) {
                "0$temp"
            } else {
                temp
            }
        }

        override fun onValueChange(p0: NumberPicker, p1: Int, p2: Int) {
            // The wheels are told apart by view id, and p2 is the new value.
            when(p0.id) {
                R.id.year_view-> year = format(p2)
                R.id.month_view-> month = format(p2)
                R.id.day_view-> day = format(p2)
            }
            // The day wheel ends at the chosen month's last day; a day past it moves back to it.
            binding.dayView.maxValue = daysOfMonth()
            day = format(binding.dayView.value)

        }

        private fun daysOfMonth(): Int {
            val calendar = java.util.Calendar.getInstance()
            // Calendar months are zero-based, so month "02" sets February 1; getActualMaximum then
            // returns 28 or 29 depending on the year.
            calendar.set(year.toInt(), month.toInt() - 1, 1)
            return calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
        }

        fun setDate(year: String, month: String, day: String): Builder {
            this.year = year
            this.month = month
            this.day = day
            return this
        }

        fun setOnTimePickerValueChangeListener( listener: OnTimePickerValueChangeListener): Builder {
            this.listener = listener
            return this
        }
    }

    fun interface OnTimePickerValueChangeListener {
        fun onValueChange(year: String, month: String, day: String)
    }
}
