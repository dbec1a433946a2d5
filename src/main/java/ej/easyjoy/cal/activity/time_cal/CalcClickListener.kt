/*
 * Runs the calculation when the calculate button is tapped. For a member with a start time, it
 * converts the typed amount to milliseconds using the fragment's unit, then adds or subtracts it
 * according to the fragment's direction. It shows the result as a formatted date plus a lunar
 * line, and all the state it reads lives on the owning TimeGetFragment.
 */
package ej.easyjoy.cal.activity.time_cal

import android.view.View

import ej.easyjoy.calendar.DateUtils
import ej.easyjoy.wxpay.cn.databinding.FragmentTimeGetBinding

import java.util.Date

internal class CalcClickListener(private val binding: FragmentTimeGetBinding,
                                private val owner: TimeGetFragment
) :View.OnClickListener {

    override fun onClick(view: View?) {
        // Non-members get the membership prompt and no result.
        if (!owner.isVip) {
            owner.showNoVipView()
            return
        }
        // Nothing happens until a start time exists on the fragment.
        if (owner.startTime != null) {
            owner.hideSoftKeyBoard(owner.binding.timeUnitView)
            // Blank or non-numeric input makes toLongOrNull return null, so the tap ends silently.
            var addTime: Long = binding.timeValueView.text.toString().toLongOrNull() ?: return
            var time: Long
            // Unit codes 0, 1 and 2 are hours, minutes and seconds. For example, 90 with unit 1
            // gives 90*60*1000 = 5,400,000 ms, and any other code gives a zero offset.
            when (owner.unit) {
                0 -> {
                    addTime = addTime * 60 * 60 * 1000
                }
                1 -> {
                    addTime = addTime * 60 * 1000
                }
                2 -> {
                    addTime = addTime * 1000
                }
                else -> {
                    addTime = 0
                }
            }
            time = if (owner.isAdd) {
                owner.startTime!! + addTime
            } else {
                owner.startTime!! - addTime
            }
            // If formatting or the lunar conversion throws, the result group is hidden rather than
            // left visible.
            try {
                owner.binding.resultGroup.visibility = View.VISIBLE
                owner.binding.resultTimeView.text = owner.simpleDateFormat.format(time)
                val lunar = AlkLunar(Date(time))
                owner.binding.resultLunarView.text =
                    DateUtils.getTrunkBranchYear(lunar.year) + " " + lunar.toString3()
            } catch (e: Exception) {
                owner.binding.resultGroup.visibility = View.GONE
            }
        }
    }
}
