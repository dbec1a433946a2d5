/*
 * Shows one time zone record in a dialog whose width is seven eighths of the screen width. The
 * caller passes the record to setTimeZone before the view is built. onViewCreated copies its
 * fields into the layout. It gets the zone's current clock time by reading the signed offset in
 * its code and formatting now plus that offset.
 */
package ej.easyjoy.query

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.easyjoy.wxpay.cn.databinding.FragmentTimeZoneDetailsBinding
import java.text.SimpleDateFormat
import java.util.Date

class TimeZoneDetailsFragment : DialogFragment() {

    lateinit var binding: FragmentTimeZoneDetailsBinding
    /**
     * Null until setTimeZone is called; if it is still null in onViewCreated, no field is filled
     * and the close button gets no listener.
     */
    private var mTimeZone: TimeZone? = null

    // Current time shifted by the given offset in milliseconds
    private fun getDateString(dv: Int) : String{
        // Formatted in UTC, so the result does not depend on the device's default time zone.
        val currentDate = Date(System.currentTimeMillis()+dv)
        val formatter = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
        formatter.timeZone = java.util.TimeZone.getTimeZone("UTC")
        return formatter.format(currentDate)
    }

    /**
     * Converts an offset with no sign into milliseconds: "5:30" gives 5*3600000 + 30*60000 =
     * 19800000 and "8" gives 28800000, and any part that is not a number makes toInt throw.
     */
    private fun getTimeOffset(offset: String) : Int {
        if(offset.contains(":")) {
            val timeList = offset.split(":")
            return timeList[0].toInt()*60*60*1000+timeList[1].toInt()*60*1000
        }
        return offset.toInt()*60*60*1000
    }

    /**
     * The sign sets the direction: "UTC+5:30" splits on '+' to "5:30" and gives +19800000 ms,
     * while "UTC-3" splits on '-' to "3" and gives -10800000 ms; a code with neither sign is read
     * whole as the offset.
     */
    private fun getUtcTime(code: String) : String {
        var dv = 0
        if(code.contains("+")) {
            val list = code.split(Regex("\\+"))
            val str = list[list.size-1]
            dv = getTimeOffset(str.trim())
        } else {
            val list = code.split(Regex("\\-"))
            val str = list[list.size-1]
            dv = -getTimeOffset(str.trim())
        }
        return getDateString(dv)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentTimeZoneDetailsBinding.inflate(layoutInflater, container,false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = window.attributes
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        // On a 1080-pixel-wide display this gives 1080*7/8 = 945 pixels, and the height stays as
        // the window had it.
        lp.width = metrics.widthPixels * 7 / 8
        window.attributes = lp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTimeZone?.run {
            binding.countryView.text = country
            binding.cityView.text = city
            binding.countryCnView.text = countryCnName
            binding.cityCnView.text = cityCnName
            binding.codeView.text = code
            binding.tipsView.text = tips
            // Computed once here, so the time shown does not advance while the dialog stays open.
            binding.timeView.text = getUtcTime(code)
            binding.stateView.text = state
            binding.halfsphereView.text = halfsphere
            binding.startSummerTimeView.text = startSummerTime
            binding.endSummerTimeView.text = endSummerTime
            binding.summerTimeView.text = summerTime
            binding.closeView.setOnClickListener {
                dismiss()
            }

        }
    }

    fun setTimeZone(timeZone: TimeZone) {
        this.mTimeZone = timeZone
    }
}
