/*
 * Shows a single record and lets the user edit or delete it. The record arrives serialized in the
 * "record" extra, but at start only its id is used: the view model's LiveData for that id re-reads
 * the row and redraws the screen on each change, so edits saved elsewhere show up on return.
 * Delete asks for confirmation, runs the deletion on a background thread and closes the screen,
 * while edit passes the current record to EditActivity.
 */
package ej.easyjoy.booking.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import ej.easyjoy.base.BaseSlideFinishActivity
import ej.easyjoy.booking.utils.BookingTypeUtils
import ej.easyjoy.booking.utils.DateUtils
import ej.easyjoy.booking.vo.Record
import ej.easyjoy.booking.widget.DeleteDialog
import ej.easyjoy.titlebar.CustomTitleBar
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivityBookingDetailsBinding
import java.text.DecimalFormat

class BookingDetailsActivity : BaseSlideFinishActivity(), View.OnClickListener {

    private lateinit var binding: ActivityBookingDetailsBinding

    var homeViewModel: HomeViewModel? = null

    /**
     * Holds the latest copy of the record; each LiveData emission replaces it before initView
     * reads it.
     */
    var record: Record? = null

    /**
     * The dialog is resized after show() to five sixths of the real screen width, for example 900
     * px on a 1080 px screen.
     */
    private fun deleteRecord() {
        val dialog = DeleteDialog.Builder(this)
            .setMessage("是否删除该项记录？")
            .setPositiveButton(null) { dialog, _ ->
                kotlin.run {
                    // Room's blocking calls are not allowed on the main thread, so the deletion
                    // gets its own thread; finish() does not wait for it to end.
                    Thread {
                        homeViewModel!!.deleteRecord(record!!)
                    }.start()
                    dialog.dismiss()
                    finish()
                }
            }
            .setNegativeButton(null) { dialog, _ ->
                dialog!!.dismiss()
            }.create()
        dialog.show()
        val manager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        manager.defaultDisplay.getRealMetrics(metrics)
        val width = metrics.widthPixels
        val params = dialog.window!!.attributes
        params.width = width * 5 / 6
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = params
    }

    private fun initView() {
        // Nothing is drawn while no record is held.
        if (record == null) return
        // The tag text picks the list: "支出" uses the pay types and anything else uses the income
        // types. record.type is an index into that list and must be in range.
        if (record!!.tag == "支出") {
            findViewById<ImageView>(R.id.type_icon).setBackgroundResource(BookingTypeUtils.Pay.getPayTypes()[record!!.type].iconId)
            findViewById<TextView>(R.id.type_text).text =
                BookingTypeUtils.Pay.getPayTypes()[record!!.type].title
        } else {
            findViewById<ImageView>(R.id.type_icon).setBackgroundResource(BookingTypeUtils.Income.getIncomeTypes()[record!!.type].iconId)
            findViewById<TextView>(R.id.type_text).text =
                BookingTypeUtils.Income.getIncomeTypes()[record!!.type].title
        }
        findViewById<TextView>(R.id.tag_view).text = record!!.tag
        // Uses grouping and exactly two decimals, so 1234.5 shows as 1,234.50元.
        val df = DecimalFormat("#,##0.00")
        findViewById<TextView>(R.id.money_view).text = "${df.format(record!!.money)}元"
        // date must have at least eight characters, read as four of year, two of month and two of
        // day, with DateUtils adding the weekday after them; a shorter string throws on substring.
        val date = record!!.date
        findViewById<TextView>(R.id.date_view).text =
            "${date.substring(0, 4)}年${date.substring(4, 6)}月${date.substring(6, 8)}日" + " ${
                DateUtils.dateToWeek(date)
            }"
        // TextUtils.isEmpty also covers null, so a missing note shows as 无.
        if (TextUtils.isEmpty(record!!.tips)) {
            findViewById<TextView>(R.id.tips_view).text = "无"
        } else {
            findViewById<TextView>(R.id.tips_view).text = record!!.tips
        }
        // The account row is hidden when no account is set, which includes rows from before the
        // account column existed.
        if(!TextUtils.isEmpty(record!!.account)) {
            findViewById<LinearLayout>(R.id.account_group).visibility = View.VISIBLE
            findViewById<TextView>(R.id.account_view).text = record!!.account
        } else {
            findViewById<LinearLayout>(R.id.account_group).visibility = View.GONE
        }


        // This runs on every emission; each call replaces the earlier listener instead of adding
        // another.
        findViewById<TextView>(R.id.edit_view).setOnClickListener(this)
        findViewById<TextView>(R.id.delete_view).setOnClickListener(this)

        findViewById<CustomTitleBar>(R.id.title_bar).setLeftButtonResource(R.drawable.main_back_icon)
        findViewById<CustomTitleBar>(R.id.title_bar).setLeftButtonOnclickListener {
            finish()
        }

        findViewById<CustomTitleBar>(R.id.title_bar).setTitleText("详情")
        findViewById<CustomTitleBar>(R.id.title_bar).setRightButtonVisible(View.GONE)
    }

    /**
     * Edit passes the latest observed record, not the one from the starting intent.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            ej.easyjoy.toolsbox.cn.R.id.delete_view -> {
                deleteRecord()
            }
            ej.easyjoy.toolsbox.cn.R.id.edit_view -> {
                val intent  = Intent(this, EditActivity::class.java)
                intent.putExtra("record", record)
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        binding = ActivityBookingDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast throws if the extra is missing. This copy only supplies the id for the query
        // below.
        record = intent.getSerializableExtra("record") as Record
        // With this activity as owner, updates stop once it is destroyed. The screen fills only
        // when the first query result arrives.
        homeViewModel!!.observeRecord(record!!.id).observe(this, Observer {
            record = it
            initView()
        })
    }
}
