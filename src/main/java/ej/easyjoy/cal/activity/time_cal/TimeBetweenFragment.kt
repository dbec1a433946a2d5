/*
 * Computes the span between two user-picked moments and shows it as a year, month, day breakdown
 * and as totals in several units. Tapping the start or end group opens a TimeChooseFragment. The
 * picked value is kept in startTime or endTime and shown as formatted text plus its AlkLunar form.
 * The calculate button first checks isVip, which stays false until the host calls setVipState, and
 * shows a membership dialog otherwise. It computes only once both times are set.
 */
package ej.easyjoy.cal.activity.time_cal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ej.easyjoy.calendar.DateUtils
import ej.easyjoy.user.UserSettingsTipsDialogFragment
import ej.easyjoy.wxpay.cn.databinding.FragmentTimeBetweenBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TimeBetweenFragment : Fragment() {

    lateinit var binding: FragmentTimeBetweenBinding

    /**
     * Null until the matching group is first tapped. Both must be non-null before the calculate
     * button shows anything.
     */
    private var startTime: Long? = null
    private var endTime: Long? = null

    /**
     * With no locale or zone given, formatting uses the device defaults.
     */
    private var simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")

    private var isVip: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTimeBetweenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result and both lunar lines stay hidden until a result is computed or a time is
        // picked.
        binding.resultGroup.visibility = View.GONE
        binding.startLunarTimeView.visibility = View.GONE
        binding.endLunarTimeView.visibility = View.GONE
        binding.startTimeGroup.setOnClickListener(OnStartTimeClickListener(this))
        binding.endTimeGroup.setOnClickListener(OnEndTimeClickListener(this))
        binding.calButton.setOnClickListener(OnResultClickListener(this))
    }

    private fun showTimePicker(time: Long, listener: TimeChooseFragment.OnTimePickerListener) {
        val timeChooseFragment = TimeChooseFragment()
        timeChooseFragment.setPickerTime(time)
        timeChooseFragment.setOnTimePickerListener(listener)
        // Shown on the child fragment manager, so the picker is tied to this fragment.
        timeChooseFragment.show(childFragmentManager, "time")
    }

    private class OnStartTimeClickListener(private val owner: TimeBetweenFragment): View.OnClickListener {
        override fun onClick(v: View?) {
            // Seeds the picker with the current time on the first tap. Later taps reopen it at the
            // last picked time.
            if (owner.startTime == null) {
                owner.startTime = System.currentTimeMillis()
            }
            owner.showTimePicker(owner.startTime!!, object: TimeChooseFragment.OnTimePickerListener {
                override fun onTimePicker(time: Long) {
                    owner.startTime = time
                    owner.binding.startTimeView.text =
                        owner.simpleDateFormat.format(owner.startTime!!)
                    val lunar = AlkLunar(Date(owner.startTime!!))
                    owner.binding.startLunarTimeView.visibility = View.VISIBLE
                    // The lunar line is getTrunkBranchYear of AlkLunar's year followed by its
                    // toString3 text.
                    owner.binding.startLunarTimeView.text =
                        DateUtils.getTrunkBranchYear(lunar.year) + " " + lunar.toString3()
                }

            })
        }
    }

    private class OnEndTimeClickListener(private val owner: TimeBetweenFragment): View.OnClickListener {
        override fun onClick(v: View?) {
            // Same flow as the start listener, for endTime and the end views.
            if (owner.endTime == null) {
                owner.endTime = System.currentTimeMillis()
            }
            owner.showTimePicker(owner.endTime!!, object: TimeChooseFragment.OnTimePickerListener {
                override fun onTimePicker(time: Long) {
                    owner.endTime = time
                    owner.binding.endTimeView.text = owner.simpleDateFormat.format(owner.endTime!!)
                    val lunar = AlkLunar(Date(owner.endTime!!))
                    owner.binding.endLunarTimeView.visibility = View.VISIBLE
                    owner.binding.endLunarTimeView.text =
                        DateUtils.getTrunkBranchYear(lunar.year) + " " + lunar.toString3()
                }

            })
        }
    }

    private class OnResultClickListener(private val owner: TimeBetweenFragment): View.OnClickListener {
        override fun onClick(v: View?) {

            if (!owner.isVip) {
                owner.showNoVipView()
                return
            }

            if (owner.startTime == null || owner.endTime == null) {
                return
            }

            owner.binding.resultGroup.visibility = View.VISIBLE
            // Equal times skip the calendar walk and show zeros in the views.
            if (owner.startTime == owner.endTime) {
                owner.binding.totalTimeView.text = "0年0月0小时0分"
                owner.binding.yearView.text = "0年"
                owner.binding.monthView.text = "0月"
                owner.binding.dayView.text = "0日"
                owner.binding.hourView.text = "0小时"
                owner.binding.minutesView.text = "0分钟"
                owner.binding.secondsView.text = "0秒"
                return
            }

            var startTimeInMills = owner.startTime!!
            var endTimeInMills = owner.endTime!!
            // Swapping when start is later makes the span count forward and never come out
            // negative.
            if (owner.startTime!! > owner.endTime!!) {
                startTimeInMills = owner.endTime!!
                endTimeInMills = owner.startTime!!
            }

            val startCalendar = Calendar.getInstance()
            startCalendar.timeInMillis = startTimeInMills
            val endCalendar = Calendar.getInstance()
            endCalendar.timeInMillis = endTimeInMills

            // Count whole years, stepping back one if the last step overshot
            var year = 0
            // Example: 2020-01-15 10:00 to 2022-03-20 12:30. year 1 gives 2021-01-15 and year 2
            // gives 2022-01-15, both before the end. year 3 gives 2023-01-15, which is past it, so
            // the loop exits.
            while (startCalendar.timeInMillis < endCalendar.timeInMillis) {
                year ++
                startCalendar.timeInMillis = startTimeInMills
                startCalendar.add(Calendar.YEAR, year)
            }
            // Only a step strictly past the end is undone, so an exact anniversary keeps its
            // count. In the example year drops from 3 to 2.
            if (startCalendar.timeInMillis > endCalendar.timeInMillis) {
                year --
            }


            startCalendar.timeInMillis = startTimeInMills
            startCalendar.add(Calendar.YEAR, year)

            // Count whole months after the whole years the same way
            var month = 0
            // Continuing the example from 2022-01-15, month 1 and 2 are still before the end.
            // month 3 gives 2022-04-15, which overshoots, so month settles at 2.
            while (startCalendar.timeInMillis < endCalendar.timeInMillis) {
                month ++
                startCalendar.timeInMillis = startTimeInMills
                startCalendar.add(Calendar.YEAR, year)
                startCalendar.add(Calendar.MONTH, month)
            }
            if (startCalendar.timeInMillis > endCalendar.timeInMillis) {
                month --
            }

            startCalendar.timeInMillis = startTimeInMills
            startCalendar.add(Calendar.YEAR, year)
            startCalendar.add(Calendar.MONTH, month)

            // The leftover is under one month and is split using fixed 24-hour days. In the
            // example, 2022-03-15 10:00 to 2022-03-20 12:30 gives 5 days, 2 hours and 30 minutes.
            val day = (endCalendar.timeInMillis - startCalendar.timeInMillis) / (24 * 60 * 60 * 1000)

            val hour = (endCalendar.timeInMillis - startCalendar.timeInMillis) % (24 * 60 * 60 * 1000) / (60 * 60 * 1000)
            val minutes = (endCalendar.timeInMillis - startCalendar.timeInMillis)  % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) / (60 * 1000)
            owner.binding.totalTimeView.text = "${year}年${month}月${day}天${hour}小时${minutes}分"

            // In the example, 2 years 2 months is 2 + 2/12 ≈ 2.17, shown as 2.2年, and the month
            // total is 26. Days count toward neither.
            owner.binding.yearView.text = String.format("%.1f", year + month / 12.0) + "年"
            owner.binding.monthView.text = "${year * 12 + month}月"
            // The unit totals below use the raw millisecond span, not the breakdown. Seconds are
            // truncated by integer division.
            val betweenTimeInMills = endTimeInMills - startTimeInMills

            owner.binding.dayView.text = String.format("%.1f",betweenTimeInMills.toDouble() / (24 * 60 * 60 * 1000)) + "天"
            owner.binding.hourView.text = String.format("%.1f", betweenTimeInMills.toDouble() / (60 * 60 * 1000)) + "小时"
            owner.binding.minutesView.text = String.format("%.1f", betweenTimeInMills.toDouble() / (60 * 1000)) + "分钟"
            owner.binding.secondsView.text = (betweenTimeInMills / 1000).toString() + "秒"
        }
    }

    private fun showNoVipView() {
        val dialog = UserSettingsTipsDialogFragment()
        dialog.setSeverModel(14)
        dialog.setMessage("您需要开通会员才能使用这项功能。")
        // Confirming sends the user to sign-in or the membership page through
        // NoVipConfirmListener.
        dialog.setOnConfirmListener(NoVipConfirmListener(this))
        dialog.show(childFragmentManager, "vip")
    }


    /**
     * The host must call this with true before the calculate button computes anything.
     */
    fun setVipState(isVip: Boolean) {
        this.isVip = isVip
    }

}
