/*
 * A value-added-tax calculator: the user fills any two of the pre-tax price, the tax-included
 * price, the tax rate in percent and the tax amount, and the other two are derived. Four text
 * watchers record which two fields hold text in inputModel_1 and inputModel_2, and
 * updateChooseInputModelView disables the rest. The calculate button checks isVip first, which
 * onResume sets. It then validates the entries, locks every field and lets initCalView write all
 * four values. A second press clears the fields and reopens input. Long-pressing a value or its
 * matching upper view copies its text.
 */
package ej.easyjoy.cal.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.noise.easyjoy.toolsoundtest.Utils
import ej.easyjoy.user.UserSettingsTipsDialogFragment
import ej.easyjoy.user.UserSignInActivity
import ej.easyjoy.user.UserViewModel
import ej.easyjoy.user.UserVipActivity
import ej.easyjoy.wxpay.cn.databinding.FragmentVatBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VatFragment : Fragment() {

    /**
     * The two fields that currently hold text, in the order the watchers placed them; either slot
     * is null while it is free. The calculation only runs when both are set.
     */
    private var inputModel_1: InputModel? = null
    private var inputModel_2: InputModel? = null
    /**
     * True from a successful calculation until the next press clears it. While it is true, every
     * watcher returns at once, so the fragment's own setText calls do not move the slots.
     */
    private var isCal: Boolean = false
    private var userViewModel: UserViewModel? = null
    lateinit var binding: FragmentVatBinding
    /**
     * Stays false until the lookup in onResume finishes, so a tap before then shows the membership
     * dialog.
     */
    private var isVip: Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The lookup repeats on each resume, so membership is read again after returning from the
     * sign-in or membership screens. userViewModel is assigned in onCreateView, which runs before
     * onResume, so the non-null assertion holds on the normal lifecycle path.
     */
    override fun onResume() {
        super.onResume()
        // The query runs on the IO dispatcher with the stored token and the id 14 passed as they
        // stand.
        CoroutineScope(Dispatchers.IO).launch {
            var userGoods = userViewModel!!.getUserGoodsByTokenAndId(
                DataShare.getString("cal_user_token_key"), 14
            )
            // isVip is written on the main thread, the same thread where CalClickListener reads
            // it.
            withContext(Dispatchers.Main) {
                // Membership needs both a returned record and a status of exactly 1; a null result
                // or any other status leaves the flag false.
                isVip = userGoods != null && userGoods.status == 1
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentVatBinding.inflate(inflater, container, false)
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        // Touching the background hides the keyboard. Returning false leaves the touch unconsumed,
        // so normal handling still runs.
        binding.root.setOnTouchListener { view: View, _: MotionEvent ->
            hideSoftKeyBoard(view)
            return@setOnTouchListener false
        }
        binding.apply {
            // contentLayout gets the same listener, so touches that land on it also dismiss the
            // keyboard.
            contentLayout.setOnTouchListener { view: View, _: MotionEvent ->
                hideSoftKeyBoard(view)
                return@setOnTouchListener false
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Each listener holds the fragment itself. As nested classes they can read and write
            // its private slots, flags and helpers.
            calButton.setOnClickListener(CalClickListener(binding, this@VatFragment))
            realPriceView.addTextChangedListener(RealPriceWatcher(this@VatFragment))
            taxPriceView.addTextChangedListener(TaxPriceWatcher(this@VatFragment))
            taxRateView.addTextChangedListener(TaxRateWatcher(this@VatFragment))
            taxesView.addTextChangedListener(TaxesWatcher(this@VatFragment))
            taxesUpperView.setOnLongClickListener(TaxesUpperLongClick(this@VatFragment))
            taxesView.setOnLongClickListener(TaxesLongClick(this@VatFragment))
            realPriceUpperView.setOnLongClickListener(RealPriceUpperLongClick(this@VatFragment))
            realPriceView.setOnLongClickListener(RealPriceLongClick(this@VatFragment))
            taxPriceUpperView.setOnLongClickListener(TaxPriceUpperLongClick(this@VatFragment))
            taxPriceView.setOnLongClickListener(TaxPriceLongClick(this@VatFragment))
        }
        // This runs after the watchers are attached, so the empty setText calls pass through them
        // with isCal false. Empty text only frees slots, and the slots are already null here.
        initAllView()
    }

    /**
     * Uses the window token of the touched view with flags 0. Any exception from the input method
     * manager is swallowed, so a failed hide leaves the screen unchanged.
     */
    private fun hideSoftKeyBoard(view: View) {
        val imm = view.context.applicationContext
            .getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            try {
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Called before every button action. It uses the decor view's token with HIDE_NOT_ALWAYS,
     * which leaves a keyboard open if it was forced open.
     */
    private fun hideKeyBoard() {
        val imm = requireContext().applicationContext
            .getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            try {
                imm.hideSoftInputFromWindow(
                    requireActivity().window.decorView.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Empties the four inputs and the three upper text views. In this class the upper views are
     * only ever cleared, and the long-click copy handlers skip them while they are empty.
     */
    private fun initAllView() {
        binding.realPriceView.setText("")
        binding.taxPriceView.setText("")
        binding.taxRateView.setText("")
        binding.taxesView.setText("")
        binding.realPriceUpperView.text = ""
        binding.taxPriceUpperView.text = ""
        binding.taxesUpperView.text = ""
    }

    private fun initCalView() {
        var realPrice = if (TextUtils.isEmpty(binding.realPriceView.text)) 0.0
        else binding.realPriceView.text.toString().toDouble()
        var taxPrice = if (TextUtils.isEmpty(binding.taxPriceView.text)) 0.0
        else binding.taxPriceView.text.toString().toDouble()
        var taxRate = if (TextUtils.isEmpty(binding.taxRateView.text)) 0.0
        else binding.taxRateView.text.toString().toDouble()
        var taxes = if (TextUtils.isEmpty(binding.taxesView.text)) 0.0
        else binding.taxesView.text.toString().toDouble()
        // Membership in the pair decides the branch, so the order of the two slots does not
        // matter. Example: pre-tax 100 and rate 13 give taxes 100*13/100 = 13 and a tax-included
        // price of 113.
        val chosen = arrayOf(inputModel_1, inputModel_2)
        // Derive the two missing values from the two entered ones; the tax rate is a percentage
        if (InputModel.REAL_PRICE in chosen && InputModel.TAX_RATE in chosen) {
            taxes = realPrice * taxRate / 100
            taxPrice = realPrice + taxes
        } else if (InputModel.REAL_PRICE in chosen && InputModel.TAX_PRICE in chosen) {
            taxes = taxPrice - realPrice
            taxRate = taxes / realPrice * 100
        } else if (InputModel.REAL_PRICE in chosen && InputModel.TAXES in chosen) {
            taxPrice = realPrice + taxes
            taxRate = taxes / realPrice * 100
        } else if (InputModel.TAX_PRICE in chosen && InputModel.TAX_RATE in chosen) {
            // The pre-tax price is recovered by dividing out the rate. Example: 113 and rate 13
            // give 113/1.13 = 100, then taxes 113 - 100 = 13.
            realPrice = taxPrice / (1 + taxRate / 100)
            taxes = taxPrice - realPrice
        } else if (InputModel.TAX_PRICE in chosen && InputModel.TAXES in chosen) {
            realPrice = taxPrice - taxes
            taxRate = taxes / realPrice * 100
        } else if (InputModel.TAX_RATE in chosen && InputModel.TAXES in chosen) {
            // Example: taxes 13 at rate 13 give 13*100/13 = 100, then 113. CalClickListener
            // rejects a zero rate in this pairing, so the division has a non-zero divisor.
            realPrice = taxes * 100 / taxRate
            taxPrice = realPrice + taxes
        }
        // All four fields, including the two the user typed, are rewritten rounded to two
        // decimals. isCal is already true here, so the watchers ignore these writes.
        binding.realPriceView.setText(String.format("%.2f", realPrice))
        binding.taxPriceView.setText(String.format("%.2f", taxPrice))
        binding.taxRateView.setText(String.format("%.2f", taxRate))
        binding.taxesView.setText(String.format("%.2f", taxes))
    }

    /**
     * Flags a field whose non-empty text does not parse as a double, for example "." or "1.2.3".
     * Empty fields pass, because initCalView treats them as 0.0.
     */
    private fun hasInvalidNumber(): Boolean {
        return listOf(binding.realPriceView, binding.taxPriceView, binding.taxRateView, binding.taxesView)
            .any { !TextUtils.isEmpty(it.text) && it.text.toString().toDoubleOrNull() == null }
    }

    private fun updateAllEditView(isEnable: Boolean) {
        updateRealPriceView(isEnable)
        updateTaxPriceView(isEnable)
        updateTaxRateView(isEnable)
        updateTaxesView(isEnable)
    }

    /**
     * With fewer than two slots filled, all fields stay editable. Example: with REAL_PRICE and
     * TAX_RATE chosen, the tax-included price and tax fields are disabled, so a third value cannot
     * be typed.
     */
    private fun updateChooseInputModelView() {
        // Once two values are entered, only those two stay editable
        if (inputModel_1 != null && inputModel_2 != null) {
            val chosen = arrayOf(inputModel_1, inputModel_2)
            updateRealPriceView(InputModel.REAL_PRICE in chosen)
            updateTaxPriceView(InputModel.TAX_PRICE in chosen)
            updateTaxRateView(InputModel.TAX_RATE in chosen)
            updateTaxesView(InputModel.TAXES in chosen)
        } else {
            updateAllEditView(true)
        }
    }

    private fun updateRealPriceView(isEnable: Boolean) {
        binding.realPriceView.isEnabled = isEnable
    }

    private fun updateTaxPriceView(isEnable: Boolean) {
        binding.taxPriceView.isEnabled = isEnable
    }

    private fun updateTaxRateView(isEnable: Boolean) {
        binding.taxRateView.isEnabled = isEnable
    }

    private fun updateTaxesView(isEnable: Boolean) {
        binding.taxesView.isEnabled = isEnable
    }

    /**
     * The token decides which message appears. NoVipConfirmListener reads the token again when the
     * user confirms, so the action matches the login state at that moment.
     */
    private fun showNoVipView() {
        val token = DataShare.getString("cal_user_token_key", "")
        val container = requireActivity().window.decorView
        val tipsDialogFragment = UserSettingsTipsDialogFragment()
        tipsDialogFragment.setOnConfirmListener(NoVipConfirmListener(this@VatFragment))
        if (TextUtils.isEmpty(token)) {
            tipsDialogFragment.show("您还不是会员，请先登录", "", container, "", "去登陆")
        } else {
            tipsDialogFragment.show("您还不是会员，是否立即开通会员专享权益？", "", container, "", "开通会员")
        }
    }

    /**
     * binding is the instance current when onViewCreated built this listener, and fragment.binding
     * points to the same object for that view.
     */
    private class CalClickListener(
        private val binding: FragmentVatBinding,
        private val fragment: VatFragment
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            fragment.hideKeyBoard()
            // The membership gate comes before both branches, so it blocks clearing a finished
            // result as well as calculating.
            if (!fragment.isVip) {
                fragment.showNoVipView()
                return
            }
            // With fewer than two values entered, the press does nothing and shows no message.
            if (fragment.inputModel_1 == null || fragment.inputModel_2 == null) {
                return
            }
            // Checks run in a fixed order, each only on fields that have text. The first failure
            // shows a toast and stops the press, with isCal and the fields left as they were.
            if (!fragment.isCal) {
                // 校验数据
                if (fragment.hasInvalidNumber()) {
                    Toast.makeText(fragment.
                    requireContext(), "请输入有效的数字", Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                // A zero pre-tax price is refused because several derivations in initCalView
                // divide by it.
                if (!TextUtils.isEmpty(binding.realPriceView.text)
                    && binding.realPriceView.text.toString().toDouble() == 0.0
                ) {
                    Toast.makeText(fragment.
                    requireContext(), "价格不能为0", Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                if (!TextUtils.isEmpty(binding.taxPriceView.text)
                    && binding.taxPriceView.text.toString().toDouble() == 0.0
                ) {
                    Toast.makeText(fragment.
                    requireContext(), "价格不能为0", Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                // A rate of 100 or more is refused. Example: 100 is rejected and 99.99 passes.
                if (!TextUtils.isEmpty(binding.taxRateView.text)
                    && binding.taxRateView.text.toString().toDouble() >= 100.0
                ) {
                    Toast.makeText(fragment.
                    requireContext(), "增值税税率应该低于100%", Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                // A zero rate is refused only when paired with the tax amount, the one pairing
                // that divides by the rate. A zero rate with a price simply yields zero tax.
                if (!TextUtils.isEmpty(binding.taxRateView.text)
                    && !TextUtils.isEmpty(binding.taxesView.text)
                    && binding.taxRateView.text.toString().toDouble() == 0.0
                ) {
                    Toast.makeText(fragment.
                    requireContext(), "税率不能为0", Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                if (!TextUtils.isEmpty(binding.realPriceView.text)
                    && !TextUtils.isEmpty(binding.taxPriceView.text)
                ) {
                    // Equal prices pass, which means a tax of zero.
                    if (binding.realPriceView.text.toString().toDouble()
                        > binding.taxPriceView.text.toString().toDouble()
                    ) {
                        Toast.makeText(fragment.
                        requireContext(), "不含税价格应小于含税价格", Toast.LENGTH_SHORT)
                            .show()
                        return
                    }
                    // Twice the pre-tax price at or below the tax-included price means the tax is
                    // at least the pre-tax price. Example: 50 and 100 are rejected, while 50 and
                    // 99 pass.
                    if (binding.realPriceView.text.toString().toDouble() * 2
                        <= binding.taxPriceView.text.toString().toDouble()
                    ) {
                        Toast.makeText(fragment.
                        requireContext(), "税金应小于不含税价格", Toast.LENGTH_SHORT)
                            .show()
                        return
                    }
                }
                if (!TextUtils.isEmpty(binding.realPriceView.text)
                    && !TextUtils.isEmpty(binding.taxesView.text)
                ) {
                    if (binding.realPriceView.text.toString().toDouble()
                        <= binding.taxesView.text.toString().toDouble()
                    ) {
                        Toast.makeText(fragment.
                        requireContext(), "税金应小于不含税价格", Toast.LENGTH_SHORT)
                            .show()
                        return
                    }
                }
                // A tax-included price at or below twice the tax leaves a pre-tax price no larger
                // than the tax. Example: 100 with tax 50 is rejected. Together with the other
                // checks, this keeps the implied rate under 100%.
                if (!TextUtils.isEmpty(binding.taxPriceView.text)
                    && !TextUtils.isEmpty(binding.taxesView.text)
                ) {
                    if (binding.taxPriceView.text.toString().toDouble()
                        <= binding.taxesView.text.toString().toDouble() * 2
                    ) {
                        Toast.makeText(fragment.
                        requireContext(), "税金应小于不含税价格", Toast.LENGTH_SHORT)
                            .show()
                        return
                    }
                }
                // isCal is set and the fields are disabled before initCalView writes its results,
                // so those writes cannot reassign the slots.
                fragment.isCal = true
                fragment.binding.calButton.text = "清除"
                fragment.updateAllEditView(false)
                fragment.initCalView()
            } else {
                // isCal is cleared first, so the emptying in initAllView runs through the watchers
                // and frees the slots. Setting both slots to null afterwards covers any slot that
                // was left.
                fragment.isCal = false
                fragment.binding.calButton.text = "计算"
                fragment.initAllView()
                fragment.updateAllEditView(true)
                fragment.inputModel_1 = null
                fragment.inputModel_2 = null
            }
        }
    }

    /**
     * Copies only non-empty text. Returning true consumes the long press.
     */
    private class TaxesUpperLongClick(
        private val fragment: VatFragment
    ) : View.OnLongClickListener {
        override fun onLongClick(v: View?): Boolean {
            if (!TextUtils.isEmpty(fragment.binding.taxesUpperView.text)) {
                Utils.copyClip(fragment.requireContext(), fragment.binding.taxesUpperView.text.toString())
            }
            return true
        }
    }

    /**
     * On the editable field itself, returning true also stops the field's own long-press handling
     * from running.
     */
    private class TaxesLongClick(
        private val fragment: VatFragment
    ) : View.OnLongClickListener {
        override fun onLongClick(v: View?): Boolean {
            if (!TextUtils.isEmpty(fragment.binding.taxesView.text)) {
                Utils.copyClip(fragment.requireContext(), fragment.binding.taxesView.text.toString())
            }
            return true
        }
    }

    private class RealPriceUpperLongClick(
        private val fragment: VatFragment
    ) : View.OnLongClickListener {
        override fun onLongClick(v: View?): Boolean {
            if (!TextUtils.isEmpty(fragment.binding.realPriceUpperView.text)) {
                Utils.copyClip(fragment.requireContext(), fragment.binding.realPriceUpperView.text.toString())
            }
            return true
        }
    }

    private class RealPriceLongClick(
        private val fragment: VatFragment
    ) : View.OnLongClickListener {
        override fun onLongClick(v: View?): Boolean {
            if (!TextUtils.isEmpty(fragment.binding.realPriceView.text)) {
                Utils.copyClip(fragment.requireContext(), fragment.binding.realPriceView.text.toString())
            }
            return true
        }
    }

    private class TaxPriceUpperLongClick(
        private val fragment: VatFragment
    ) : View.OnLongClickListener {
        override fun onLongClick(v: View?): Boolean {
            if (!TextUtils.isEmpty(fragment.binding.taxPriceUpperView.text)) {
                Utils.copyClip(fragment.requireContext(), fragment.binding.taxPriceUpperView.text.toString())
            }
            return true
        }
    }

    private class TaxPriceLongClick(
        private val fragment: VatFragment
    ) : View.OnLongClickListener {
        override fun onLongClick(v: View?): Boolean {
            if (!TextUtils.isEmpty(fragment.binding.taxPriceView.text)) {
                Utils.copyClip(fragment.requireContext(), fragment.binding.taxPriceView.text.toString())
            }
            return true
        }
    }

    /**
     * Keeps REAL_PRICE in the slots to match whether its field has text.
     */
    private class RealPriceWatcher(
        private val fragment: VatFragment
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        /**
         * Text present: if slot 1 holds another field, this field takes slot 2, replacing it.
         * Otherwise, if slot 2 is not already this field, this field takes slot 1. Example: typing
         * the price puts it in slot 1, and typing a rate next puts that in slot 2. Further
         * keystrokes in the price re-assign slot 1 to the same value. Clearing the field frees
         * whichever slot holds it.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (fragment.isCal) return
            if (!TextUtils.isEmpty(s)) {
                if (fragment.inputModel_1 != null && fragment.inputModel_1 != InputModel.REAL_PRICE) {
                    fragment.inputModel_2 = InputModel.REAL_PRICE
                } else if (fragment.inputModel_2 != InputModel.REAL_PRICE) {
                    fragment.inputModel_1 = InputModel.REAL_PRICE
                }
            } else {
                if (fragment.inputModel_1 == InputModel.REAL_PRICE) {
                    fragment.inputModel_1 = null
                } else if (fragment.inputModel_2 == InputModel.REAL_PRICE) {
                    fragment.inputModel_2 = null
                }
            }
            fragment.updateChooseInputModelView()
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    /**
     * The same slot logic as RealPriceWatcher, applied to TAX_PRICE for the tax-included price
     * field.
     */
    private class TaxPriceWatcher(
        private val fragment: VatFragment
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (fragment.isCal) return
            if (!TextUtils.isEmpty(s)) {
                if (fragment.inputModel_1 != null && fragment.inputModel_1 != InputModel.TAX_PRICE) {
                    fragment.inputModel_2 = InputModel.TAX_PRICE
                } else if (fragment.inputModel_2 != InputModel.TAX_PRICE) {
                    fragment.inputModel_1 = InputModel.TAX_PRICE
                }
            } else {
                if (fragment.inputModel_1 == InputModel.TAX_PRICE) {
                    fragment.inputModel_1 = null
                } else if (fragment.inputModel_2 == InputModel.TAX_PRICE) {
                    fragment.inputModel_2 = null
                }
            }
            fragment.updateChooseInputModelView()
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    /**
     * The same slot logic as RealPriceWatcher, applied to TAX_RATE. Example: if the price is
     * cleared while the rate sits in slot 2, typing the tax next puts TAXES in slot 1.
     */
    private class TaxRateWatcher(
        private val fragment: VatFragment
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (fragment.isCal) return
            if (!TextUtils.isEmpty(s)) {
                if (fragment.inputModel_1 != null && fragment.inputModel_1 != InputModel.TAX_RATE) {
                    fragment.inputModel_2 = InputModel.TAX_RATE
                } else if (fragment.inputModel_2 != InputModel.TAX_RATE) {
                    fragment.inputModel_1 = InputModel.TAX_RATE
                }
            } else {
                if (fragment.inputModel_1 == InputModel.TAX_RATE) {
                    fragment.inputModel_1 = null
                } else if (fragment.inputModel_2 == InputModel.TAX_RATE) {
                    fragment.inputModel_2 = null
                }
            }
            fragment.updateChooseInputModelView()
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    /**
     * The same slot logic as RealPriceWatcher, applied to TAXES for the tax amount field.
     */
    private class TaxesWatcher(
        private val fragment: VatFragment
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (fragment.isCal) return
            if (!TextUtils.isEmpty(s)) {
                if (fragment.inputModel_1 != null && fragment.inputModel_1 != InputModel.TAXES) {
                    fragment.inputModel_2 = InputModel.TAXES
                } else if (fragment.inputModel_2 != InputModel.TAXES) {
                    fragment.inputModel_1 = InputModel.TAXES
                }
            } else {
                if (fragment.inputModel_1 == InputModel.TAXES) {
                    fragment.inputModel_1 = null
                } else if (fragment.inputModel_2 == InputModel.TAXES) {
                    fragment.inputModel_2 = null
                }
            }
            fragment.updateChooseInputModelView()
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    /**
     * Runs when the membership dialog is confirmed. With no stored token it opens sign-in through
     * startActivityForResult with request code 1; otherwise it opens the membership screen.
     */
    private class NoVipConfirmListener(
        private val fragment: VatFragment
    ) : UserSettingsTipsDialogFragment.OnConfirmListener {
        override fun onConfirm() {
            val token = DataShare.getString("cal_user_token_key", "")
            if (TextUtils.isEmpty(token)) {
                fragment.startActivityForResult(Intent(fragment.requireContext(), UserSignInActivity::class.java), 1)
            } else {
                fragment.startActivity(Intent(fragment.requireContext(), UserVipActivity::class.java))
            }
        }
    }

}
