/*
 * Builds a two-button prompt in stages: the setters only store values in private fields,
 * onCreateView clears the window background and inflates the layout, and onViewCreated copies the
 * stored texts and listeners into the views. onStart then sets the window width.
 */
package ej.easyjoy.user

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.easyjoy.wxpay.cn.databinding.FragmentTipsBindDialogBinding

/**
 * A title, a message and two buttons. Each button runs its listener, if any, and closes the
 * dialog. The texts are read in onViewCreated, so they must be set before the dialog is shown.
 */
class TipsDialogFragment : DialogFragment() {
    lateinit var binding: FragmentTipsBindDialogBinding
    private var title: String? = null
    private var message: String? = null
    private var cancelString: String? = null
    private var confirmString: String? = null
    private var onCancelClickListener: OnCancelClickListener? = null
    private var onConfirmClickListener: OnConfirmClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The !! calls throw if the fragment is not shown as a dialog. A transparent window
        // background lets the inflated layout's own shape show instead of the default frame.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentTipsBindDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val params = window!!.attributes
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Integer math truncates: a display 1081 pixels wide gives 1081 * 7 / 8 = 945 pixels. The
        // height keeps whatever the window attributes already hold.
        params.width = dm.widthPixels * 7 / 8
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // title and message are assigned even when null, which leaves the view empty; the button
        // labels are only replaced when a setter gave one, so the layout defaults stay otherwise.
        binding.titleView.text = title
        binding.messageView.text = message
        cancelString?.let { binding.cancelButton.text = it }
        confirmString?.let { binding.confirmButton.text = it }
        binding.cancelButton.setOnClickListener {
            onCancelClickListener?.onClick()
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            onConfirmClickListener?.onClick()
            dismiss()
        }
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setMessage(message: String) {
        this.message = message
    }

    /**
     * Label and listener are stored together; a later call replaces both, and a call after
     * onViewCreated has no effect on the dialog already shown.
     */
    fun setOnCancelClickListener(cancelString: String, onCancelClickListener: OnCancelClickListener) {
        this.cancelString = cancelString
        this.onCancelClickListener = onCancelClickListener
    }

    fun setOnConfirmClickListener(confirmString: String, onConfirmClickListener: OnConfirmClickListener) {
        this.confirmString = confirmString
        this.onConfirmClickListener = onConfirmClickListener
    }

    interface OnCancelClickListener {
        fun onClick()
    }

    interface OnConfirmClickListener {
        fun onClick()
    }
}
