/*
 * Picks a blood type on a NumberPicker whose value is an index into bloodTypes, showing each type
 * with the suffix 型. The chosen letter code goes to the listener.
 */
package ej.easyjoy.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.easyjoy.wxpay.cn.databinding.FragmentBloodChooseDialogLayoutBinding

/** Picks a blood type (A, B, AB, O), starting at the given one. */
class BloodChooseDialogFragment : DialogFragment() {
    lateinit var binding: FragmentBloodChooseDialogLayoutBinding
    private var onConfirmListener: OnConfirmListener? = null
    private var bloodType: String? = null
    private val bloodTypes = arrayOf("A", "B", "AB", "O")

    interface OnConfirmListener {
        fun onConfirm(bloodType: String)
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    fun setUserBloodType(bloodType: String) {
        this.bloodType = bloodType
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBloodChooseDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.bloodTypeChooseView.minValue = 0
        // Four entries give the range 0 to 3.
        binding.bloodTypeChooseView.maxValue = bloodTypes.size - 1
        binding.bloodTypeChooseView.displayedValues = bloodTypes.map { "${it}型" }.toTypedArray()
        // A null or unknown type makes indexOf return -1, which is raised to 0, so the picker
        // starts at A.
        binding.bloodTypeChooseView.value = bloodTypes.indexOf(bloodType).coerceAtLeast(0)
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            // The value handed on is the bare code, such as "AB", not the displayed "AB型".
            onConfirmListener?.onConfirm(bloodTypes[binding.bloodTypeChooseView.value])
            dismiss()
        }
    }
}
