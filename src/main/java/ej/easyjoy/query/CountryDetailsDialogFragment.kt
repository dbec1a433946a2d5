/*
 * Shows one CountryDetail record in a dialog sized from the screen width. setCountryDetail stores
 * the record. onCreateView inflates the binding on a transparent window, and onStart resizes that
 * window. onViewCreated then copies each field into the layout, choosing one of two text views per
 * field by text length. getUtcTime turns a signed offset string into a formatted date through
 * getTimeOffset and getDateString. The record has to be set before the view is created, because
 * onViewCreated reads it once and nothing redraws the views afterwards.
 */
package ej.easyjoy.query

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.easyjoy.wxpay.cn.databinding.FragmentCountryDetailsDialogBinding
import java.text.SimpleDateFormat
import java.util.Date

class CountryDetailsDialogFragment : DialogFragment() {
    /**
     * Null until setCountryDetail runs; only onViewCreated reads it.
     */
    private var mCountryDetail: CountryDetail? = null
    /**
     * Assigned in onCreateView and read in onViewCreated, which runs after it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCountryDetailsDialogBinding

    // Takes eight hours off the current time, then adds the given offset in milliseconds
    private fun getDateString(offset: Int): String {
        val date = Date(System.currentTimeMillis() - 28800000 + offset)
        // SimpleDateFormat uses the device's default time zone and locale; the pattern gives year,
        // month and day with Chinese markers, then a 24-hour clock time.
        return SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(date)
    }

    /**
     * Converts "H" or "H:MM" to milliseconds: "5:30" gives 5 × 3,600,000 + 30 × 60,000 =
     * 19,800,000, and "8" gives 28,800,000. Only the first two parts are read, and a non-numeric
     * part makes toInt throw NumberFormatException.
     */
    private fun getTimeOffset(time: String): Int {
        return if(time.indexOf(":") > -1) {
            val lst = time.split(":")
            lst[0].toInt() * 60 * 60 * 1000 + lst[1].toInt() * 60 * 1000
        } else {
            time.toInt() * 60 * 60 * 1000
        }
    }

    /**
     * The sign depends on whether a plus appears anywhere. If it does, the text after the last
     * plus is a positive offset; otherwise the text after the last minus is parsed and negated.
     * "UTC+5:30" becomes +19,800,000 ms and "UTC-3" becomes -10,800,000 ms before being passed to
     * getDateString.
     */
    private fun getUtcTime(time: String): String {
        var offset = 0
        offset = if (time.indexOf("+") > -1) {
            val list = time.split("\\+".toRegex())
            // The trim predicate strips spaces and control characters from both ends, so "+ 8 "
            // still parses as 8.
            getTimeOffset(list[list.size - 1].trim { it <= ' ' })
        } else {
            val list = time.split("\\-".toRegex())
            -getTimeOffset(list[list.size - 1].trim { it <= ' ' })
        }
        return getDateString(offset)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog and its window have to exist here, since both are force-unwrapped. The
        // transparent drawable stops the window painting a background colour of its own behind the
        // inflated layout.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentCountryDetailsDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = window.attributes
        val activity = requireActivity()
        val wm = activity.windowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        // The width is seven eighths of the display width and the height is four thirds of that
        // width, both truncated by integer division. On a 1080-pixel-wide display this gives 945
        // by 1260 pixels.
        lp.width = dm.widthPixels * 7 / 8
        lp.height = lp.width * 4 / 3
        // Reassigning the attributes is what applies the new width and height to the window;
        // changing lp alone does not.
        window.attributes = lp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If setCountryDetail was not called first, this whole block is skipped, leaving the views
        // as inflated and the close view without a click listener.
        mCountryDetail?.let {
            // Every length-checked field below follows this same rule. Text longer than 15
            // characters goes into the view ending in 1 and the plain view is hidden; otherwise
            // the reverse happens, so exactly one view of each pair is visible. A 16-character
            // name uses the 1 view, while a 15-character one uses the plain view.
            if(it.cnAbbrName.length > 15) {
                binding.cnAbbrNameView1.text = it.cnAbbrName
                binding.cnAbbrNameView1.visibility = View.VISIBLE
                binding.cnAbbrNameView.visibility = View.GONE
            } else {
                binding.cnAbbrNameView.text = it.cnAbbrName
                binding.cnAbbrNameView1.visibility = View.GONE
                binding.cnAbbrNameView.visibility = View.VISIBLE
            }
            if(it.cnName.length > 15) {
                binding.cnNameView1.text = it.cnName
                binding.cnNameView1.visibility = View.VISIBLE
                binding.cnNameView.visibility = View.GONE
            } else {
                binding.cnNameView.text = it.cnName
                binding.cnNameView1.visibility = View.GONE
                binding.cnNameView.visibility = View.VISIBLE
            }
            if (it.enAbbrName.length > 15) {
                binding.enAbbrNameView1.text = it.enAbbrName
                binding.enAbbrNameView1.visibility = View.VISIBLE
                binding.enAbbrNameView.visibility = View.GONE
            } else {
                binding.enAbbrNameView.text = it.enAbbrName
                binding.enAbbrNameView1.visibility = View.GONE
                binding.enAbbrNameView.visibility = View.VISIBLE
            }
            if(it.enName.length > 15) {
                binding.enNameView1.text = it.enName
                binding.enNameView1.visibility = View.VISIBLE
                binding.enNameView.visibility = View.GONE
            } else {
                binding.enNameView.text = it.enName
                binding.enNameView1.visibility = View.GONE
                binding.enNameView.visibility = View.VISIBLE
            }
            // These seven fields have only one view each and are set without any length check.
            binding.abbr1View.text = it.abbr1Code
            binding.abbr2View.text = it.abbr2Code
            binding.abbrNumView.text = it.abbrNumCode
            binding.codeView.text = it.code
            binding.timezoneView.text = it.timezone
            binding.stateView.text = it.state
            binding.halfsphereView.text = it.halfsphere
            if(it.capital.length > 15) {
                binding.capitalView1.text = it.capital
                binding.capitalView1.visibility = View.VISIBLE
                binding.capitalView.visibility = View.GONE
            } else {
                binding.capitalView.text = it.capital
                binding.capitalView1.visibility = View.GONE
                binding.capitalView.visibility = View.VISIBLE
            }
            if (it.countryArea.length > 15) {
                binding.countryAreaView1.text = it.countryArea
                binding.countryAreaView1.visibility = View.VISIBLE
                binding.countryAreaView.visibility = View.GONE
            } else {
                binding.countryAreaView.text = it.countryArea
                binding.countryAreaView1.visibility = View.GONE
                binding.countryAreaView.visibility = View.VISIBLE
            }
            if(it.language.length > 15) {
                binding.languageView1.text = it.language
                binding.languageView1.visibility = View.VISIBLE
                binding.languageView.visibility = View.GONE
            } else {
                binding.languageView.text = it.language
                binding.languageView1.visibility = View.GONE
                binding.languageView.visibility = View.VISIBLE
            }

            if(it.realName.length > 15) {
                binding.realNameView1.text = it.realName
                binding.realNameView1.visibility = View.VISIBLE
                binding.realNameView.visibility = View.GONE
            } else {
                binding.realNameView.text = it.realName
                binding.realNameView1.visibility = View.GONE
                binding.realNameView.visibility = View.VISIBLE
            }

            Log.e("999999", "mCountryDetail!!.money=${it.money}")
            if(it.money.length > 15) {
                binding.moneyView1.text = it.money
                binding.moneyView1.visibility = View.VISIBLE
                binding.moneyView.visibility = View.GONE
            } else {
                binding.moneyView.text = it.money
                binding.moneyView1.visibility = View.GONE
                binding.moneyView.visibility = View.VISIBLE
            }

            if(it.moneyCode.length > 15) {
                binding.moneyCodeView1.text = it.moneyCode
                binding.moneyCodeView1.visibility = View.VISIBLE
                binding.moneyCodeView.visibility = View.GONE
            } else {
                binding.moneyCodeView.text = it.moneyCode
                binding.moneyCodeView1.visibility = View.GONE
                binding.moneyCodeView.visibility = View.VISIBLE
            }

            if(it.roadTraffic.length > 15) {
                binding.roadTrafficView1.text = it.roadTraffic
                binding.roadTrafficView1.visibility = View.VISIBLE
                binding.roadTrafficView.visibility = View.GONE
            } else {
                binding.roadTrafficView.text = it.roadTraffic
                binding.roadTrafficView1.visibility = View.GONE
                binding.roadTrafficView.visibility = View.VISIBLE
            }

            if(it.nationalDay.length > 15) {
                binding.nationalDayView1.text = it.nationalDay
                binding.nationalDayView1.visibility = View.VISIBLE
                binding.nationalDayView.visibility = View.GONE
            } else {
                binding.nationalDayView.text = it.nationalDay
                binding.nationalDayView1.visibility = View.GONE
                binding.nationalDayView.visibility = View.VISIBLE
            }

            if(it.politicalSystem.length > 15) {
                binding.politicalSystemView1.text = it.politicalSystem
                binding.politicalSystemView1.visibility = View.VISIBLE
                binding.politicalSystemView.visibility = View.GONE
            } else {
                binding.politicalSystemView.text = it.politicalSystem
                binding.politicalSystemView1.visibility = View.GONE
                binding.politicalSystemView.visibility = View.VISIBLE
            }

            if(it.population.length > 15) {
                binding.populationView1.text = it.population
                binding.populationView1.visibility = View.VISIBLE
                binding.populationView.visibility = View.GONE
            } else {
                binding.populationView.text = it.population
                binding.populationView1.visibility = View.GONE
                binding.populationView.visibility = View.VISIBLE
            }

            if(it.tips.length > 15) {
                binding.tipsView1.text = it.tips
                binding.tipsView1.visibility = View.VISIBLE
                binding.tipsView.visibility = View.GONE
            } else {
                binding.tipsView.text = it.tips
                binding.tipsView1.visibility = View.GONE
                binding.tipsView.visibility = View.VISIBLE
            }

            // Because this is attached inside the let block, the close view dismisses the dialog
            // only when a record was present.
            binding.closeView.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Has to be called before the view is created; calling it later stores the record but leaves
     * the visible text unchanged.
     */
    fun setCountryDetail(countryDetail: CountryDetail) {
        mCountryDetail = countryDetail
    }
}
