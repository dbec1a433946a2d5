/*
 * Selects seconds by setting unit code 2, which is 1,000 ms each in CalcClickListener, then
 * relabels and closes the popup.
 */
package ej.easyjoy.cal.activity.time_cal

import android.view.View

/**
 * 控制切换单位中的“秒”
 */
internal class UnitSecondClickListener(private val owner: TimeGetFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        owner.unit = 2
        owner.binding.timeUnitView.text = "秒"
        owner.timeUnitPopup!!.dismiss()
    }
}
