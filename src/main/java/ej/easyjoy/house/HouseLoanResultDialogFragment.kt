/*
 * Shows a house loan repayment summary in a dialog, taken from one of two lists of numeric
 * strings, and opens a details screen that receives both lists. The caller must call setData,
 * setLoanMode and setResultChoose before the view is created, because onViewCreated reads those
 * fields only once. setResultChoose decides which list and heading are shown. onStart sizes the
 * dialog to seven eighths of the screen width.
 */
package ej.easyjoy.house

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.easyjoy.wxpay.cn.databinding.FragmentHouseLoanResultDialogLayoutBinding

class HouseLoanResultDialogFragment : DialogFragment() {

    lateinit var binding: FragmentHouseLoanResultDialogLayoutBinding
    private var isPrincipalAndInterest = false
    private var data_1: MutableList<String>? = null
    private var data_2: MutableList<String>? = null
    private var loan_model = 0

    private fun showResult(isPrincipalAndInterest: Boolean, list: List<String>?) {
        if (isPrincipalAndInterest) {
            binding.monthPayTitle.text = "每月还款(元)"
        } else {
            binding.monthPayTitle.text = "首月还款(元)"
        }
        if (list != null && list.size == 12) {
            binding.monthPay.text = String.format("%.2f", list[0].toDouble())
            binding.monthDecline.text = String.format("%.2f", list[1].toDouble())
            binding.interestTotal.text = String.format("%.2f", list[2].toDouble())
            binding.loanTotal.text = String.format("%.2f", list[3].toDouble())
            binding.repaymentTotal.text = String.format("%.2f", list[4].toDouble())
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The transparent background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentHouseLoanResultDialogLayoutBinding.inflate(layoutInflater, container,false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog!!
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val attributes = window.attributes
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Integer math multiplies before dividing, so a 1080 px wide screen gives a 945 px wide
        // dialog.
        attributes.width = dm.widthPixels * 7 / 8
        window.attributes = attributes
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeView.setOnClickListener {
            dismiss()
        }
        if (isPrincipalAndInterest) {
            showResult(true, data_1)
        } else {
            showResult(false, data_2)
        }

        // Tapping before setData throws, because both lists are still null.
        binding.details.setOnClickListener {
            val intent = Intent(getContext(), HouseLoanResultDetailsActivity::class.java)
            intent.putExtra("loan_model", loan_model)
            intent.putStringArrayListExtra("result_1",
                data_1!! as ArrayList<String>
            )
            intent.putStringArrayListExtra("result_2",
                data_2!! as ArrayList<String>
            )
            getContext()!!.startActivity(intent)
        }
    }

    fun setData(data1: MutableList<String>, data2: MutableList<String>) {
        // Copying into new ArrayLists keeps later changes by the caller from reaching this dialog,
        // and it makes the ArrayList casts in the details listener succeed.
        data_1 = ArrayList()
        data_2 = ArrayList()
        data_1!!.addAll(data1)
        data_2!!.addAll(data2)
    }

    fun setLoanMode(loanMode: Int) {
        loan_model = loanMode
    }

    fun setResultChoose(chooseItem: Int) {
        // Only a value of 5 selects the first list with the monthly-payment heading; any other
        // value selects the second list.
        isPrincipalAndInterest = chooseItem == 5
    }
}
