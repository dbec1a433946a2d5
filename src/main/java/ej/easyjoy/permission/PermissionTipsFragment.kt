/*
 * The caller sets the title, message, confirm label and listener through the setters, then shows
 * the dialog. onViewCreated copies those values into the layout and wires both buttons. onStart
 * sizes the window to 7/8 of the screen width on a transparent background.
 */
package ej.easyjoy.permission

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.easyjoy.wxpay.cn.databinding.FragmentPermissionTipsBinding

/**
 * Asks the user to go and set permissions. The listener hears onClick(false) from the confirm
 * button and onClick(true) from the cancel button; either closes the dialog.
 */
class PermissionTipsFragment : DialogFragment() {
    lateinit var binding: FragmentPermissionTipsBinding
    /**
     * Each of these is null until its setter runs; a null title or message leaves that text empty.
     */
    private var title: String? = null
    private var message: String? = null
    private var confirmString: String? = null
    /**
     * Optional; with no listener, either button only closes the dialog.
     */
    private var onDialogButtonClickListener: OnDialogButtonClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background, so only the layout's own shape shows.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentPermissionTipsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val params = window!!.attributes
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // 7/8 of the display width; for example 1080 px gives 945 px.
        params.width = dm.widthPixels * 7 / 8
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleView.text = title
        binding.messageView.text = message
        // Without a confirm label, the button keeps the text from its layout.
        confirmString?.let { binding.confirmButton.text = it }
        binding.confirmButton.setOnClickListener {
            onDialogButtonClickListener?.onClick(false)
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            onDialogButtonClickListener?.onClick(true)
            dismiss()
        }
    }

    /**
     * These values are read only in onViewCreated, so the setters must run before the dialog is
     * shown.
     */
    fun setTitle(title: String) {
        this.title = title
    }

    fun setMessage(message: String) {
        this.message = message
    }

    fun setConfirmString(confirmString: String) {
        this.confirmString = confirmString
    }

    fun setOnDialogButtonClickListener(onDialogButtonClickListener: OnDialogButtonClickListener) {
        this.onDialogButtonClickListener = onDialogButtonClickListener
    }

    interface OnDialogButtonClickListener {
        /**
         * True for the cancel button, false for the confirm button.
         */
        fun onClick(close: Boolean)
    }
}
