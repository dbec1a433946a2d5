/*
 * Hides the interval settings when the sustain button becomes checked, keeping their layout space.
 * Unchecking does nothing; the interval button's listener changes visibility instead.
 */
package ej.easyjoy.vibrate_test

import android.view.View
import android.widget.CompoundButton
import ej.easyjoy.wxpay.cn.databinding.FragmentVibrateTestBinding

internal class IntervalHideListener(private val binding: FragmentVibrateTestBinding) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) binding.vibrateIntervalSettingGroup.setVisibility(View.INVISIBLE)
    }
}
