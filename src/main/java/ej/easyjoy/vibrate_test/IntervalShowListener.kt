/*
 * Shows the interval settings when the interval mode button becomes checked. An uncheck is
 * ignored, since the sustain button's listener then hides them.
 */
package ej.easyjoy.vibrate_test

import android.view.View
import android.widget.CompoundButton
import ej.easyjoy.wxpay.cn.databinding.FragmentVibrateTestBinding

internal class IntervalShowListener(private val binding: FragmentVibrateTestBinding) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) binding.vibrateIntervalSettingGroup.setVisibility(View.VISIBLE)
    }
}
