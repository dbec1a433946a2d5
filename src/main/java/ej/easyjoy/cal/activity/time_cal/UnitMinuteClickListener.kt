/*
 * Selects minutes by setting unit code 1, which is 60,000 ms each in CalcClickListener, then
 * relabels and closes the popup.
 */
package ej.easyjoy.cal.activity.time_cal

import android.view.View

/**
 * 控制切换单位中的“分钟”
 */
internal class UnitMinuteClickListener(private val owner: TimeGetFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        owner.unit = 1
        owner.binding.timeUnitView.text = "分"
        owner.timeUnitPopup!!.dismiss()
    }
}
