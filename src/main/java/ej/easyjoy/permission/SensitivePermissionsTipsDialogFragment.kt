/*
 * showPermissionTipsDialog sets a single permission or a list, plus the callback, on a new
 * fragment and shows it. onViewCreated turns the permissions into Chinese names and builds the
 * explanation text from them. Confirming closes the dialog and then calls onRequest, so the
 * caller's system request follows. The window is sized like PermissionTipsFragment: transparent
 * background, 7/8 of the screen width.
 */
package ej.easyjoy.permission

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import ej.easyjoy.wxpay.cn.databinding.FragmentSensitivePermissionTipsDialogBinding

/**
 * Tells the user why a sensitive permission is needed before the system asks for it. Confirming
 * hands over to the caller's request; cancelling closes the dialog and asks nothing.
 */
class SensitivePermissionsTipsDialogFragment : DialogFragment() {
    lateinit var binding: FragmentSensitivePermissionTipsDialogBinding
    /**
     * When both are set, the single permission wins and the list is ignored.
     */
    private var currentPermission: String? = null
    private var currentPermissions: List<String>? = null
    /**
     * Cancelling never calls it, so the caller's request runs only after a confirm.
     */
    private var onPermissionRequest: OnPermissionRequest? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentSensitivePermissionTipsDialogBinding.inflate(inflater, container, false)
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
        // A single permission is named alone; otherwise the names of the list are joined with 和.
        val names = (currentPermission?.let { listOf(it) } ?: currentPermissions ?: emptyList())
            .mapNotNull { getPermissionName(it) }
        binding.titleView.text = "权限申请说明"
        binding.messageView.text =
            "为实现您想要的功能，我们需要获得${names.joinToString("和")}权限，该权限仅用于实现功能，不会用于任何其他目的，也不会泄露您的个人隐私，请你放心给予权限。"
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            // The dialog is dismissed first, then the caller's request runs.
            dismiss()
            onPermissionRequest?.onRequest()
        }
    }

    private fun getPermissionName(permission: String): String? {
        // Only these five permissions have names; any other maps to null.
        return when (permission) {
            Manifest.permission.ACCESS_FINE_LOCATION -> "位置"
            Manifest.permission.READ_PHONE_STATE -> "电话相关"
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> "存储"
            Manifest.permission.CAMERA -> "相机"
            Manifest.permission.RECORD_AUDIO -> "录音"
            else -> null
        }
    }

    interface OnPermissionRequest {
        fun onRequest()
    }

    companion object {
        fun showPermissionTipsDialog(
            activity: FragmentActivity,
            permission: String?,
            permissions: List<String>?,
            onPermissionRequest: OnPermissionRequest
        ) {
            val fragment = SensitivePermissionsTipsDialogFragment()
            // The fields are set before show, so onViewCreated finds them in place.
            fragment.currentPermission = permission
            fragment.currentPermissions = permissions
            fragment.onPermissionRequest = onPermissionRequest
            fragment.show(activity.supportFragmentManager, "sensitive_permission_tips")
        }
    }
}
