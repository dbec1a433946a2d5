/*
 * Shows the settings screen for the floating button. The main switch stores its state under
 * "state_float_open" and starts or stops the floating window through the broadcast actions
 * "tools_action_float_window_open" and "tools_action_float_window_close". Turning the switch on
 * needs both the overlay permission and the accessibility service; if either is missing, the
 * switch flips back off and a permission dialog opens. The other rows open dialog fragments or an
 * activity, or they ask the launcher to add a "锁屏" shortcut that opens ShortCutActivity.
 */
package ej.easyjoy.floatbutton

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.hjq.permissions.XXPermissions

import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.cal.constant.Tools
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.FragmentFloatSettingsBinding

class FloatSettingsFragment : Fragment() {

    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFloatSettingsBinding

    private var handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFloatSettingsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the row only flips the switch, so it goes through the same checked-change
        // listener as tapping the switch itself.
        binding.floatLayout.setOnClickListener {
            binding.floatSwitch.isChecked = !binding.floatSwitch.isChecked
        }
        binding.floatSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (XXPermissions.isGranted(requireContext(), "android.permission.SYSTEM_ALERT_WINDOW")
                    && Tools.isAccessibilitySettingsOn(requireContext())
                ) {
                    DataShare.putValue("state_float_open", 1)
                    showFloatWindow()
                } else {
                    // Turning the switch off here runs this listener again with isChecked false,
                    // which stores 0 and sends the close broadcast before the dialog opens; the
                    // line below stores 0 a second time.
                    binding.floatSwitch.isChecked = false
                    showPermissionDialog()
                    DataShare.putValue("state_float_open", 0)
                }
            } else {
                DataShare.putValue("state_float_open", 0)
                closeFloatWindow()
            }
        }
        // This runs after the listener is attached. For example, if the stored value is 1 and both
        // checks pass, the switch goes from off to on, and the listener stores 1 and sends the
        // open broadcast. If a permission was revoked, the result is false; the switch does not
        // change, no callback runs, and the stored 1 stays.
        binding.floatSwitch.isChecked =
            DataShare.getValue("state_float_open") == 1 && XXPermissions.isGranted(
                requireContext(),
                "android.permission.SYSTEM_ALERT_WINDOW"
            )
                && Tools.isAccessibilitySettingsOn(requireContext())
        // First-time default: both position flags are set to 1 once, and then the marker is set to
        // 1 so these values are not written again.
        if (DataShare.getValue("first_setting_float_location") == 0) {
            DataShare.putValue("state_float_vertical_open", 1)
            DataShare.putValue("state_float_horizontal_open", 1)
            DataShare.putValue("first_setting_float_location", 1)
        }
        binding.hideFloatSettingLayout.setOnClickListener {
            val floatLocationSettingsFragment = FloatLocationSettingsFragment()
            floatLocationSettingsFragment.show(requireActivity().supportFragmentManager, "")
        }
        binding.customClickLayout.setOnClickListener {
            val intent = Intent(requireContext(), CustomButtonSettingsActivity::class.java)
            startActivity(intent)
        }
        binding.floatThemeSettingLayout.setOnClickListener {
            val floatThemeSettingsFragment = FloatLThemeSettingsFragment()
            floatThemeSettingsFragment.show(requireActivity().supportFragmentManager, "")
        }
        binding.createShortcutLayout.setOnClickListener {
            // The toast appears before the request because on some launchers the shortcut is
            // silently refused unless the user grants that permission.
            Toast.makeText(requireContext(), "可能需要您在应用的权限设定中允许创建桌面快捷方式。", Toast.LENGTH_SHORT).show()
            addShortCut()
        }
        binding.doubleClickSettingLayout.setOnClickListener {
            val doubleClickSettingsFragment = DoubleClickSettingsFragment()
            doubleClickSettingsFragment.show(requireActivity().supportFragmentManager, "")
        }
        binding.floatDisplayModelLayout.setOnClickListener {
            val floatDisplayModelFragment = FloatDisplayModelFragment()
            floatDisplayModelFragment.show(requireActivity().supportFragmentManager, "")
        }
    }

    /**
     * Because the dialog cannot be cancelled, the user can only leave it through the dialog's own
     * controls.
     */
    private fun showPermissionDialog() {
        val permissionDialogFragment = PermissionDialogFragment()
        permissionDialogFragment.isCancelable = false
        permissionDialogFragment.show(requireActivity().supportFragmentManager, "permission")
    }

    /**
     * The intent carries only an action, so whichever registered receiver listens for it does the
     * actual showing or hiding.
     */
    private fun showFloatWindow() {
        val intent = Intent()
        intent.action = "tools_action_float_window_open"
        requireContext().sendBroadcast(intent)
    }

    private fun closeFloatWindow() {
        val intent = Intent()
        intent.action = "tools_action_float_window_close"
        requireContext().sendBroadcast(intent)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Below Android O, the legacy launcher broadcast is sent with "duplicate" set to false. On O
     * and later, ShortcutManager asks the launcher to pin a shortcut with the id "screenoff". Both
     * paths open ShortCutActivity with the app name, taken from com.qq.e.R, in the "data" extra.
     */
    private fun addShortCut() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val shortcutIntent = Intent("com.android.launcher.action.INSTALL_SHORTCUT")
            // 快捷方式不允许重复创建
            shortcutIntent.putExtra("duplicate", false)
            //快捷方式的标题
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "锁屏")
            // 设置 快捷图标
            val shortcutIcon = Intent.ShortcutIconResource.fromContext(
                requireActivity(),
                R.drawable.short_cut_icon
            )
            //快捷图标
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, shortcutIcon)
            // 快捷方式点击后跳转的 Activity（为自定义的 Activity）
            val launcherActivity = Intent(Intent.ACTION_MAIN)
            launcherActivity.setClass(requireActivity(), ShortCutActivity::class.java)
            // NEW_TASK is needed because the launcher starts this intent from outside the app's
            // task.
            launcherActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            launcherActivity.addCategory(Intent.CATEGORY_LAUNCHER)
            launcherActivity.putExtra("data", getString(com.qq.e.R.string.app_name))
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launcherActivity)
            //发送意图
            requireActivity().sendBroadcast(shortcutIntent)
        } else {
            val shortCutService = requireActivity().getSystemService(ShortcutManager::class.java)
            val shortcutIntent = Intent(Intent.ACTION_MAIN)
            shortcutIntent.setClass(requireActivity(), ShortCutActivity::class.java)
            shortcutIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            shortcutIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            shortcutIntent.putExtra("data", getString(com.qq.e.R.string.app_name))
            val shortcuts = ShortcutInfo.Builder(requireContext(), "screenoff")
                .setShortLabel("锁屏").setLongLabel("锁屏")
                .setIcon(
                    Icon.createWithResource(
                        requireContext(),
                        R.drawable.short_cut_icon
                    )
                )
                .setIntent(shortcutIntent).build()
            // Passing a null callback means the app gets no notice of whether the user accepted
            // the pin.
            shortCutService.requestPinShortcut(shortcuts, null)
        }
    }

    /**
     * Queries the legacy launcher's favorites provider for rows titled "锁屏". It returns true when
     * at least one row comes back, and false when the cursor is null or empty.
     */
    private fun isInstallShortcut(): Boolean {
        var isInstallShortcut = false
        val contentResolver = requireActivity().contentResolver
        val AUTHORITY = "com.android.launcher.settings"
        val CONTENT_URI =
            Uri.parse("content://" + AUTHORITY + "/favorites?notify=true")
        val cursor = contentResolver.query(
            CONTENT_URI, arrayOf("title", "iconResource"),
            "title=?", arrayOf("锁屏"), null
        )
        if (cursor != null && cursor.count > 0) {
            isInstallShortcut = true
        }
        return isInstallShortcut
    }
}
