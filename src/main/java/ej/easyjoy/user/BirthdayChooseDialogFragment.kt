/*
 * Lets the user choose a birth date. setBirthday must be called before the view is created to
 * preset the picker, and the chosen day goes to the listener as milliseconds just before the
 * dialog closes.
 */
package ej.easyjoy.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.easyjoy.wxpay.cn.databinding.FragmentBirthdayChooseDialogLayoutBinding
import java.text.SimpleDateFormat
import java.util.Calendar

/** Picks a birthday, starting at the given one ("yyyy-MM-dd"); hands on its time in milliseconds. */
class BirthdayChooseDialogFragment : DialogFragment() {
    lateinit var binding: FragmentBirthdayChooseDialogLayoutBinding
    private var onConfirmListener: OnConfirmListener? = null
    private var birthday: String? = null

    interface OnConfirmListener {
        fun onConfirm(birthdayTime: Long)
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    fun setBirthday(birthday: String) {
        this.birthday = birthday
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBirthdayChooseDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val calendar = Calendar.getInstance()
        birthday?.let {
            try {
                calendar.time = SimpleDateFormat("yyyy-MM-dd").parse(it)!!
            } catch (e: Exception) {
                // An unreadable birthday starts the picker at today.
            }
        }
        // Dates after the current moment cannot be picked.
        binding.datePicker.maxDate = System.currentTimeMillis()
        // Calendar and DatePicker both count months from 0, so the month passes through unchanged.
        binding.datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            val picked = Calendar.getInstance()
            // clear() drops the current time of day, so the result is local midnight: 17 May 1990
            // becomes set(1990, 4, 17) at 00:00.
            picked.clear()
            picked.set(binding.datePicker.year, binding.datePicker.month, binding.datePicker.dayOfMonth)
            onConfirmListener?.onConfirm(picked.timeInMillis)
            dismiss()
        }
    }
}
