/*
 * Decides once, in onViewCreated, which permission to ask for. The overlay permission is checked
 * first, and only when it is granted does the text turn to the accessibility service. The settings
 * button follows the same branch, and every button closes the dialog.
 */
package ej.easyjoy.floatbutton

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.hjq.permissions.XXPermissions
import ej.easyjoy.wxpay.cn.databinding.FragmentPermissionTipsDialogBinding

/**
 * Shown when the ball is switched on without the permissions it needs: says which is missing, the
 * overlay or the accessibility service, and opens its settings page.
 */
class PermissionDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentPermissionTipsDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPermissionTipsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result is read once when the view is made, and both the message and the settings
        // button use it.
        val floatGranted = XXPermissions.isGranted(requireContext(), "android.permission.SYSTEM_ALERT_WINDOW")
        binding.title.text = "需要权限"
        binding.message.text = if (!floatGranted) "悬浮球需要“显示在其他应用的上层”权限，请在设置中开启。"
            else "悬浮球需要开启无障碍服务，请在设置中打开“悬浮球”服务。"
        binding.settingButton.text = "去设置"
        binding.confirmButton.text = "取消"
        binding.settingButton.setOnClickListener {
            if (!floatGranted) {
                // The overlay request goes through
                // CustomAccessibilityService.checkPermissionFloatShow.
                CustomAccessibilityService.checkPermissionFloatShow(requireContext(), false)
            } else {
                // Opens the system list of accessibility services, where the user turns the
                // service on themselves.
                startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
            }
            // Closes right after leaving for settings, so the tip is not still showing on return.
            dismiss()
        }
        binding.confirmButton.setOnClickListener { dismiss() }
        binding.closeButton.setOnClickListener { dismiss() }
    }
}
