/*
 * A fragment for entering or editing an expense record: it shows the spending kinds as paged
 * grids, an amount field, a note field, a date picker and six account buttons, then saves the
 * record on confirm. The record comes from setRecord or is built fresh in onViewCreated, which
 * then runs initBookingKindsView and initBottomNumberView in that order. Both read and change the
 * shared record and mChooseKind fields. The confirm button copies the amount, note, chosen account
 * and kind into the record, passes it to HomeViewModel.addRecord on a new thread, and finishes the
 * host activity.
 */
package ej.easyjoy.booking.ui.home

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import ej.easyjoy.booking.ui.base.BaseFragment
import ej.easyjoy.booking.utils.BookingTypeUtils
import ej.easyjoy.booking.utils.KeyUtils
import ej.easyjoy.booking.vo.Record
import ej.easyjoy.booking.widget.CustomDatePicker
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.FragmentPayBinding
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale

class PayFragment: BaseFragment() {

    /**
     * Set in onCreateView; the binding getter below throws if it is read before then.
     */
    private var _binding: FragmentPayBinding? = null

    private val binding get() = _binding!!

    /**
     * One KindsFragment per page of at most ten kinds, in the order the pages are shown by the
     * ViewPager adapter.
     */
    private var kindsFragments: MutableList<Fragment>? = null

    /**
     * The single chosen kind shared by every page, so a choice on one page replaces a choice on
     * any other.
     */
    private var mChooseKind: BookingTypeUtils.Type? = null
    /**
     * Null until setRecord is called or onViewCreated builds a new record; every later step
     * dereferences it with !!.
     */
    private var record: Record? = null
    private var dataList = java.util.ArrayList<String>()

    private var homeViewModel: HomeViewModel? = null

    /**
     * Dates are kept as eight digits, year then month then day; initBottomNumberView slices the
     * string by that layout.
     */
    private var simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyyMMdd")
    /**
     * Only used to stamp the time on a newly created record.
     */
    private var simpleDateFormat1: SimpleDateFormat = SimpleDateFormat("HH:mm")

    /**
     * Builds one page from a slice of kinds. Its listener stores the picked kind and pushes it to
     * every page built so far, so all pages redraw with the same selection.
     */
    private fun addKindFragment(list: List<BookingTypeUtils.Type>) {
        val fragment = KindsFragment()
        fragment.setKinds(list)
        // mChooseKind must already be set, which initBookingKindsView does before it builds any
        // page.
        fragment.setChooseKind(mChooseKind!!)
        fragment.setOnKindChooseListener {
            mChooseKind = it
            for (f in kindsFragments!!) {
                (f as KindsFragment).apply {
                    setChooseKind(mChooseKind!!)
                    notifyChangeView()
                }
            }
        }
        // The page list must exist first; initBookingKindsView creates it just before adding
        // pages.
        kindsFragments!!.add(fragment)
    }

    /**
     * Splits the pay kinds into pages of ten and attaches them to the ViewPager. It must run after
     * the view exists because it calls requireView.
     */
    private fun initBookingKindsView() {
        kindsFragments = ArrayList()
        val kinds = BookingTypeUtils.Pay.getPayTypes()
        // The record's kind is the starting choice: the first one for a new record.
        if (mChooseKind == null) {
            mChooseKind = kinds[record!!.type]
        }
        // Full pages first. For example, 23 kinds give fillSize 2 (indices 0–9 and 10–19) and a
        // third page of 3 (20–22); 20 kinds give exactly two pages and no remainder page.
        val fillSize = kinds.size / 10
        for (i in 0 until fillSize) {
            addKindFragment(kinds.subList(i*10, (i+1)*10))
        }
        if(kinds.size % 10 > 0) {
            addKindFragment(kinds.subList(fillSize*10, kinds.size))
        }

        val viewPager = requireView().findViewById<ViewPager>(R.id.view_pager)
        // The adapter serves pages straight from kindsFragments, so the page count equals the
        // number of pages built above.
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return kindsFragments!![position]!!
            }

            override fun getCount(): Int {
                return kindsFragments!!.size
            }

        }
    }

    /**
     * Fills the form from the record and wires the date, account and confirm controls.
     */
    private fun initBottomNumberView() {

        isFirstNumberClick = true
        // A new record starts at -1.0, so its amount field stays empty. A stored 12.5 shows as
        // "12.50"; with the "#.00" pattern, 0.5 shows as ".50".
        if(record!!.money > 0) {
            requireView().findViewById<EditText>(R.id.money_view).setText(DecimalFormat("#.00", DecimalFormatSymbols(Locale.US)).format(record!!.money))
        }
        // Puts the cursor after any prefilled amount.
        requireView().findViewById<EditText>(R.id.money_view).setSelection(requireView().findViewById<EditText>(R.id.money_view).text.toString().length)
        requireView().findViewById<EditText>(R.id.tips_view).setText(record!!.tips)

        // Slices the eight-digit date into its 4-, 2- and 2-character parts and joins them with
        // the year, month and day characters.
        val year = record!!.date!!.substring(0, 4)
        val month = record!!.date!!.substring(4, 6)
        val day = record!!.date!!.substring(6, 8)
        requireView().findViewById<TextView>(R.id.date_view).text = "$year" + "年" + month + "月" + day + "日"

        // Opens the picker at the record's current date. A chosen date is written back into the
        // record by concatenating the three values, so later slicing assumes the picker supplies a
        // four-digit year and two-digit month and day.
        requireView().findViewById<LinearLayout>(R.id.date_group).setOnClickListener {
            CustomDatePicker.Builder(requireContext())
                .setDate(record!!.date!!.substring(0, 4), record!!.date!!.substring(4, 6), record!!.date!!.substring(6, 8))
                .setOnTimePickerValueChangeListener {
                        vYear, vMonth, vDay ->
                    dataList.clear()
                    dataList.addAll(KeyUtils.keys)
                    record!!.date = "$vYear$vMonth$vDay"
                    requireView().findViewById<TextView>(R.id.date_view).text = "${vYear}年${vMonth}月${vDay}日"
                }
                .create().show()
        }

        // Each of the six account buttons gets the same handler. When it is checked, it unchecks
        // the other five, stores its own text in chooseAccount and turns its text white. When it
        // is unchecked, its text goes back to the light colour. This keeps exactly one button
        // marked, whatever layout groups the buttons.
        requireView().findViewById<RadioButton>(R.id.account_1_view).setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked) {
                chooseAccount = requireView().findViewById<RadioButton>(R.id.account_1_view).text.toString()
                requireView().findViewById<RadioButton>(R.id.account_2_view).isChecked = false
                requireView().findViewById<RadioButton>(R.id.account_3_view).isChecked = false
                requireView().findViewById<RadioButton>(R.id.account_4_view).isChecked = false
                requireView().findViewById<RadioButton>(R.id.account_5_view).isChecked = false
                requireView().findViewById<RadioButton>(R.id.account_6_view).isChecked = false

                requireView().findViewById<RadioButton>(R.id.account_1_view).setTextColor(resources.getColor(ej.easyjoy.common.R.color.white))
                chooseAccount = requireView().findViewById<RadioButton>(R.id.account_1_view).text.toString()
            }else{
                requireView().findViewById<RadioButton>(R.id.account_1_view).setTextColor(resources.getColor(R.color.main_text_light_color))
            }
        }
        requireView().findViewById<RadioButton>(R.id.account_2_view).setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked) {
                requireView().findViewById<RadioButton>(R.id.account_1_view).isChecked = false
                requireView().findViewById<RadioButton>(R.id.account_3_view).isChecked = false
                requireView().findViewById<RadioButton>(R.id.account_4_view).isChecked = false
                requireView().findViewById<RadioButton>(R.id.account_5_view).isChecked = false
                requireView().findViewById<RadioButton>(R.id.account_6_view).isChecked = false

                chooseAccount = requireView().findViewById<RadioButton>(R.id.account_2_view).text.toString()
                requireView().findViewById<RadioButton>(R.id.account_2_view).setTextColor(resources.getColor(ej.easyjoy.common.R.color.white))
            }else{
                requireView().findViewById<RadioButton>(R.id.account_2_view).setTextColor(resources.getColor(R.color.main_text_light_color))
            }
        }
        requireView().findViewById<RadioButton>(R.id.account_3_view).setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked) {
                requireView().findViewById<RadioButton>(R.id.account_1_view).isChecked = false
                requireView().findViewById<RadioButton>(R.id.account_2_view).isChecked = false
                requireView().findViewById<RadioButton>(R.id.account_4_view).isChecked = false
                requireView().findViewById<RadioButton>(R.id.account_5_view).isChecked = false
                requireView().findViewById<RadioButton>(R.id.account_6_view).isChecked = false

                chooseAccount = requireView().findViewById<RadioButton>(R.id.account_3_view).text.toString()
                requireView().findViewById<RadioButton>(R.id.account_3_view).setTextColor(resources.getColor(ej.easyjoy.common.R.color.white))
            }else{
                requireView().findViewById<RadioButton>(R.id.account_3_view).setTextColor(resources.getColor(R.color.main_text_light_color))
            }
        }
        requireView().findViewById<RadioButton>(R.id.account_4_view).setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked) {
                requireView().findViewById<RadioButton>(R.id.account_1_view).isChecked = false
                requireView().findViewById<RadioButton>(R.id.account_2_view).isChecked = false
                requireView().findViewById<RadioButton>(R.id.account_3_view).isChecked = false
                requireView().findViewById<RadioButton>(R.id.account_5_view).isChecked = false
                requireView().findViewById<RadioButton>(R.id.account_6_view).isChecked = false

                chooseAccount = requireView().findViewById<RadioButton>(R.id.account_4_view).text.toString()
                requireView().findViewById<RadioButton>(R.id.account_4_view).setTextColor(resources.getColor(ej.easyjoy.common.R.color.white))
            }else{
                requireView().findViewById<RadioButton>(R.id.account_4_view).setTextColor(resources.getColor(R.color.main_text_light_color))
            }
        }
        requireView().findViewById<RadioButton>(R.id.account_5_view).setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked) {
                requireView().findViewById<RadioButton>(R.id.account_1_view).isChecked = false
                requireView().findViewById<RadioButton>(R.id.account_2_view).isChecked = false
                requireView().findViewById<RadioButton>(R.id.account_3_view).isChecked = false
                requireView().findViewById<RadioButton>(R.id.account_4_view).isChecked = false
                requireView().findViewById<RadioButton>(R.id.account_6_view).isChecked = false

                chooseAccount = requireView().findViewById<RadioButton>(R.id.account_5_view).text.toString()
                requireView().findViewById<RadioButton>(R.id.account_5_view).setTextColor(resources.getColor(ej.easyjoy.common.R.color.white))
            }else{
                requireView().findViewById<RadioButton>(R.id.account_5_view).setTextColor(resources.getColor(R.color.main_text_light_color))
            }
        }
        requireView().findViewById<RadioButton>(R.id.account_6_view).setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked) {
                requireView().findViewById<RadioButton>(R.id.account_1_view).isChecked = false
                requireView().findViewById<RadioButton>(R.id.account_2_view).isChecked = false
                requireView().findViewById<RadioButton>(R.id.account_3_view).isChecked = false
                requireView().findViewById<RadioButton>(R.id.account_4_view).isChecked = false
                requireView().findViewById<RadioButton>(R.id.account_5_view).isChecked = false

                chooseAccount = requireView().findViewById<RadioButton>(R.id.account_6_view).text.toString()
                requireView().findViewById<RadioButton>(R.id.account_6_view).setTextColor(resources.getColor(ej.easyjoy.common.R.color.white))
            }else{
                requireView().findViewById<RadioButton>(R.id.account_6_view).setTextColor(resources.getColor(R.color.main_text_light_color))
            }
        }

        // Starts from the record's stored account, or from the default cash account when it is
        // empty.
        if(!TextUtils.isEmpty(record!!.account)) {
            chooseAccount = record!!.account!!
        }else{
            chooseAccount = "现金"
        }
        // The checked listeners must already be attached, because checking a button here is what
        // colours it and sets chooseAccount through the handler. If no button's text matches, none
        // is checked, and chooseAccount keeps the record's text.
        if(requireView().findViewById<RadioButton>(R.id.account_1_view).text == chooseAccount) {
            requireView().findViewById<RadioButton>(R.id.account_1_view).isChecked = true
        }else if(requireView().findViewById<RadioButton>(R.id.account_2_view).text == chooseAccount) {
            requireView().findViewById<RadioButton>(R.id.account_2_view).isChecked = true
        }else if(requireView().findViewById<RadioButton>(R.id.account_3_view).text == chooseAccount) {
            requireView().findViewById<RadioButton>(R.id.account_3_view).isChecked = true
        }else if(requireView().findViewById<RadioButton>(R.id.account_4_view).text == chooseAccount) {
            requireView().findViewById<RadioButton>(R.id.account_4_view).isChecked = true
        }else if(requireView().findViewById<RadioButton>(R.id.account_5_view).text == chooseAccount) {
            requireView().findViewById<RadioButton>(R.id.account_5_view).isChecked = true
        }else if(requireView().findViewById<RadioButton>(R.id.account_6_view).text == chooseAccount) {
            requireView().findViewById<RadioButton>(R.id.account_6_view).isChecked = true
        }

        // Rejects an empty amount, text that does not parse as a number, or a value of zero. For
        // example, "abc" parses to null, falls back to 0.0 and shows the toast.
        requireView().findViewById<TextView>(R.id.confirm_button).setOnClickListener {

            if(requireView().findViewById<EditText>(R.id.money_view).text.isNullOrEmpty() ||
                (requireView().findViewById<EditText>(R.id.money_view).text.toString().toDoubleOrNull() ?: 0.0) == 0.toDouble()
            ) {
                Toast.makeText(requireContext(), "您未输入金额", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Both texts are read on the main thread before the worker thread starts; the thread
            // only touches the record and the view model.
            val moneyText = requireView().findViewById<EditText>(R.id.money_view).text.toString()
            val tipsText = requireView().findViewById<EditText>(R.id.tips_view).text.toString()
            Thread(Runnable {
                record!!.account = chooseAccount
                record!!.tag = "支出"
                if(moneyText.isEmpty()) {
                    record!!.money = 0.0
                }else {
                    record!!.money = moneyText.toDouble()
                }

                // The kind's position is stored as the record type, and initBookingKindsView uses
                // the same value as an index into the pay kinds on the next edit.
                record!!.type = mChooseKind!!.position
                record!!.tips = tipsText

                // The record is saved through the fragment-scoped view model from the worker
                // thread, while the activity is finished right away on the main thread.
                homeViewModel!!.addRecord(record!!)
            }).start()

            requireActivity().finish()
        }
    }

    private var isFirstNumberClick = true
    /**
     * Text of the currently checked account button; it is copied into the record when the user
     * confirms.
     */
    var chooseAccount: String = ""

    /**
     * Hides the soft keyboard using the note field's window token; it needs the view, so it is
     * called from onDestroyView before the view is gone.
     */
    fun hideKeyBoard() {
        val imm: InputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if(imm != null)
        {
            imm.hideSoftInputFromWindow(requireView().findViewById<EditText>(R.id.tips_view).getWindowToken(), 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyBoard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment, not to the activity.
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)

        // With no record passed in through setRecord, a new expense is built: kind index 0, amount
        // -1.0 (which leaves the amount field blank), today's date and time, and the cash account.
        if(record == null) {
            val dateString = simpleDateFormat.format(System.currentTimeMillis())
            val timeString = simpleDateFormat1.format(System.currentTimeMillis())
            record = Record(0, "支出", 0, -1.0, dateString, timeString, "现金", "")
        }

        // Focuses the amount field so typing goes there first.
        requireView().findViewById<EditText>(R.id.money_view).requestFocus()
        requireView().findViewById<EditText>(R.id.money_view).isCursorVisible = true //重新显示光标

        // The kinds must be set up before the form, though the two only share record and
        // mChooseKind.
        initBookingKindsView()
        initBottomNumberView()
    }

    /**
     * Must be called before the view is created for an existing record to be edited; otherwise
     * onViewCreated makes a new one.
     */
    fun setRecord(record: Record) {
        this.record = record
    }
}
