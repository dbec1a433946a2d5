/*
 * A confirmation dialog whose caller registers a listener through setOnItemClickListener. The
 * cancel button only dismisses; the confirm button dismisses, then calls onConfirm.
 */
package ej.easyjoy.screenrecording

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.easyjoy.wxpay.cn.databinding.FragmentScreenRecordingClearBinding

/**
 * Asks before the recordings are deleted: cancel closes, confirm closes and runs the listener.
 */
class ScreenRecordingClearFragment : DialogFragment() {
    lateinit var binding: FragmentScreenRecordingClearBinding
    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears the window's own background so only the inflated layout's shape is drawn. The
        // dialog already exists when onCreateView runs.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentScreenRecordingClearBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            dismiss()
            // The listener is a plain field, so after the fragment is recreated it is null and
            // confirm only dismisses.
            onItemClickListener?.onConfirm()
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onConfirm()
    }
}
