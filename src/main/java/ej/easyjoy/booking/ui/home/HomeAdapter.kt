/*
 * Shows Record entries in a RecyclerView grouped by day. The first record of each run of adjacent
 * equal date strings gets a date-header row, and the rest get plain rows. Both holders look up the
 * icon and title in BookingTypeUtils by tag and type, and show a signed two-decimal amount
 * coloured for pay or income. The time and account appear only when a time is present. Date
 * holders also observe the view model's records for their date to show that day's pay and income
 * totals. setOnItemClickListener must be called before any binding happens.
 */
package ej.easyjoy.booking.ui.home

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ej.easyjoy.booking.utils.BookingTypeUtils
import ej.easyjoy.booking.utils.StringUtils
import ej.easyjoy.booking.vo.Record
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.HomeAdapterDateLayoutBinding
import ej.easyjoy.wxpay.cn.databinding.HomeAdapterLayoutBinding
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

class HomeAdapter(
        private val homeViewModel: HomeViewModel,
        private val lifecycleOwner: LifecycleOwner)
    : ListAdapter<Record, RecyclerView.ViewHolder>(Record.DIFF_CALLBACK) {

    companion object {
        private const val DATE_ITEM = 0
        private const val NORMAL_ITEM = 1
    }

    /**
     * Only the previous item is compared, so dates A, A, B, A give DATE, NORMAL, DATE, DATE. A
     * date gets a second header if its records are not adjacent.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            DATE_ITEM
        } else {
            if (getItem(position).date == getItem(position - 1).date) {
                NORMAL_ITEM
            } else {
                DATE_ITEM
            }
        }
    }

    /**
     * The !! requires the click listener to be set before the first bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HomeViewNormalHolder) {
            holder.bind(getItem(position), itemOnclickListener!!)
        } else if (holder is HomeViewDateHolder) {
            holder.bind(getItem(position), itemOnclickListener!!, homeViewModel, lifecycleOwner)
        }
    }

    /**
     * Any view type other than NORMAL_ITEM produces a date-header holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == NORMAL_ITEM) {
            HomeViewNormalHolder(HomeAdapterLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            HomeViewDateHolder(HomeAdapterDateLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    private var itemOnclickListener: ItemOnclickListener? = null

    fun setOnItemClickListener(onItemClickListener: ItemOnclickListener) {
        itemOnclickListener = onItemClickListener
    }

    interface ItemOnclickListener {
        fun onItemClick(record: Record)
    }

    class HomeViewNormalHolder(private val binding: HomeAdapterLayoutBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * Always two decimals with grouping, e.g. 1234.5 becomes "1,234.50".
         */
        private val format = DecimalFormat("#,##0.00")
        fun bind(record: Record, itemOnclickListener: ItemOnclickListener) {
            val moneyString = format.format(record.money)
            // The "支出" tag uses the pay type table, a "-" prefix and the pay colour; every other
            // tag uses the income table and "+". record.type must be a key of the chosen map, or
            // the !! throws.
            if (record.tag == "支出") {
                binding.iconView.setBackgroundResource(BookingTypeUtils.Pay.getPayTypes()[record.type]!!.iconId)
                binding.typeView.text = BookingTypeUtils.Pay.getPayTypes()[record.type]!!.title
                binding.moneyView.text = "-$moneyString"
                binding.moneyView.setTextColor(binding.moneyView.context.resources.getColor(R.color.booking_pay_color))
            } else {
                binding.iconView.setBackgroundResource(BookingTypeUtils.Income.getIncomeTypes()[record.type]!!.iconId)
                binding.typeView.text = BookingTypeUtils.Income.getIncomeTypes()[record.type]!!.title
                binding.moneyView.text = "+$moneyString"
                binding.moneyView.setTextColor(binding.moneyView.context.resources.getColor(R.color.booking_incoming_color))
            }

            // The time and account are shown together, and only when time is non-empty. Otherwise
            // the whole group is hidden.
            if (!TextUtils.isEmpty(record.time)) {
                binding.messageGroup.visibility = View.VISIBLE
                binding.timeView.text = record.time
                binding.accountView.text = record.account
            } else {
                binding.messageGroup.visibility = View.GONE
            }
            // The listener is replaced on every bind and captures this record, so a recycled row
            // reports the record it currently shows.
            binding.itemGroup.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    itemOnclickListener.onItemClick(record)
                }
            })
        }
    }

    class HomeViewDateHolder(private val binding: HomeAdapterDateLayoutBinding): RecyclerView.ViewHolder(binding.root) {
        private val format = DecimalFormat("#,##0.00")
        /**
         * record.date is expected as an eight-character yyyyMMdd string. This format both compares
         * it with today and parses it for the weekday.
         */
        private val dateFormat = SimpleDateFormat("yyyyMMdd")
        /**
         * Produces the full weekday name in the device's default locale.
         */
        private val weekFormat = SimpleDateFormat("EEEE")
        /**
         * Detaches the observer added by the previous bind, so a recycled holder stops writing the
         * old date's totals into its views.
         */
        private var removeDateObserver: (() -> Unit)? = null

        fun bind(record: Record, itemOnclickListener: ItemOnclickListener,
                 homeViewModel: HomeViewModel, lifecycleOwner: LifecycleOwner) {

            val moneyString = format.format(record.money)

            // Today's records show "今日". Other dates show the day of the month taken from
            // characters 6 to 8, e.g. a date ending in 07 gives "07日".
            if (dateFormat.format(Date()) == record.date) {
                binding.dateView.text = "今日"
            } else {
                binding.dateView.text = "${record.date.substring(6, 8)}日"
            }

            binding.weekView.text = weekFormat.format(dateFormat.parse(record.date))

            if (record.tag == "支出") {
                binding.iconView.setBackgroundResource(BookingTypeUtils.Pay.getPayTypes()[record.type]!!.iconId)
                binding.typeView.text = BookingTypeUtils.Pay.getPayTypes()[record.type]!!.title
                binding.moneyView.text = "-$moneyString"
                binding.moneyView.setTextColor(binding.moneyView.context.resources.getColor(R.color.booking_pay_color))
            } else {
                binding.iconView.setBackgroundResource(BookingTypeUtils.Income.getIncomeTypes()[record.type]!!.iconId)
                binding.typeView.text = BookingTypeUtils.Income.getIncomeTypes()[record.type]!!.title
                binding.moneyView.text = "+$moneyString"
                binding.moneyView.setTextColor(binding.moneyView.context.resources.getColor(R.color.booking_incoming_color))
            }

            // The old observer must be removed before a new one is attached; otherwise totals for
            // two dates would both update the same header.
            removeDateObserver?.invoke()
            val recordsLiveData = homeViewModel.observeRecordsByDate(record.date)
            val dateObserver = object : Observer<List<Record>> {
                override fun onChanged(t: List<Record>?) {
                    // Sums money by tag, with "支出" added to pay and everything else to income. For
                    // example, pay entries of 10.0 and 5.5 plus an income of 100.0 give pay 15.5
                    // and income 100.0.
                    t!!.also {
                        var pay = 0.0
                        var income = 0.0
                        for (index in it.indices) {
                            if (it[index].tag == "支出") {
                                pay += it[index].money
                            } else {
                                income += it[index].money
                            }
                        }
                        binding.payView.text = "支出:" + StringUtils.conversionMoneyToString(pay)
                        binding.incomeView.text = "收入:" + StringUtils.conversionMoneyToString(income)
                    }
                }
            }
            // The observation is tied to lifecycleOwner, and the stored lambda lets the next bind
            // detach it early.
            recordsLiveData.observe(lifecycleOwner, dateObserver)
            removeDateObserver = { recordsLiveData.removeObserver(dateObserver) }
            if (!TextUtils.isEmpty(record.time)) {
                binding.messageGroup.visibility = View.VISIBLE
                binding.timeView.text = record.time
                binding.accountView.text = record.account
            } else {
                binding.messageGroup.visibility = View.GONE
            }
            binding.itemGroup.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    itemOnclickListener.onItemClick(record)
                }
            })
        }
    }
}
