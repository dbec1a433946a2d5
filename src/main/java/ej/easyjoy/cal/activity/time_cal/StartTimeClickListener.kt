/*
 * Opens the time picker at the current start time. Once a time is picked, it stores that time on
 * the fragment and shows it both as a formatted date and as a lunar line.
 */
package ej.easyjoy.cal.activity.time_cal

import android.view.View

import ej.easyjoy.calendar.DateUtils

import java.util.Date

internal class StartTimeClickListener(private val owner: TimeGetFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // A first tap seeds startTime with the current moment, so from then on it is non-null and
        // the calculate button works even if no time is ever picked.
        if (owner.startTime == null) {
            owner.startTime = System.currentTimeMillis()
        }
        owner.showTimePicker(owner.startTime!!, object : TimeChooseFragment.OnTimePickerListener {
            override fun onTimePicker(time: Long) {
                owner.startTime = time
                owner.binding.startTimeView.text = owner.simpleDateFormat.format(owner.startTime!!)
                AlkLunar.chineseNumberYear
                val lunar = AlkLunar(Date(owner.startTime!!))
                owner.binding.startLunarTimeView.visibility = View.VISIBLE
                owner.binding.startLunarTimeView.text =
                    DateUtils.getTrunkBranchYear(lunar.year) + " " + lunar.toString3()
            }
        })
    }
}
