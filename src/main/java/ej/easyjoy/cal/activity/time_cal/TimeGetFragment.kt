package ej.easyjoy.cal.activity.time_cal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.fragment.app.Fragment

import ej.easyjoy.wxpay.cn.databinding.FragmentTimeGetBinding

import java.text.SimpleDateFormat

import kill0.hidden.Hidden0
import kill0.kkkkk

class TimeGetFragment : Fragment() {

    internal var isVip = false//会员状态,默认false
    /**
     * Null until a start time is chosen. The start button seeds it with the current time, and
     * calculation does nothing while it is null.
     */
    internal var startTime: Long? = null
    internal var timeUnitPopup: PopupWindow? = null
    /**
     * 0 means hours, 1 minutes and 2 seconds. Any other value makes the offset zero in
     * CalcClickListener.
     */
    internal var unit = 0
    /**
     * Shows minutes only, so an offset in seconds may not change the displayed text.
     */
    internal var simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    /**
     * True adds the offset to the start time and false subtracts it.
     */
    internal var isAdd = true
    lateinit var binding: FragmentTimeGetBinding

    companion object {
        // Binds the native method bodies of this class
        init {
            kkkkk.registerNativesForClass(12, TimeGetFragment::class.java)
            Hidden0.special_clinit_12_290(TimeGetFragment::class.java)
        }
    }

    external override fun onDestroyView()


    external override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?

    external override fun onViewCreated(view: View, savedInstanceState: Bundle?)

    external fun setVipState(isVip: Boolean)

    internal external fun hideSoftKeyBoard(view: View)

    internal external fun showNoVipView()

    internal external fun showTimePicker(time: Long, listener: TimeChooseFragment.OnTimePickerListener)

    internal external fun showTimeUnitPopup(anchor: View)

}
