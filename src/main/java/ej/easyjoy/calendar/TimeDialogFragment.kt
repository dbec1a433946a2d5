/*
 * Shows a dialog where the user picks a start date and an end date and then sees how many days lie
 * between them. onViewCreated sets both dates to the current moment and wires the click handlers.
 * Tapping either date label opens one shared date picker; the flag pickingStartTime decides which
 * field its result updates. The calculate button passes startTime and endTime to getDateSpace and
 * formats the day count into resultView.
 */
package ej.easyjoy.calendar

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import ej.easyjoy.cal.constant.ViewUtils
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.FragmentTimeDialogBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TimeDialogFragment : DialogFragment() {

    lateinit var binding: FragmentTimeDialogBinding
    var endTime: Long = 0
    var pvTime: TimePickerView?=null
    var startTime: Long = 0

    /**
     * Used for both date labels, both at setup and after each pick.
     */
    private var simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")

    // 当前选择器对应开始时间还是结束时间
    private var pickingStartTime = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Makes the dialog window background fully transparent (alpha 0).
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        binding = FragmentTimeDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog = dialog!!
        val window = dialog.window!!
        val lp = window.attributes
        // Integer division runs first, e.g. a max width of 1080 gives 1080/8 = 135, times 7 = 945
        // px.
        lp.width = ViewUtils.getMaxWidth(requireActivity())/8*7
        window.attributes = lp
        window.setBackgroundDrawableResource(R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both fields start at the same instant, so calculating before picking anything shows 0
        // days.
        startTime = 0
        endTime = 0
        binding.apply {
            val endTime0 = Date()
            startTimeView.text = simpleDateFormat.format(endTime0)
            endTimeView.text = simpleDateFormat.format(endTime0)

            startTime = endTime0.time
            endTime = endTime0.time

            startTimeView.setOnClickListener {
                showDatePicker(true)
            }
            endTimeView.setOnClickListener {
                showDatePicker(false)
            }

            calButton.setOnClickListener {
                resultView.visibility = View.VISIBLE
                // A start date later than the end date gives a negative count.
                val between = getDateSpace(Date(startTime), Date(endTime))
                resultView.text = String.format(resources.getString(R.string.two_date_between), between)
            }

            closeView.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * 获取两个日期之间间隔天数
     */
    fun getDateSpace(date1: Date, date2: Date): Int {
        // Zeroes the hour, minute and second of both dates (milliseconds are kept), converts them
        // to whole seconds and divides the difference by 86400. For example, Jan 1 10:00 to Jan 3
        // 08:00 becomes midnight to midnight: 172800 s / 86400 = 2.
        var calendar1 = Calendar.getInstance()
        var calendar2 = Calendar.getInstance()
        calendar1.time = date1
        calendar2.time = date2
        calendar1[Calendar.HOUR_OF_DAY] = 0
        calendar1[Calendar.MINUTE] = 0
        calendar1[Calendar.SECOND] = 0
        calendar2[Calendar.HOUR_OF_DAY] = 0
        calendar2[Calendar.MINUTE] = 0
        calendar2[Calendar.SECOND] = 0
        val time1 = (calendar2.time.time / 1000).toInt()
        val time = (calendar1.time.time / 1000).toInt()
        return (time1 - time)/3600/24
    }

    /**
     * 时间选择器
     */
    private fun showDatePicker(isStartTime:Boolean) {
        // The picker and its listener are built once, so the listener reads this flag at selection
        // time to know which field to write.
        pickingStartTime = isStartTime
        // The picker is created on the first tap and reused on later ones.
        if (pvTime == null) {
            //时间选择器
            pvTime = TimePickerBuilder(activity,
                    OnTimeSelectListener { date, v ->//选中事件回调
                        if (pickingStartTime) {
                            startTime = date.time
                            val startTimeView: TextView = requireView().findViewById(R.id.start_time_view)
                            startTimeView.text = simpleDateFormat.format(startTime)
                        }else {
                            endTime = date.time
                            val endTimeView: TextView = requireView().findViewById(R.id.end_time_view)
                            endTimeView.text = simpleDateFormat.format(endTime)

                        }
                    }).run {
                setLayoutRes(R.layout.calendar_date_picker_layout_1
                ) { v ->
                    val llRoot = v.findViewById<LinearLayout>(R.id.root_dialog)
                    val tvConfirm = v.findViewById<TextView>(ej.easyjoy.toolsbox.cn.R.id.confirm_button)
                    val tvCancel = v.findViewById<TextView>(R.id.cancel_button)
                    // Gives the root a no-op click handler so taps on it are consumed.
                    llRoot.setOnClickListener(View.OnClickListener { })
                    tvConfirm.setOnClickListener(View.OnClickListener {
                        // returnData fires the OnTimeSelectListener above with the date on the
                        // wheels, and then the picker closes.
                        pvTime!!.returnData()
                        pvTime!!.dismiss()
                    })
                    tvCancel.setOnClickListener(View.OnClickListener { pvTime!!.dismiss() })
                }
                setLunarCalendar(false)
                isCyclic(true)
                isDialog(true)
                build()
            }
        }
        // Each time the picker opens, its wheels are reset to today rather than to the date picked
        // before.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        pvTime!!.setDate(calendar)

        val dialog = pvTime!!.dialog
        // The picker cannot be cancelled with back, so only the confirm and cancel buttons close
        // it.
        dialog.setCancelable(false)
        val window: Window? = dialog.window
        if (window != null) {
            val  lp: WindowManager.LayoutParams = window.attributes
            // Uses the same 7/8 width as this dialog.
            lp.width = ViewUtils.getMaxWidth(requireActivity())/8*7
            window.attributes = lp
        }
        pvTime!!.show()
    }

}
