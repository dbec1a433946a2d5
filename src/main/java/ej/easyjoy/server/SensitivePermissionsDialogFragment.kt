/*
 * Shows a dialog about permission state with a transparent background and a fixed width. When its
 * view is created, it sets the storage icon to open or closed from XXPermissions. Its confirm
 * button calls the optional listener and then dismisses the dialog. If no listener was set, the
 * button only closes the dialog.
 */
package ej.easyjoy.server

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.FragmentSensitivePermissionDialogBinding

class SensitivePermissionsDialogFragment : DialogFragment() {
    lateinit var binding: FragmentSensitivePermissionDialogBinding
    private var onConfirmClickListener: OnConfirmClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // dialog!! requires the fragment to be shown as a dialog; the transparent background lets
        // the layout's own shape show through.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentSensitivePermissionDialogBinding.inflate(layoutInflater,container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = window.attributes
        val display = requireActivity().windowManager.defaultDisplay
        val size = DisplayMetrics()
        display.getMetrics(size)
        // The dialog takes seven eighths of the screen width, truncated by integer division; for
        // example, 1080 px gives 1080*7/8 = 945 px.
        val width: Int = size.widthPixels * 7 / 8
        layoutParams.width = width
        // The attributes are assigned back so the new width takes effect; onStart runs each time
        // the dialog becomes visible.
        window.attributes = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (XXPermissions.isHasPermission(requireContext(), Permission.WRITE_EXTERNAL_STORAGE)) {
            binding.storageStateView.setImageResource(R.drawable.permission_open_icon)
        } else {
            binding.storageStateView.setImageResource(R.drawable.permission_closed_icon)
        }

        XXPermissions.isHasPermission(requireContext(), Permission.ACCESS_FINE_LOCATION)

        // The listener is called before dismiss, so the caller is notified while the dialog is
        // still attached.
        binding.confirmButton.setOnClickListener({
            onConfirmClickListener?.onConfirm()
            dismiss()
        })

    }

    fun setOnConfirmListener(onConfirmClickListener: OnConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener
    }

    interface OnConfirmClickListener {
        fun onConfirm()
    }
}
