/*
 * Confirms leaving a form with unsent text. The caller learns the choice only through
 * setOnConfirmListener, and cancel does nothing but close the dialog.
 */
package ej.easyjoy.user

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.easyjoy.wxpay.cn.databinding.FragmentDataNoCommitDialogBinding

/**
 * Asks before leaving a form whose text was not sent: cancel stays, confirm runs the listener.
 */
class DataNoCommitDialogFragment : DialogFragment() {
    lateinit var binding: FragmentDataNoCommitDialogBinding
    private var onConfirmListener: OnConfirmListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears the window background so only the layout's own background shows; the dialog
        // already exists here because DialogFragment builds it before onCreateView.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentDataNoCommitDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            // The dialog closes before the listener runs; without a listener, confirm only closes
            // it.
            dismiss()
            onConfirmListener?.onClick()
        }
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    interface OnConfirmListener {
        fun onClick()
    }
}
