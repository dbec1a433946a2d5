/*
 * When the unit group is tapped, opens the unit popup under the unit label, and the popup's rows
 * then set the fragment's unit.
 */
package ej.easyjoy.cal.activity.time_cal

import android.view.View

import ej.easyjoy.wxpay.cn.databinding.FragmentTimeGetBinding

internal class TimeUnitClickListener(private val binding: FragmentTimeGetBinding,
                                    private val owner: TimeGetFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.showTimeUnitPopup(binding.timeUnitView)
    }

}
