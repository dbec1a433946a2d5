/*
 * Builds and runs the form for entering an income record: pages of income kinds, an amount field,
 * a note, a date picker and six account radio buttons. onViewCreated makes a default record unless
 * setRecord supplied one first, then fills the kind pages and the lower form from that record.
 * While the user edits, the chosen kind and account are held in mChooseKind and chooseAccount. The
 * save button copies these, with the amount and note, into the record, hands it to
 * HomeViewModel.addRecord on a new thread and finishes the activity.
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
import ej.easyjoy.wxpay.cn.databinding.FragmentIncomeBinding

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale

class IncomeFragment : BaseFragment() {
    private var _binding: FragmentIncomeBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding; nothing here sets it back to null.
     */
    private val binding get() = _binding!!

    // The lower form's views sit in the included booking_edit_bottom_item_layout.
    private val FragmentIncomeBinding.tipsView get() = root.findViewById<EditText>(R.id.tips_view)
    private val FragmentIncomeBinding.dateView get() = root.findViewById<TextView>(R.id.date_view)
    private val FragmentIncomeBinding.dateGroup get() = root.findViewById<LinearLayout>(R.id.date_group)
    private val FragmentIncomeBinding.account1View get() = root.findViewById<RadioButton>(R.id.account_1_view)
    private val FragmentIncomeBinding.account2View get() = root.findViewById<RadioButton>(R.id.account_2_view)
    private val FragmentIncomeBinding.account3View get() = root.findViewById<RadioButton>(R.id.account_3_view)
    private val FragmentIncomeBinding.account4View get() = root.findViewById<RadioButton>(R.id.account_4_view)
    private val FragmentIncomeBinding.account5View get() = root.findViewById<RadioButton>(R.id.account_5_view)
    private val FragmentIncomeBinding.account6View get() = root.findViewById<RadioButton>(R.id.account_6_view)

    /**
     * The single object the whole form reads from and writes into, and the one that save stores;
     * null until setRecord or onViewCreated fills it.
     */
    private var record: Record? = null
    private var homeViewModel: HomeViewModel? = null

    private var kindsFragments: MutableList<Fragment>? = null
    /**
     * Only assigned from the record when null, so a kind picked earlier survives the view being
     * rebuilt.
     */
    private var mChooseKind: BookingTypeUtils.Type? = null
    private var isFirstNumberClick = true



    private var dataList = ArrayList<String>()
    /**
     * Yields an eight-digit year-month-day string that initBottomNumberView slices at 0–4, 4–6 and
     * 6–8; changing the pattern breaks those substrings.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
    /**
     * Hour and minute of creation, passed into a new record alongside the date.
     */
    private val simpleDateFormat1 = SimpleDateFormat("HH:mm")

    /**
     * Holds the text of whichever account button is checked; save writes it into record.account.
     */
    private var chooseAccount = ""

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentIncomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs while binding is still set, because hideKeyBoard reads the two text fields through
        // it.
        hideKeyBoard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)

        // Only a fragment that was not given a record via setRecord gets a fresh one, stamped with
        // the current date and time and the default cash account.
        if (record == null) {
            val date = simpleDateFormat.format(System.currentTimeMillis())
            val tipDate = simpleDateFormat1.format(System.currentTimeMillis())
            record = Record(0, "收入", 0, 0.0, date, tipDate, "现金", "")
        }

        // The amount field gets focus first so the cursor is ready for typing a number.
        binding.moneyView.requestFocus()
        binding.moneyView.isCursorVisible = true

        initBookingKindsView()
        initBottomNumberView()
    }

    private fun initBookingKindsView() {
        kindsFragments = ArrayList()
        val incomeTypes: List<BookingTypeUtils.Type> =
                BookingTypeUtils.Income.getIncomeTypes()
        if (mChooseKind == null) {
            // The record's kind is the starting choice: the first one for a new record.
            mChooseKind = incomeTypes[record!!.type]
        }
        // Kinds are shown in pages of 10
        val pageSize = incomeTypes.size / 10
        // For example, 23 types give pageSize 2, so pages hold 0–9 and 10–19, and the remainder
        // check adds a third page for 20–22; exactly 20 types give two pages and no extra page.
        for (i in 0 until pageSize) {
            addKindFragment(incomeTypes.subList(i * 10, (i + 1) * 10))
        }
        if (incomeTypes.size % 10 > 0) {
            addKindFragment(incomeTypes.subList(pageSize * 10, incomeTypes.size))
        }
        // The adapter reads kindsFragments on each call, so every page must be added before this
        // point.
        requireView().findViewById<ViewPager>(R.id.view_pager).adapter =
                object : FragmentPagerAdapter(childFragmentManager) {
                    override fun getCount(): Int {
                        return kindsFragments!!.size
                    }

                    override fun getItem(position: Int): Fragment {
                        return kindsFragments!![position]
                    }
                }
    }

    private fun addKindFragment(list: List<BookingTypeUtils.Type>) {
        val kindsFragment = KindsFragment()
        kindsFragment.setKinds(list)
        kindsFragment.setChooseKind(mChooseKind!!)
        // A choice on any page is pushed to every page and each one redraws, so only one kind
        // looks selected across all pages; the cast holds because addKindFragment is the only code
        // that fills the list.
        kindsFragment.setOnKindChooseListener(object : KindsFragment.OnKindChooseListener {
            override fun onKindChoose(kind: BookingTypeUtils.Type) {
                mChooseKind = kind
                for (fragment in kindsFragments!!) {
                    (fragment as KindsFragment).setChooseKind(mChooseKind!!)
                    fragment.notifyChangeView()
                }
            }
        })
        kindsFragments!!.add(kindsFragment)
    }

    private fun initBottomNumberView() {
        isFirstNumberClick = true
        record!!.let { record ->
            if (record.money > 0) {
                val decimalFormat = DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))
                binding.moneyView.setText(decimalFormat.format(record.money))
            }
            /**
             * Puts the cursor after any prefilled amount so typing appends to it.
             */
            binding.moneyView.setSelection(binding.moneyView.text.toString().length)
            binding.tipsView.setText(record.tips)

            /**
             * record.date must have at least eight characters or these substring calls throw.
             */
            val yearString = record.date!!.substring(0, 4)
            val monthString = record.date!!.substring(4, 6)
            val dayString = record.date!!.substring(6, 8)
            binding.dateView.text = "$yearString" + "年" + "$monthString" + "月" + "$dayString" + "日"

            binding.dateGroup.setOnClickListener {
                // The picker starts from record.date as it is at click time, so it reopens on the
                // last date the user picked.
                val mPickerDialog = CustomDatePicker.Builder(requireContext())
                        .setDate(record.date!!.substring(0, 4), record.date!!.substring(4, 6), record.date!!.substring(6, 8))
                        .setOnTimePickerValueChangeListener(object :
                                CustomDatePicker.OnTimePickerValueChangeListener {
                            override fun onValueChange(years: String, month: String, day: String) {
                                dataList.clear()
                                dataList.addAll(KeyUtils.keys)
                                // The new date goes into the record straight away and stays there
                                // until save stores the record.
                                this@IncomeFragment.record!!.date = years + month + day
                                binding.dateView.text = years + "年" + month + "月" + day + "日"
                            }
                        })
                        .create()
                mPickerDialog.show()
            }
        }


        // Each of the six listeners unchecks the other five when its button is checked, so they
        // act as one group. Unchecking fires the other listeners' else branch, which restores
        // their light text colour, while the checked button turns white.
        binding.account1View.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                chooseAccount = binding.account1View.text.toString()
                binding.account2View.isChecked = false
                binding.account3View.isChecked = false
                binding.account4View.isChecked = false
                binding.account5View.isChecked = false
                binding.account6View.isChecked = false
                binding.account1View.setTextColor(resources.getColor(ej.easyjoy.common.R.color.white))
                chooseAccount = binding.account1View.text.toString()
            } else {
                binding.account1View.setTextColor(resources.getColor(R.color.main_text_light_color))
            }
        }
        binding.account2View.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.account1View.isChecked = false
                binding.account3View.isChecked = false
                binding.account4View.isChecked = false
                binding.account5View.isChecked = false
                binding.account6View.isChecked = false
                chooseAccount = binding.account2View.text.toString()
                binding.account2View.setTextColor(resources.getColor(ej.easyjoy.common.R.color.white))

            } else {
                binding.account2View.setTextColor(resources.getColor(R.color.main_text_light_color))
            }
        }
        binding.account3View.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.account1View.isChecked = false
                binding.account2View.isChecked = false
                binding.account4View.isChecked = false
                binding.account5View.isChecked = false
                binding.account6View.isChecked = false
                chooseAccount = binding.account3View.text.toString()
                binding.account3View.setTextColor(resources.getColor(ej.easyjoy.common.R.color.white))

            } else {
                binding.account3View.setTextColor(resources.getColor(R.color.main_text_light_color))
            }
        }
        binding.account4View.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.account1View.isChecked = false
                binding.account2View.isChecked = false
                binding.account3View.isChecked = false
                binding.account5View.isChecked = false
                binding.account6View.isChecked = false
                chooseAccount = binding.account4View.text.toString()
                binding.account4View.setTextColor(resources.getColor(ej.easyjoy.common.R.color.white))

            } else {
                binding.account4View.setTextColor(resources.getColor(R.color.main_text_light_color))
            }
        }
        binding.account5View.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.account1View.isChecked = false
                binding.account2View.isChecked = false
                binding.account3View.isChecked = false
                binding.account4View.isChecked = false
                binding.account6View.isChecked = false
                chooseAccount = binding.account5View.text.toString()
                binding.account5View.setTextColor(resources.getColor(ej.easyjoy.common.R.color.white))

            } else {
                binding.account5View.setTextColor(resources.getColor(R.color.main_text_light_color))
            }
        }
        binding.account6View.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.account1View.isChecked = false
                binding.account2View.isChecked = false
                binding.account3View.isChecked = false
                binding.account4View.isChecked = false
                binding.account5View.isChecked = false
                chooseAccount = binding.account6View.text.toString()
                binding.account6View.setTextColor(resources.getColor(ej.easyjoy.common.R.color.white))

            } else {
                binding.account6View.setTextColor(resources.getColor(R.color.main_text_light_color))
            }
        }
        // TextUtils.isEmpty is true for both null and "", so a record without an account falls
        // back to cash.
        if (!TextUtils.isEmpty(record!!.account)) {
            chooseAccount = record!!.account!!
        } else {
            chooseAccount = "现金"
        }
        // The button whose label equals chooseAccount is checked, and its listener then unchecks
        // the rest and sets chooseAccount again. If no label matches, no button is checked and
        // chooseAccount keeps the record's value.
        if (binding.account1View.text == chooseAccount) {
            binding.account1View.isChecked = true
        } else if (binding.account2View.text == chooseAccount) {
            binding.account2View.isChecked = true
        } else if (binding.account3View.text == chooseAccount) {
            binding.account3View.isChecked = true
        } else if (binding.account4View.text == chooseAccount) {
            binding.account4View.isChecked = true
        } else if (binding.account5View.text == chooseAccount) {
            binding.account5View.isChecked = true
        } else if (binding.account6View.text == chooseAccount) {
            binding.account6View.isChecked = true
        }

        //保存按钮
        requireView().findViewById<TextView>(R.id.confirm_button).setOnClickListener {
            // Rejects an empty field, non-numeric text and zero: "abc" becomes null, then 0.0, and
            // shows the toast, and "0.00" parses to 0.0 and does the same.
            if (binding.moneyView.text == null || binding.moneyView.text.length == 0 || (binding.moneyView.text.toString().toDoubleOrNull() ?: 0.0) == 0.0) {
                Toast.makeText(requireContext(), "您未输入金额", Toast.LENGTH_SHORT)
                        .show()
            } else {
                // The record is filled and stored on a separate thread. Amount and note are read
                // from the views inside that thread.
                Thread(object : Runnable {
                    override fun run() {
                        record!!.account = chooseAccount

                        record!!.tag = "收入"
                        record!!.money = if (binding.moneyView.text.toString().isEmpty()) {
                            0.0
                        } else {
                            binding.moneyView.text.toString().toDouble()
                        }
                        // Storing the kind's position lets initBookingKindsView use it later as an
                        // index into getIncomeTypes when this record is loaded again.
                        record!!.type = mChooseKind!!.position
                        record!!.tips = binding.tipsView.text.toString()
                        homeViewModel!!.addRecord(record!!)
                    }
                }).start()
                // The activity finishes right after the thread starts, without waiting for
                // addRecord to return.
                requireActivity().finish()
            }
        }
    }




    /**
     * Only affects the form if called before onViewCreated, since that is where the form is filled
     * from record.
     */
    fun setRecord(record: Record) {
        this.record = record
    }

    /**
     * Hides the soft keyboard from the amount field when it has focus, otherwise from the note
     * field.
     */
    fun hideKeyBoard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm != null) {
            if (binding.moneyView.isFocused) {
                imm.hideSoftInputFromWindow(binding.moneyView.windowToken, 0)
            } else {
                imm.hideSoftInputFromWindow(binding.tipsView.windowToken, 0)
            }
        }
    }
}
