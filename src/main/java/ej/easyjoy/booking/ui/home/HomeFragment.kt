/*
 * Shows one month of records as a list with pay, income and surplus totals, and lets the user pick
 * another month, add a record or open one. The fragment holds the chosen month as timeScope plus
 * year and month strings, which are set to the current month in onViewCreated and replaced when
 * the date popup reports a new value. Each onResume and each month change starts a
 * CustomAsyncTask. That task reads the records through HomeViewModel on a background thread, then
 * hands them to updateView on the main thread, which fills the adapter and the three totals.
 */
package ej.easyjoy.booking.ui.home

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ej.easyjoy.booking.ui.base.BaseFragment
import ej.easyjoy.booking.utils.DateUtils
import ej.easyjoy.booking.utils.StringUtils
import ej.easyjoy.booking.vo.Record
import ej.easyjoy.booking.widget.CustomPopupWindow
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.DatePopupWindowLayoutBinding
import ej.easyjoy.wxpay.cn.databinding.FragmentHomeBinding

class HomeFragment : BaseFragment(), View.OnClickListener {
    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private var homeViewModel: HomeViewModel?= null
    private var homeAdapter: HomeAdapter? = null
    /**
     * Start and end bounds of the shown month; characters 0–3 of startTime hold the year and 4–5
     * the month, as read in onViewCreated.
     */
    private var timeScope: DateUtils.TimeScope? = null
    private var year = ""
    private var month = ""

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        // The adapter is built here, before onViewCreated runs, because initRecycleView attaches
        // it and sets its click listener.
        homeAdapter = HomeAdapter(homeViewModel!!, viewLifecycleOwner)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // onResume follows onViewCreated, so year, month and timeScope are already set here;
        // reloading on every resume also refreshes the list after returning from EditActivity.
        requireView().findViewById<TextView>(R.id.date_view).text = "${year}年${month}月"
        CustomAsyncTask(homeViewModel!!, this).execute(timeScope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycleView()
        // Must be set before onResume, which passes timeScope to the task.
        timeScope = DateUtils.getMonthTimeScope(System.currentTimeMillis())
        year = timeScope!!.startTime!!.substring(0, 4)
        month = timeScope!!.startTime!!.substring(4, 6)
        binding.datePickerGroup.setOnClickListener(this)
    }

    private fun initRecycleView() {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.home_recycle_view).layoutManager = linearLayoutManager
        homeAdapter!!.setOnItemClickListener(object : HomeAdapter.ItemOnclickListener {
            override fun onItemClick(record: Record) {
                // The record goes to the details screen as an intent extra, so Record must be a
                // type putExtra accepts, such as Parcelable or Serializable.
                val intent = Intent(activity, BookingDetailsActivity::class.java)
                intent.putExtra("record", record)
                startActivity(intent)
            }
        })
        requireView().findViewById<RecyclerView>(R.id.home_recycle_view).adapter = homeAdapter
        requireView().findViewById<ImageView>(R.id.add_booking).setOnClickListener(this)
    }

    private fun initView(startTime: String, endTime: String) {
        // Each LiveData emission for the range rewrites the month label, the list and the totals,
        // all using the same split by tag as updateView.
        homeViewModel!!.observeRecords(startTime, endTime).observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.date_view).text = startTime.substring(0, 4) + "年" + startTime.substring(4, 6) + "月"
            var pay = 0.00
            var income = 0.00
            for (i in it) {
                if (i.tag == "支出") {
                    pay += i.money
                } else {
                    income += i.money
                }
            }
            homeAdapter!!.submitList(it)
            requireView().findViewById<TextView>(R.id.month_pay_view).text = StringUtils.conversionMoneyToString(pay)
            requireView().findViewById<TextView>(R.id.month_income_view).text = StringUtils.conversionMoneyToString(income)
            requireView().findViewById<TextView>(R.id.month_surplus_view).text = StringUtils.conversionMoneyToString(income - pay)
        })
    }

    fun updateView(records: List<Record>) {
        // Returns without changes if the adapter or the total views are not yet there.
        if (homeAdapter == null || (requireView().findViewById<TextView>(R.id.month_pay_view) == null || requireView().findViewById<TextView>(R.id.month_income_view) == null)) {
            return
        } else {
            homeAdapter!!.submitList(records)
            // Records tagged as expense add to pay, all others to income
            var pay = 0.00
            var income = 0.00
            // Example: records of 30 with the expense tag and 50 with any other tag give pay 30,
            // income 50 and surplus 20; surplus goes negative when pay is larger, and an empty
            // list gives zero for all three.
            for (i in records) {
                if (i.tag == "支出") {
                    pay += i.money
                } else {
                    income += i.money
                }
            }
            requireView().findViewById<TextView>(R.id.month_pay_view).text = StringUtils.conversionMoneyToString(pay)
            requireView().findViewById<TextView>(R.id.month_income_view).text = StringUtils.conversionMoneyToString(income)
            requireView().findViewById<TextView>(R.id.month_surplus_view).text = StringUtils.conversionMoneyToString(income - pay)
        }
    }

    // Loads the records of a time scope off the main thread and hands them to the fragment
    class CustomAsyncTask(private val homeViewModel: HomeViewModel, private val homeFragment: HomeFragment) :
            AsyncTask<DateUtils.TimeScope, Void, List<Record>>() {
        /**
         * Only the first scope passed to execute is read, and it and both of its times must be
         * non-null or the !! throws.
         */
        override fun doInBackground(vararg timeScope: DateUtils.TimeScope?): List<Record>? {
            return homeViewModel.getRecords(timeScope[0]!!.startTime!!, timeScope[0]!!.endTime!!)
        }

        override fun onPostExecute(result: List<Record>?) {
            // The view may be gone by the time the background read ends, and updateView calls
            // requireView, so the update is skipped then.
            if (homeFragment.view != null) {
                homeFragment.updateView(result!!)
            }
        }
    }

    private fun showDatePicker() {
        val dateBinding = DatePopupWindowLayoutBinding.inflate(LayoutInflater.from(requireContext()))
        // The popup is anchored to the date picker row and sized to its content, starting at the
        // month now shown.
        val customPopupWindow = CustomPopupWindow(requireView().findViewById(R.id.date_picker_group) as LinearLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        customPopupWindow.setDate(year, month)
        customPopupWindow.setContentView(dateBinding)
        customPopupWindow.isFocusable = true
        customPopupWindow.setOnTimePickerValueChangeListener(object : CustomPopupWindow.OnTimePickerValueChangeListener {
            override fun onValueChange(yearStr: String, monthStr: String) {
                requireView().findViewById<TextView>(R.id.date_view).text = "${yearStr}年${monthStr}月"
                year = yearStr
                month = monthStr
                // The new scope is built from the chosen year and month strings with "01"
                // appended, so it starts at the first day of that month.
                timeScope = DateUtils.getMonthTimeScope(yearStr + monthStr + "01" )

                CustomAsyncTask(homeViewModel!!, this@HomeFragment).execute(timeScope)
            }
        })
        customPopupWindow.showAsDropDown(requireView().findViewById(R.id.date_picker_group) as LinearLayout)
    }

    override fun onClick(v: View?) {
        // A null view throws here; the ids are matched against the ej.easyjoy.toolsbox.cn resource
        // class.
        when (v!!.id) {
            ej.easyjoy.toolsbox.cn.R.id.add_booking -> {
                startActivity(Intent(activity, EditActivity::class.java))
            }
            ej.easyjoy.toolsbox.cn.R.id.date_picker_group -> {
                showDatePicker()
            }
        }
    }
}
