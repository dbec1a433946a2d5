/*
 * Runs a step-by-step permission setup screen: a single step key kept in DataShare records how far
 * the user has got, and each visit rebuilds the screen from that key. The order is init,
 * float_show, notification, bg_eject, lock_app, other_huawei, end and then complete.
 * checkPermissions moves past the first three steps by itself once the system reports them
 * granted, recursing after each write. The last three steps move forward only from their buttons,
 * and only while accessibility is on. Each update method either opens its section as the current
 * step, hiding every later section, or collapses it to a done or pending row.
 */
package ej.easyjoy.permission

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PowerManager
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast

import com.hjq.permissions.XXPermissions

import ej.easyjoy.cal.activity.BaseActivity
import ej.easyjoy.cal.activity.PrivacyActivity
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.cal.constant.StatusBarUtils
import ej.easyjoy.cal.constant.Tools
import ej.easyjoy.cal.constant.ViewUtils
import ej.easyjoy.floatbutton.CustomAccessibilityService
import ej.easyjoy.floatbutton.LockReceiver
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivityHuaweiPermissionBinding

/**
 * Screen state lives in two places: the view visibilities set through binding, and the persisted
 * step key. onResume brings the views back in line with the key on every return from a settings
 * page.
 */
class HuaweiPermissionActivity : BaseActivity() {
    /**
     * Assigned in onCreate. Being lateinit, reading it before onCreate has run throws.
     */
    private lateinit var powerManager: PowerManager
    private lateinit var policyManager: DevicePolicyManager
    /**
     * Names LockReceiver as a component of this app. It is built once in onCreate alongside the
     * two system services.
     */
    private lateinit var mComponentName: ComponentName
    /**
     * Inflated in onCreate before any listener is attached. Every update method reads it, so none
     * of them may run before setContentView.
     */
    lateinit var binding: ActivityHuaweiPermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag defaults to false. So unless something has stored true under this key, the user
        // is treated as not new.
        val isNewUser =
            DataShare.getValue("permissions_is_new_user_1", false)
        // When the user is not new, the key is forced to complete. onResume then shows every
        // section collapsed and skips the guided flow.
        if (!isNewUser) {
            DataShare.putValue("permission_check_step_key", "complete")
        }
        StatusBarUtils.setStatusBarColor(this, R.color.user_settings_bg_color)
        binding = ActivityHuaweiPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        policyManager = getSystemService(DEVICE_POLICY_SERVICE) as DevicePolicyManager
        // The component is bound to LockReceiver, so device policy calls made with it refer to
        // that receiver.
        mComponentName = ComponentName(this, LockReceiver::class.java)

        binding.backView.setOnClickListener {
            finish()
        }

        // Opens PrivacyActivity with a title and a url extra, which it presumably shows as a
        // tutorial page.
        binding.guideTipsView.setOnClickListener {
            val intent = Intent(this, PrivacyActivity::class.java)
            intent.putExtra("title", "教程")
            intent.putExtra("url", "https://tutorial.example/permission-settings/")
            startActivity(intent)
        }

        // The small and the big choose views both open the same settings page. Which of the two is
        // visible depends on whether accessibility is already on.
        binding.accessibilitySettingChooseView.setOnClickListener {
            Tools.jumpToSettingPage(this)
        }
        binding.accessibilitySettingChooseBigView.setOnClickListener {
            Tools.jumpToSettingPage(this)
        }
        // Toggles the details and swaps the arrow image. updateAccessibilitySettingsView(false)
        // always resets the image to the unchecked one.
        binding.permissionAccessibilityExpandView.setOnClickListener {
            if (binding.permissionAccessibilityDetailsGroup.visibility == View.GONE) {
                binding.permissionAccessibilityExpandView.setImageResource(R.drawable.permission_expand_check_image)
                binding.permissionAccessibilityDetailsGroup.visibility = View.VISIBLE
            } else {
                binding.permissionAccessibilityExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
                binding.permissionAccessibilityDetailsGroup.visibility = View.GONE
            }
        }
        binding.permissionAccessibilityTitleView.setOnClickListener {
            Tools.jumpToSettingPage(this)
        }

        // Unlike the accessibility toggle, this one leaves the arrow image unchanged.
        binding.permissionFloatShowExpandView.setOnClickListener {
            if (binding.permissionFloatShowDetailsGroup.visibility == View.GONE) {
                binding.permissionFloatShowDetailsGroup.visibility = View.VISIBLE
            } else {
                binding.permissionFloatShowDetailsGroup.visibility = View.GONE
            }
        }
        // A title tap calls the same method as the hand button, with false. The auto buttons, both
        // big and small, pass true instead.
        binding.permissionFloatShowTitleView.setOnClickListener {
            CustomAccessibilityService.checkPermissionFloatShow(this, false)
        }
        binding.permissionFloatShowAutoButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionFloatShow(this, true)
        }
        binding.permissionFloatShowAutoBigButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionFloatShow(this, true)
        }
        binding.permissionFloatShowHandButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionFloatShow(this, false)
        }

        // Toggles the notification details without changing the arrow image.
        binding.permissionNotificationExpandView.setOnClickListener {
            if (binding.permissionNotificationDetailsGroup.visibility == View.GONE) {
                binding.permissionNotificationDetailsGroup.visibility = View.VISIBLE
            } else {
                binding.permissionNotificationDetailsGroup.visibility = View.GONE
            }
        }
        binding.permissionNotificationTitleView.setOnClickListener {
            CustomAccessibilityService.checkPermissionNotification(this, false)
        }
        binding.permissionNotificationAutoButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionNotification(this, true)
        }
        binding.permissionNotificationAutoBigButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionNotification(this, true)
        }
        binding.permissionNotificationHandButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionNotification(this, false)
        }

        // A title tap here only toggles the details. It does not start the settings flow.
        binding.lockAppSettingsTitleView.setOnClickListener {
            if (binding.permissionLockAppDetailsView.visibility == View.VISIBLE) {
                binding.permissionLockAppDetailsView.visibility = View.GONE
            } else {
                binding.permissionLockAppDetailsView.visibility = View.VISIBLE
            }
        }
        // The check call comes first, and only afterwards is the step advanced. The key moves from
        // lock_app to other_huawei only if accessibility is on and lock_app is the current step,
        // so a tap at any other step never changes progress.
        binding.permissionLockAppHandButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionLockApp(this, false)
            // Progress is recorded as soon as the settings flow is launched, before the user comes
            // back. The next onResume then opens the following section.
            if (Tools.isAccessibilitySettingsOn(this)) {
                if (DataShare.getStringValue("permission_check_step_key") == "lock_app") {
                    DataShare.putValue("permission_check_step_key", "other_huawei")
                }
            }
        }

        // Both battery buttons advance other_huawei to end. On the next onResume, checkPermissions
        // handles end by collapsing every section and writing complete.
        binding.permissionBatteryAutoButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionsHuweiBattery(this, true)
            if (Tools.isAccessibilitySettingsOn(this)) {
                if (DataShare.getStringValue("permission_check_step_key") == "other_huawei") {
                    DataShare.putValue("permission_check_step_key", "end")
                }
            }
        }
        binding.permissionBatteryHandButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionsHuweiBattery(this, false)
            if (Tools.isAccessibilitySettingsOn(this)) {
                if (DataShare.getStringValue("permission_check_step_key") == "other_huawei") {
                    DataShare.putValue("permission_check_step_key", "end")
                }
            }
        }
        // This toggles the battery details even though the view is named for other settings.
        binding.otherSettingsTitleView.setOnClickListener {
            if (binding.permissionBatteryDetailsView.visibility == View.VISIBLE) {
                binding.permissionBatteryDetailsView.visibility = View.GONE
            } else {
                binding.permissionBatteryDetailsView.visibility = View.VISIBLE
            }
        }

        // Both background eject buttons advance bg_eject to lock_app, under the same accessibility
        // and current-step check used by the lock app button.
        binding.permissionBackgroundEjectAutoButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionBackgroundEject(this, true)
            if (Tools.isAccessibilitySettingsOn(this)) {
                if (DataShare.getStringValue("permission_check_step_key") == "bg_eject") {
                    DataShare.putValue("permission_check_step_key", "lock_app")
                }
            }
        }
        binding.permissionBackgroundEjectHandButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionBackgroundEject(this, false)
            if (Tools.isAccessibilitySettingsOn(this)) {
                if (DataShare.getStringValue("permission_check_step_key") == "bg_eject") {
                    DataShare.putValue("permission_check_step_key", "lock_app")
                }
            }
        }
        // Toggles the background eject details by their current visibility.
        binding.backgroundEjectSettingsTitleView.setOnClickListener {
            if (binding.permissionBackgroundEjectDetailsView.visibility == View.VISIBLE) {
                binding.permissionBackgroundEjectDetailsView.visibility = View.GONE
            } else {
                binding.permissionBackgroundEjectDetailsView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Runs on first show and after every return from a settings page. Because of that, grants made
     * in other screens are picked up here.
     */
    override fun onResume() {
        super.onResume()

        // This must run before the complete check below. When the key is end, checkPermissions
        // rewrites it to complete, and the block below then collapses every section a second time
        // with no toast.
        checkPermissions()
        // checkPermissions has no branch for complete, so this block is the only place that state
        // gets rendered.
        if (DataShare.getStringValue("permission_check_step_key") == "complete") {
            updateAccessibilitySettingsView(false)
            updateFloatShowSettingsView(false)
            updateNotificationSettingsView(false)
            updateBackEjectSettingsView(false)
            updateLockAppSettingsView(false)
            updateOtherSettingsView(false)
        }
    }

    // Walks the stored permission step, skipping ahead past steps that are already granted
    private fun checkPermissions() {
        // A missing key reads as init. Any value with no branch, including complete, changes
        // neither the views nor the key.
        when (DataShare.getStringValue("permission_check_step_key", "init")) {
            "end" -> {
                // These calls run while the key still reads end. That lets
                // updateOtherSettingsView(false) show the completion toast before the key becomes
                // complete.
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateBackEjectSettingsView(false)
                updateLockAppSettingsView(false)
                updateOtherSettingsView(false)
                DataShare.putValue("permission_check_step_key", "complete")
            }
            "init" -> {
                // Example: with accessibility on and overlay granted, init becomes float_show and
                // then notification within a single call. The recursion stops at the first check
                // that fails.
                if (Tools.isAccessibilitySettingsOn(this)) {
                    DataShare.putValue("permission_check_step_key", "float_show")
                    // Each recursion writes a later step first, and the when has no branch that
                    // moves backward. So the recursion stops after at most three writes.
                    checkPermissions()
                } else {
                    updateAccessibilitySettingsView(true)
                }
            }
            "float_show" -> {
                // The same permission string is checked again in updateFloatShowSettingsView to
                // choose between the tick and the buttons.
                if (XXPermissions.isGranted(
                        this, "android.permission.SYSTEM_ALERT_WINDOW"
                    )
                ) {
                    DataShare.putValue("permission_check_step_key", "notification")
                    checkPermissions()
                } else {
                    // Earlier sections are collapsed without being checked again. That collapse
                    // also triggers the next-step toast for the step just passed.
                    updateAccessibilitySettingsView(false)
                    updateFloatShowSettingsView(true)
                }
            }
            "notification" -> {
                if (XXPermissions.isGranted(
                        this, "android.permission.NOTIFICATION_SERVICE"
                    )
                ) {
                    DataShare.putValue("permission_check_step_key", "bg_eject")
                    checkPermissions()
                } else {
                    updateAccessibilitySettingsView(false)
                    updateFloatShowSettingsView(false)
                    updateNotificationSettingsView(true)
                }
            }
            "bg_eject" -> {
                // Background eject, lock app and the battery step have no grant check. They stay
                // open until their buttons advance the key.
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateBackEjectSettingsView(true)
            }
            "lock_app" -> {
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateBackEjectSettingsView(false)
                updateLockAppSettingsView(true)
            }
            "other_huawei" -> {
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateBackEjectSettingsView(false)
                updateLockAppSettingsView(false)
                updateOtherSettingsView(true)
            }
        }
    }

    /**
     * Each call adds a fresh listener. On the next layout pass, after visibility changes, it posts
     * a scroll to the end and then removes itself, so later layouts do not keep scrolling.
     */
    private fun scrollBottom() {
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Posting defers the scroll until after the current layout pass, when the newly
                // shown sections have their height.
                binding.scrollView.post {
                    binding.scrollView.fullScroll(View.FOCUS_DOWN)
                    // Inside the posted block, this refers to the listener object, so the listener
                    // removes exactly itself.
                    binding.scrollView.viewTreeObserver.removeGlobalOnLayoutListener(this)
                }

            }
        })
    }

    /**
     * Shows a short toast at the top of the screen, pushed down by a quarter of the height that
     * ViewUtils.getRealMaxHeight returns. For example, 2400 gives an offset of 600.
     */
    private fun showToast(toastString: String) {
        val toast = Toast.makeText(this, toastString, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.TOP, 0, ViewUtils.getRealMaxHeight(this) / 4)
        toast.show()
    }

    /**
     * With expansion true, this is the current step: the detail group is shown, every later
     * section is hidden, and the view scrolls down. With false, the section collapses and shows
     * either a tick or the choose views, depending on the live accessibility state.
     */
    private fun updateAccessibilitySettingsView(expansion: Boolean) {
        if (expansion) {
            binding.accessibilitySettingChooseView.visibility = View.GONE
            binding.permissionAccessibilityExpandView.visibility = View.GONE
            binding.permissionAccessibilityCheckView.visibility = View.GONE
            binding.permissionAccessibilityDetailsGroup.visibility = View.VISIBLE
            binding.permissionFloatShowGroup.visibility = View.GONE
            binding.permissionNotificationGroup.visibility = View.GONE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.backgroundEjectSettingsGroup.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.otherSettingsGroup.visibility = View.GONE
            scrollBottom()
        } else {
            // The collapsed branch never touches the later groups. Their visibility is set by
            // their own update calls.
            binding.permissionAccessibilityDetailsGroup.visibility = View.GONE
            binding.permissionAccessibilityExpandView.visibility = View.VISIBLE
            binding.permissionAccessibilityExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            // This is a live check, not the stored step. A section can therefore show as pending
            // even after the key has moved on, if the service is later turned off.
            if (Tools.isAccessibilitySettingsOn(this)) {
                binding.accessibilitySettingChooseView.visibility = View.GONE
                binding.permissionAccessibilityCheckView.visibility = View.VISIBLE
                binding.accessibilitySettingChooseBigView.visibility = View.GONE

                // The next-step toast shows only while the key is exactly one step past this
                // section. Example: in one pass, init becomes float_show and overlay is not yet
                // granted, so this shows the toast once.
                if (DataShare.getStringValue("permission_check_step_key") == "float_show") {
                    val toastString =
                        resources.getString(R.string.permission_next_toast_tips)
                    showToast(toastString)
                }
            } else {
                binding.accessibilitySettingChooseView.visibility = View.VISIBLE
                binding.permissionAccessibilityCheckView.visibility = View.GONE
                binding.accessibilitySettingChooseBigView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Makes its own group visible first, since the accessibility section hides it whenever that
     * section is the one open.
     */
    private fun updateFloatShowSettingsView(expansion: Boolean) {
        binding.permissionFloatShowGroup.visibility = View.VISIBLE
        if (expansion) {
            binding.permissionFloatShowAutoButton.visibility = View.GONE
            binding.permissionFloatShowAutoBigButton.visibility = View.VISIBLE
            binding.permissionFloatShowCheckView.visibility = View.GONE
            binding.permissionFloatShowExpandView.visibility = View.GONE
            binding.permissionFloatShowDetailsGroup.visibility = View.VISIBLE
            binding.permissionNotificationGroup.visibility = View.GONE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.backgroundEjectSettingsGroup.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.otherSettingsGroup.visibility = View.GONE
            scrollBottom()
        } else {
            // In the collapsed state the big auto button is always hidden. The small auto and hand
            // buttons stand in for it while the permission is not granted.
            binding.permissionFloatShowDetailsGroup.visibility = View.GONE
            binding.permissionFloatShowExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            binding.permissionFloatShowExpandView.visibility = View.VISIBLE
            binding.permissionFloatShowAutoBigButton.visibility = View.GONE
            // The tick replaces both buttons when XXPermissions.isGranted returns true for this permission string.
            if (XXPermissions.isGranted(
                    this, "android.permission.SYSTEM_ALERT_WINDOW"
                )
            ) {
                binding.permissionFloatShowAutoButton.visibility = View.GONE
                binding.permissionFloatShowCheckView.visibility = View.VISIBLE
                binding.permissionFloatShowHandButton.visibility = View.GONE

                // Example: if overlay was just granted and the key moved to notification, this
                // shows the next-step toast. The same call made while the key was float_show shows
                // none.
                if (DataShare.getStringValue("permission_check_step_key") == "notification") {
                    val toastString =
                        resources.getString(R.string.permission_next_toast_tips)
                    showToast(toastString)
                }
            } else {
                binding.permissionFloatShowAutoButton.visibility = View.VISIBLE
                binding.permissionFloatShowCheckView.visibility = View.GONE
                binding.permissionFloatShowHandButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Same layout as the float section, but it hides the groups that follow notification when
     * opened and checks the notification permission string when collapsed.
     */
    private fun updateNotificationSettingsView(expansion: Boolean) {
        binding.permissionNotificationGroup.visibility = View.VISIBLE
        if (expansion) {
            binding.permissionNotificationAutoButton.visibility = View.GONE
            binding.permissionNotificationAutoBigButton.visibility = View.VISIBLE
            binding.permissionNotificationCheckView.visibility = View.GONE
            binding.permissionNotificationExpandView.visibility = View.GONE
            binding.permissionNotificationDetailsGroup.visibility = View.VISIBLE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.backgroundEjectSettingsGroup.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.otherSettingsGroup.visibility = View.GONE
            scrollBottom()
        } else {
            binding.permissionNotificationDetailsGroup.visibility = View.GONE
            binding.permissionNotificationExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            binding.permissionNotificationExpandView.visibility = View.VISIBLE
            binding.permissionNotificationAutoBigButton.visibility = View.GONE
            // The tick replaces both buttons when XXPermissions.isGranted returns true for this permission string.
            if (XXPermissions.isGranted(
                    this, "android.permission.NOTIFICATION_SERVICE"
                )
            ) {
                binding.permissionNotificationAutoButton.visibility = View.GONE
                binding.permissionNotificationCheckView.visibility = View.VISIBLE
                binding.permissionNotificationHandButton.visibility = View.GONE

                // The toast fires only once the key has reached bg_eject, that is, right after the
                // notification step was passed.
                if (DataShare.getStringValue("permission_check_step_key") == "bg_eject") {
                    val toastString =
                        resources.getString(R.string.permission_next_toast_tips)
                    showToast(toastString)
                }
            } else {
                binding.permissionNotificationAutoButton.visibility = View.VISIBLE
                binding.permissionNotificationCheckView.visibility = View.GONE
                binding.permissionNotificationHandButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the section together with the shared tips view. When opened, it hides only the lock
     * app and other groups. When collapsed, it shows no tick, because nothing here is checked
     * against the system.
     */
    private fun updateBackEjectSettingsView(expansion: Boolean) {
        binding.backgroundEjectSettingsGroup.visibility = View.VISIBLE
        binding.otherSettingsTipsView.visibility = View.VISIBLE
        if (expansion) {
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.otherSettingsGroup.visibility = View.GONE
            binding.permissionBackgroundEjectDetailsView.visibility = View.VISIBLE
            scrollBottom()
        } else {
            binding.permissionBackgroundEjectDetailsView.visibility = View.GONE

            // Fires only when the key is lock_app, which is set by the background eject buttons.
            if (DataShare.getStringValue("permission_check_step_key") == "lock_app") {
                val toastString =
                    resources.getString(R.string.permission_next_toast_tips)
                showToast(toastString)
            }
        }
    }

    /**
     * Opening hides only the other settings group that follows. Collapsing toasts when the key has
     * reached other_huawei.
     */
    private fun updateLockAppSettingsView(expansion: Boolean) {
        binding.lockAppSettingsGroup.visibility = View.VISIBLE
        binding.otherSettingsTipsView.visibility = View.VISIBLE
        if (expansion) {
            binding.otherSettingsGroup.visibility = View.GONE
            binding.permissionLockAppDetailsView.visibility = View.VISIBLE
            scrollBottom()
        } else {
            binding.permissionLockAppDetailsView.visibility = View.GONE
            // The key reaches other_huawei only through the lock app hand button.
            if (DataShare.getStringValue("permission_check_step_key") == "other_huawei") {
                val toastString =
                    resources.getString(R.string.permission_next_toast_tips)
                showToast(toastString)
            }
        }
    }

    /**
     * This is the last section, so opening it hides nothing further. Collapsing shows the
     * completion message instead of the next-step message.
     */
    private fun updateOtherSettingsView(expansion: Boolean) {
        binding.otherSettingsGroup.visibility = View.VISIBLE
        binding.otherSettingsTipsView.visibility = View.VISIBLE
        if (expansion) {
            binding.permissionBatteryDetailsView.visibility = View.VISIBLE
            scrollBottom()
        } else {
            binding.permissionBatteryDetailsView.visibility = View.GONE
            // This is true only inside the end branch of checkPermissions, before complete is
            // written. The complete pass in onResume and later visits show no toast.
            if (DataShare.getStringValue("permission_check_step_key") == "end") {
                val toastString =
                    resources.getString(R.string.permission_complete_toast_tips)
                showToast(toastString)
            }
        }
    }

    companion object {
        /**
         * Forwards to HuaweiPermissionCheckUtils.getPermissionsComplete with the given context and
         * returns its result unchanged.
         */
        fun getPermissionsComplete(context: Context): Boolean {
            return HuaweiPermissionCheckUtils.getPermissionsComplete(context)
        }
    }
}
