/*
 * Restyles platform number wheels for the app's light or dark theme as their child views are
 * added. Each addView override passes the new child to setNumberPickerView, which recolors and
 * resizes the text field inside the wheel. The four-argument form also swaps the selection divider
 * drawable through reflection and blocks focus on descendants, so the inner text field cannot take
 * focus.
 */
package ej.easyjoy.booking.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import androidx.core.content.ContextCompat
import ej.easyjoy.cal.constant.DarkUtils
import ej.easyjoy.common.R

class CustomNumberPicker : NumberPicker {

    constructor(context: Context, attributeSet: AttributeSet):super(context, attributeSet) {

    }

    /**
     * 通过反射修改分割线颜色
     */
    private fun setNumberPickerDividerColor(numberPicker: NumberPicker) {
        // Searches NumberPicker's declared fields by name for the private divider drawable and
        // replaces it with a white or black ColorDrawable. If no field matches, the loop ends with
        // nothing changed, and an exception while setting is only printed.
        val pickerFields = NumberPicker::class.java.declaredFields
        for (pf in pickerFields) {
            if (pf.name == "mSelectionDivider") {
                pf.isAccessible = true
                try {
                    val context = numberPicker.context
                    if (isDark(context)) {
                        pf.set(numberPicker, ColorDrawable(resources.getColor(R.color.white)))
                    } else {
                        pf.set(numberPicker, ColorDrawable(resources.getColor(R.color.black)))
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                break
            }
        }
    }

    override fun addView(child: View) {
        super.addView(child)
        setNumberPickerView(child)
    }

    private fun setNumberPickerView(view: View?) {
        // Only the wheel's EditText child is styled; other children pass through unchanged.
        if (view is EditText) {
            val editText = view
            //设置数字颜色
            val context = editText.context
            if (isDark(context!!)) {
                editText.setTextColor(
                    ContextCompat.getColor(
                        getContext(),
                        ej.easyjoy.wxpay.cn.R.color.main_text_color_dark
                    )
                )
            } else {
                editText.setTextColor(
                    ContextCompat.getColor(
                        getContext(),
                        ej.easyjoy.wxpay.cn.R.color.main_text_color_light
                    )
                )
            }



            //设置数字字体大小
            editText.textSize = 15.0f
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        setNumberPickerView(child)
        setNumberPickerDividerColor(this)
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    fun isDark(context: Context): Boolean {
        // Kotlin's && binds tighter than ||, so this is true when the user flag is 1, or when the
        // system-follow flag is 1 and DarkUtils reports dark mode. Both flags default to 0 when
        // missing.
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
            .getInt("user_dark_model",0) ==1 ||
                context.getSharedPreferences("data", Context.MODE_PRIVATE)
                    .getInt("system_dark_model",0) ==1 &&
                DarkUtils.getDarkModeStatus(context)
    }
}
