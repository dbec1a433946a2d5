/*
 * Explains why one or more permissions are needed and sends the user to the app's permission
 * settings. Callers set either one permission or a list before showing the dialog. onViewCreated
 * turns that into a list of readable labels inside a fixed explanation. The confirm button opens
 * the settings page through XXPermissions, notifies the listener, and dismisses the dialog. The
 * width and transparent background are set the same way as in the other permission dialog.
 */
package ej.easyjoy.server

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

import ej.easyjoy.wxpay.cn.databinding.FragmentSensitivePermissionTipsDialogBinding

class SensitivePermissionsTipsDialogFragment : DialogFragment() {
    lateinit var binding: FragmentSensitivePermissionTipsDialogBinding
    private var onConfirmClickListener: OnConfirmClickListener? = null
    /**
     * When this is set, it takes precedence and the list below is ignored.
     */
    private var currentPermission: String? = null
    /**
     * Read only when currentPermission is null; its entries become labels in list order.
     */
    private var currentPermissions: List<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding =
            FragmentSensitivePermissionTipsDialogBinding.inflate(layoutInflater, container, false)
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
        // Seven eighths of the screen width; for example, 720 px gives 630 px.
        val width: Int = size.widthPixels * 7 / 8
        layoutParams.width = width
        window.attributes = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var message = ""
        // Single-permission branch: one known permission maps to its label, and an unknown one
        // leaves message empty.
        currentPermission?.let {
            if (it == Permission.ACCESS_FINE_LOCATION) {
                message = "位置"
            } else if (it == Permission.READ_PHONE_STATE) {
                message = "电话相关"
            } else if (it == Permission.WRITE_EXTERNAL_STORAGE) {
                message = "存储"
            } else if (it == Permission.CAMERA) {
                message = "相机"
            } else if (it == Permission.RECORD_AUDIO) {
                message = "录音"
            }
        } ?: run {
            // Runs only when currentPermission is null, meaning no single permission was set.
            currentPermissions?.let { permissions ->
                if (permissions.isNotEmpty()) {
                    // Each recognised permission appends its label, joined by the connector 和 once
                    // message is non-empty, and unrecognised entries are skipped. For example,
                    // [CAMERA, READ_PHONE_STATE, RECORD_AUDIO] builds 相机, then 相机和电话相关, then
                    // 相机和电话相关和录音.
                    for (per in permissions) {
                        if (per == Permission.ACCESS_FINE_LOCATION) {
                            message =
                                if (!TextUtils.isEmpty(message)) "${message}和位置" else "位置"
                        } else if (per == Permission.READ_PHONE_STATE) {
                            message =
                                if (!TextUtils.isEmpty(message)) "${message}和电话相关" else "电话相关"
                        } else if (per == Permission.WRITE_EXTERNAL_STORAGE) {
                            message =
                                if (!TextUtils.isEmpty(message)) "${message}和存储" else "存储"
                        } else if (per == Permission.CAMERA) {
                            message =
                                if (!TextUtils.isEmpty(message)) "${message}和相机" else "相机"
                        } else if (per == Permission.RECORD_AUDIO) {
                            message =
                                if (!TextUtils.isEmpty(message)) "${message}和录音" else "录音"
                        }
                    }
                }
            }
        }

        // The collected labels are placed inside the fixed explanation; if no permission was
        // recognised, that spot is empty.
        message =
            "为实现您想要的功能，我们需要获得${message}权限，该权限仅用于实现功能，不会用于任何其他目的，也不会泄露您的个人隐私，请你放心给予权限。 点击去设置后，在应用信息页找到权限/权限管理/应用权限，进入即可设置权限。"
        binding.messageView.text = message

        binding.confirmButton.setOnClickListener {
            // Opens the settings screen for currentPermission, then notifies the listener, and
            // only after that dismisses the dialog.
            XXPermissions.startPermissionActivity(requireActivity(), currentPermission)
            onConfirmClickListener?.onConfirm()
            dismiss()
        }
    }

    fun setOnConfirmListener(onConfirmClickListener: OnConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener
    }

    /**
     * Call this before the view is created, because the permission is read only in onViewCreated.
     */
    fun setPermission(permission: String) {
        this.currentPermission = permission
    }

    /**
     * The same timing rule as setPermission applies, and it has an effect only if no single
     * permission is set.
     */
    fun setPermissions(permissions: List<String>) {
        this.currentPermissions = permissions
    }

    interface OnConfirmClickListener {
        fun onConfirm()
    }
}
