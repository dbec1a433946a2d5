/*
 * Selects hours by setting unit code 0, which CalcClickListener multiplies by 3,600,000 ms, then
 * relabels and closes the popup.
 */
package ej.easyjoy.cal.activity.time_cal

import android.view.View

/**
 * 控制切换单位中的“小时”
 */
internal class UnitHourClickListener(private val owner: TimeGetFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        owner.unit = 0
        owner.binding.timeUnitView.text = "时"
        owner.timeUnitPopup!!.dismiss()
    }
}
