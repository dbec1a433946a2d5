/*
 * Pop-up with year and month wheels that reports the chosen pair to a listener when it closes.
 * setDate must come before setContentView, which parses the stored strings to seed the wheels.
 * Wheel changes then overwrite those strings with two-digit text, and dismiss passes the latest
 * values to the listener.
 */
package ej.easyjoy.booking.widget

import android.util.Log
import android.view.View
import android.widget.NumberPicker
import android.widget.PopupWindow
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.DatePopupWindowLayoutBinding

class CustomPopupWindow constructor(contentView: View, width: Int, height: Int): PopupWindow(contentView, width, height), NumberPicker.Formatter,
    NumberPicker.OnValueChangeListener {
    private var year: String = ""
    private var month: String = ""
    private var listener: OnTimePickerValueChangeListener? = null

   /**
    * Every dismissal reports the current values, so setOnTimePickerValueChangeListener must be
    * called before the window can close.
    */
   override fun dismiss() {
       super.dismiss()
       listener!!.onValueChange(year, month)
   }

    override fun format(p0: Int): String {
        val temp = p0.toString()
        return if(p0< 10) {
            "0$temp"
        } else {
            temp
        }
    }

    override fun onValueChange(p0: NumberPicker, oldVal: Int, newVal: Int) {
        Log.e("111111", "p2=${newVal}")
        when(p0.id) {
            R.id.year_view-> year = format(newVal)
            R.id.month_view-> month = format(newVal)
        }
    }

    fun setContentView(binding: DatePopupWindowLayoutBinding) {
        setContentView(binding.root)
        // The year range of 2000 to 2050 and month range of 1 to 12 match the date dialog's
        // wheels; only the month labels get zero padding.
        binding.yearView.maxValue = 2050
        binding.yearView.minValue = 2000
        binding.monthView.maxValue = 12
        binding.monthView.minValue = 1
        binding.yearView.value = year.toInt()
        binding.monthView.value = month.toInt()

        binding.yearView.setOnValueChangedListener(this)
        binding.monthView.setOnValueChangedListener(this)

        binding.monthView.setFormatter(this)
    }


    fun setDate(year: String, month: String) {
        this.year = year
        this.month = month
    }

    fun setOnTimePickerValueChangeListener( listener: OnTimePickerValueChangeListener) {
        this.listener = listener
    }

    interface OnTimePickerValueChangeListener {
        fun onValueChange(year: String, month: String)
    }
}
