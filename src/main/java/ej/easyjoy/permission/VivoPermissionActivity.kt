/*
 * Walks the user through a fixed sequence of permission and system-setting stages on a single
 * scrolling screen. The current stage is kept as a string in DataShare under
 * "permission_check_step_key". onResume calls checkPermissions, which reads the stage and draws it
 * through the update*SettingsView helpers: passing true expands that section and hides every later
 * one, while passing false collapses it into a done or pending row. The first three stages advance
 * on their own when a live grant check passes; the later ones advance only from button taps wired
 * in onCreate, which write the next stage so the following onResume shows it. "end" is rewritten
 * to "complete", after which every section is drawn collapsed.
 */
package ej.easyjoy.permission

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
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
import ej.easyjoy.wxpay.cn.databinding.ActivityVivoPermissionBinding

class VivoPermissionActivity : BaseActivity() {
    /**
     * Created in onCreate before any listener or onResume can read it; every helper reaches its
     * views through it, so none of them may run before setContentView.
     */
    lateinit var binding: ActivityVivoPermissionBinding
    /**
     * Fetched in onCreate from the device policy system service, paired with mComponentName, which
     * names LockReceiver inside this package.
     */
    private lateinit var policyManager: DevicePolicyManager
    private lateinit var mComponentName: ComponentName

    // Steps through the stored permission stages, skipping ahead past those already granted
    private fun checkPermissions() {
        // Defaults to "init" when nothing is stored, so a first run starts at accessibility. The
        // init, float_show and notification branches test the live grant and, if it passes, store
        // the next stage and recurse, so a user who already granted all three falls straight
        // through to bg_run in one call. A stored value such as "complete" matches no branch and
        // draws nothing here.
        val permissionStep = DataShare.getStringValue("permission_check_step_key", "init")
        Log.e("kfdkfkjgfkggkgk", "permissionStep=$permissionStep")
        when(permissionStep) {
            "init" -> {
                // Accessibility is the first gate: until it is on, only its own section is shown,
                // expanded, with every later section hidden.
                if (Tools.isAccessibilitySettingsOn(this)) {
                    DataShare.putValue("permission_check_step_key", "float_show")
                    checkPermissions()
                } else {
                    updateAccessibilitySettingsView(true)
                }
            }
            "float_show" -> {
                Log.e("kfdkfkjgfkggkgk", "XXPermissions.isGranted(this, Permission.SYSTEM_ALERT_WINDOW=${XXPermissions.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW")}")
                if (XXPermissions.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW")) {
                    DataShare.putValue("permission_check_step_key", "notification")
                    checkPermissions()
                } else {
                    // The accessibility row is redrawn collapsed; because the stored stage is
                    // float_show, that redraw also shows the next-step toast whenever
                    // accessibility is on.
                    updateAccessibilitySettingsView(false)
                    updateFloatShowSettingsView(true)
                }
            }
            "notification" -> {
                if (XXPermissions.isGranted(this, "android.permission.NOTIFICATION_SERVICE")) {
                    DataShare.putValue("permission_check_step_key", "bg_run")
                    checkPermissions()
                } else {
                    // With the stage at notification, the collapsed float-window redraw is the one
                    // that shows the next-step toast, not the accessibility row.
                    updateAccessibilitySettingsView(false)
                    updateFloatShowSettingsView(false)
                    updateNotificationSettingsView(true)
                }
            }
            "bg_run" -> {
                // bg_run has no grant test here, so the wizard stays at this stage until
                // permissionBackgroundRunHandButton moves it on; other_vivo and lock_app likewise
                // wait for their own buttons.
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateBackRunSettingsView(true)
            }
            "other_vivo" -> {
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateBackRunSettingsView(false)
                updateOtherSettingsView(true)
            }
            "lock_app" -> {
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateBackRunSettingsView(false)
                updateOtherSettingsView(false)
                updateLockAppSettingsView(true)
            }
            "end" -> {
                // Draws every section collapsed; updateLockAppSettingsView(false) still reads
                // "end" before the write below and shows the completion toast. The stage then
                // becomes "complete", so the onResume that called this draws everything once more,
                // this time without a toast.
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateBackRunSettingsView(false)
                updateOtherSettingsView(false)
                updateLockAppSettingsView(false)
                updateBackRunSettingsView(false)
                DataShare.putValue("permission_check_step_key", "complete")
            }
        }
    }

    /**
     * Defers the scroll until the next layout pass, when the newly shown section has been
     * measured, and posts it so fullScroll runs after that pass finishes. The listener removes
     * itself so later layouts do not keep snapping the view to the bottom.
     */
    private fun scrollBottom() {
        val scrollView = binding.scrollView
        scrollView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.scrollView.post {
                    binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                    binding.scrollView.viewTreeObserver.removeGlobalOnLayoutListener(this)
                }
            }
        })
    }

    /**
     * Shows a short toast near the top, pushed down by a quarter of ViewUtils.getRealMaxHeight:
     * for a height of 2400 px the y offset is 600 px.
     */
    private fun showToast(text: String) {
        val toast = Toast.makeText(this, text, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.TOP, 0, ViewUtils.getRealMaxHeight(this) / 4)
        toast.show()
    }

    /**
     * With init true, shows the accessibility details expanded and hides the small choose button,
     * the expand arrow, the check mark and every later section, since nothing else can proceed
     * yet. With false, collapses the details behind the arrow and picks either the check mark or
     * the choose buttons from the live accessibility state.
     */
    private fun updateAccessibilitySettingsView(init: Boolean) {
        if (init) {
            binding.accessibilitySettingChooseView.visibility = View.GONE
            binding.permissionAccessibilityExpandView.visibility = View.GONE
            binding.permissionAccessibilityCheckView.visibility = View.GONE
            binding.permissionAccessibilityDetailsGroup.visibility = View.VISIBLE
            binding.floatShowSettingsGroup.visibility = View.GONE
            binding.permissionNotificationGroup.visibility = View.GONE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.backgroundRunSettingsGroup.visibility = View.GONE
            binding.otherSettingsGroup.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
        } else {
            binding.permissionAccessibilityDetailsGroup.visibility = View.GONE
            binding.permissionAccessibilityExpandView.visibility = View.VISIBLE
            binding.permissionAccessibilityExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            if (Tools.isAccessibilitySettingsOn(this)) {
                binding.accessibilitySettingChooseView.visibility = View.GONE
                binding.permissionAccessibilityCheckView.visibility = View.VISIBLE
                binding.accessibilitySettingChooseBigView.visibility = View.GONE
                // The toast fires only while the stored stage is float_show, the stage right after
                // this one, so it nudges the user on from the section they just finished.
                val permissionStep = DataShare.getStringValue("permission_check_step_key")
                if (permissionStep == "float_show") {
                    val text = resources.getString(R.string.permission_next_toast_tips)
                    showToast(text)
                }
            } else {
                binding.accessibilitySettingChooseView.visibility = View.VISIBLE
                binding.permissionAccessibilityCheckView.visibility = View.GONE
                binding.accessibilitySettingChooseBigView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Unlike the first three sections, the background-run section and the tip above the later
     * sections stay visible in both modes. With init true its details expand, the later sections
     * are hidden and the view scrolls to it. With false the details collapse and
     * VivoPermissionCheckUtils.isBatteryCheck picks between the check mark and the setting
     * buttons.
     */
    private fun updateBackRunSettingsView(init: Boolean) {
        binding.otherSettingsTipsView.visibility = View.VISIBLE
        binding.backgroundRunSettingsGroup.visibility = View.VISIBLE
        if (init) {
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.otherSettingsGroup.visibility = View.GONE
            binding.permissionBackgroundRunDetailsView.visibility = View.VISIBLE
            scrollBottom()
        } else {
            binding.permissionBackgroundRunDetailsView.visibility = View.GONE
            val permissionStep = DataShare.getStringValue("permission_check_step_key")
            // other_vivo is the stage that permissionBackgroundRunHandButton stores, so this toast
            // appears once the user has moved past background running.
            if (permissionStep == "other_vivo") {
                val text = resources.getString(R.string.permission_next_toast_tips)
                showToast(text)
            }
            if (VivoPermissionCheckUtils.isBatteryCheck(this)) {
                binding.permissionBackgroundRunSettingGroup.visibility = View.GONE
                binding.permissionBackgroundRunCheckView.visibility = View.VISIBLE
            } else {
                binding.permissionBackgroundRunSettingGroup.visibility = View.VISIBLE
                binding.permissionBackgroundRunCheckView.visibility = View.GONE
            }
        }
    }

    /**
     * Mirrors the accessibility section, except that the section itself is always made visible and
     * init true also scrolls to it. The done state comes from XXPermissions.isGranted on
     * SYSTEM_ALERT_WINDOW.
     */
    private fun updateFloatShowSettingsView(init: Boolean) {
        binding.floatShowSettingsGroup.visibility = View.VISIBLE
        if (init) {
            binding.permissionFloatShowChooseView.visibility = View.GONE
            binding.permissionFloatShowChooseBigView.visibility = View.VISIBLE
            binding.permissionFloatShowCheckView.visibility = View.GONE
            binding.permissionFloatShowExpandView.visibility = View.GONE
            binding.permissionFloatShowDetailsGroup.visibility = View.VISIBLE
            binding.permissionNotificationGroup.visibility = View.GONE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.backgroundRunSettingsGroup.visibility = View.GONE
            binding.otherSettingsGroup.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
            scrollBottom()
        } else {
            binding.permissionFloatShowDetailsGroup.visibility = View.GONE
            binding.permissionFloatShowExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            binding.permissionFloatShowExpandView.visibility = View.VISIBLE
            binding.permissionFloatShowChooseBigView.visibility = View.GONE
            if (XXPermissions.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW")) {
                binding.permissionFloatShowChooseView.visibility = View.GONE
                binding.permissionFloatShowCheckView.visibility = View.VISIBLE
                binding.permissionFloatShowChooseView.visibility = View.GONE
                val permissionStep = DataShare.getStringValue("permission_check_step_key")
                if (permissionStep == "notification") {
                    val text = resources.getString(R.string.permission_next_toast_tips)
                    showToast(text)
                }
            } else {
                binding.permissionFloatShowChooseView.visibility = View.VISIBLE
                binding.permissionFloatShowCheckView.visibility = View.GONE
                binding.permissionFloatShowChooseView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Lock-app is the last section and has nothing after it to hide. Its collapsed form carries no
     * check mark; the only sign of completion is the completion toast, shown while the stored
     * stage is "end".
     */
    private fun updateLockAppSettingsView(init: Boolean) {
        binding.lockAppSettingsGroup.visibility = View.VISIBLE
        binding.otherSettingsTipsView.visibility = View.VISIBLE
        if (init) {
            binding.permissionLockAppDetailsView.visibility = View.VISIBLE
            scrollBottom()
        } else {
            binding.permissionLockAppDetailsView.visibility = View.GONE
            val permissionStep = DataShare.getStringValue("permission_check_step_key")
            if (permissionStep == "end") {
                val text = resources.getString(R.string.permission_complete_toast_tips)
                showToast(text)
            }
        }
    }

    /**
     * Follows the same pattern for notifications, but with an auto button and a hand button in
     * place of a single choose button. When the permission is granted, both are hidden and the
     * check mark is shown.
     */
    private fun updateNotificationSettingsView(init: Boolean) {
        binding.permissionNotificationGroup.visibility = View.VISIBLE
        if (init) {
            binding.permissionNotificationAutoButton.visibility = View.GONE
            binding.permissionNotificationAutoBigButton.visibility = View.VISIBLE
            binding.permissionNotificationCheckView.visibility = View.GONE
            binding.permissionNotificationExpandView.visibility = View.GONE
            binding.permissionNotificationDetailsGroup.visibility = View.VISIBLE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.backgroundRunSettingsGroup.visibility = View.GONE
            binding.otherSettingsGroup.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
            scrollBottom()
        } else {
            binding.permissionNotificationDetailsGroup.visibility = View.GONE
            binding.permissionNotificationExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            binding.permissionNotificationExpandView.visibility = View.VISIBLE
            binding.permissionNotificationAutoBigButton.visibility = View.GONE
            if (XXPermissions.isGranted(this, "android.permission.NOTIFICATION_SERVICE")) {
                binding.permissionNotificationAutoButton.visibility = View.GONE
                binding.permissionNotificationCheckView.visibility = View.VISIBLE
                binding.permissionNotificationHandButton.visibility = View.GONE
                val permissionStep = DataShare.getStringValue("permission_check_step_key")
                if (permissionStep == "bg_run") {
                    val text = resources.getString(R.string.permission_next_toast_tips)
                    showToast(text)
                }
            } else {
                binding.permissionNotificationAutoButton.visibility = View.VISIBLE
                binding.permissionNotificationCheckView.visibility = View.GONE
                binding.permissionNotificationHandButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The collapsed form only hides the details and makes no grant test, so the row looks the same
     * whether or not the user changed anything. The toast fires while the stage is lock_app, the
     * value permissionOtherHandButton stores.
     */
    private fun updateOtherSettingsView(init: Boolean) {
        binding.otherSettingsGroup.visibility = View.VISIBLE
        binding.otherSettingsTipsView.visibility = View.VISIBLE
        if (init) {
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.permissionOtherDetailsView.visibility = View.VISIBLE
            scrollBottom()
        } else {
            binding.permissionOtherDetailsView.visibility = View.GONE

            val permissionStep = DataShare.getStringValue("permission_check_step_key")
            if (permissionStep == "lock_app") {
                val text = resources.getString(R.string.permission_next_toast_tips)
                showToast(text)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Users without the permissions_is_new_user_1 flag (it defaults to false) are put straight
        // at "complete", so onResume draws every section collapsed and the wizard never starts for
        // them.
        if (!DataShare.getValue("permissions_is_new_user_1", false)) {
            DataShare.putValue("permission_check_step_key", "complete")
        }
        StatusBarUtils.setStatusBarColor(this, R.color.user_settings_bg_color)
        binding = ActivityVivoPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        policyManager = getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        mComponentName = ComponentName(this, LockReceiver::class.java)

        binding.backView.setOnClickListener {
            finish()
        }
        // Opens PrivacyActivity with a title and a fixed guide address passed as extras.
        binding.guideTipsView.setOnClickListener {
            val intent = Intent(this, PrivacyActivity::class.java)
            intent.putExtra("title", "教程")
            intent.putExtra("url", "https://guide.example/permission-settings/")
            startActivity(intent)
        }

        // The small choose button, the big choose button and the title all open the same
        // accessibility settings page; onResume rechecks the state when the user returns.
        binding.accessibilitySettingChooseView.setOnClickListener {
            Tools.jumpToSettingPage(this)
        }
        binding.accessibilitySettingChooseBigView.setOnClickListener {
            Tools.jumpToSettingPage(this)
        }
        // Toggles the details under the arrow and swaps the arrow image to match; the stored stage
        // is not touched.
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

        binding.permissionFloatShowExpandView.setOnClickListener {
            if (binding.permissionFloatShowDetailsGroup.visibility == View.GONE) {
                binding.permissionFloatShowDetailsGroup.visibility = View.VISIBLE
            } else {
                binding.permissionFloatShowDetailsGroup.visibility = View.GONE
            }
        }
        // The title, the small button and the big button all request the float-window permission
        // through CustomAccessibilityService, with false as the second argument.
        binding.permissionFloatShowTitleView.setOnClickListener {
            CustomAccessibilityService.checkPermissionsVivoOther(this, false)
        }
        binding.permissionFloatShowChooseView.setOnClickListener {
            CustomAccessibilityService.checkPermissionsVivoOther(this, false)
        }
        binding.permissionFloatShowChooseBigView.setOnClickListener {
            CustomAccessibilityService.checkPermissionsVivoOther(this, false)
        }
        binding.permissionFloatShowExpandView.setOnClickListener {
            if (binding.permissionFloatShowDetailsGroup.visibility == View.GONE) {
                binding.permissionFloatShowExpandView.setImageResource(R.drawable.permission_expand_check_image)
                binding.permissionFloatShowDetailsGroup.visibility = View.VISIBLE
            } else {
                binding.permissionFloatShowExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
                binding.permissionFloatShowDetailsGroup.visibility = View.GONE
            }
        }

        binding.permissionNotificationExpandView.setOnClickListener {
            if (binding.permissionNotificationDetailsGroup.visibility == View.GONE) {
                binding.permissionNotificationDetailsGroup.visibility = View.VISIBLE
            } else {
                binding.permissionNotificationDetailsGroup.visibility = View.GONE
            }
        }
        // The auto buttons pass true to checkPermissionNotification, while the title and the hand
        // button pass false.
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

        // The stage moves from bg_run to other_vivo on the tap itself, before the battery page
        // opens, and only when accessibility is on. The write is guarded by the current stage, so
        // a later tap cannot rewind a user who is already further along.
        binding.permissionBackgroundRunHandButton.setOnClickListener {
            if (Tools.isAccessibilitySettingsOn(this)) {
                val permissionStep = DataShare.getStringValue("permission_check_step_key")
                if (permissionStep == "bg_run") {
                    DataShare.putValue("permission_check_step_key", "other_vivo")
                }
            }
            CustomAccessibilityService.checkPermissionBattery(this, false)
        }
        // Tapping the title only shows or hides the details; it does not change the stage.
        binding.backgroundRunTitleView.setOnClickListener {
            if (binding.permissionBackgroundRunDetailsView.visibility == View.VISIBLE) {
                binding.permissionBackgroundRunDetailsView.visibility = View.GONE
            } else {
                binding.permissionBackgroundRunDetailsView.visibility = View.VISIBLE
            }
        }

        binding.otherSettingsTitleView.setOnClickListener {
            if (binding.permissionOtherDetailsView.visibility == View.VISIBLE) {
                binding.permissionOtherDetailsView.visibility = View.GONE
            } else {
                binding.permissionOtherDetailsView.visibility = View.VISIBLE
            }
        }
        // Here the settings request goes out first, and the stage then moves from other_vivo to
        // lock_app under the same accessibility and stage guards as the background-run button.
        binding.permissionOtherHandButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionsVivoOther(this, false)
            if (Tools.isAccessibilitySettingsOn(this)) {
                val permissionStep = DataShare.getStringValue("permission_check_step_key")
                if (permissionStep == "other_vivo") {
                    DataShare.putValue("permission_check_step_key", "lock_app")
                }
            }
        }

        binding.lockAppSettingsTitleView.setOnClickListener {
            if (binding.permissionLockAppDetailsView.visibility == View.VISIBLE) {
                binding.permissionLockAppDetailsView.visibility = View.GONE
            } else {
                binding.permissionLockAppDetailsView.visibility = View.VISIBLE
            }
        }
        // The last manual step moves lock_app to end, which the next checkPermissions turns into
        // complete, showing the completion toast along the way.
        binding.permissionLockAppHandButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionLockApp(this, false)
            if (Tools.isAccessibilitySettingsOn(this)) {
                val permissionStep = DataShare.getStringValue("permission_check_step_key")
                if (permissionStep == "lock_app") {
                    DataShare.putValue("permission_check_step_key", "end")
                }
            }
        }
    }

    /**
     * Runs on every return from a settings page, so grants made elsewhere are picked up here. When
     * the stage is complete, whether already stored or just written by checkPermissions, every
     * section is redrawn collapsed with its live done state.
     */
    override fun onResume() {
        super.onResume()
        checkPermissions()
        val permissionStep = DataShare.getStringValue("permission_check_step_key")
        if (permissionStep == "complete") {
            updateAccessibilitySettingsView(false)
            updateFloatShowSettingsView(false)
            updateNotificationSettingsView(false)
            updateBackRunSettingsView(false)
            updateOtherSettingsView(false)
            updateLockAppSettingsView(false)
        }
    }

    companion object {
        /**
         * Delegates to VivoPermissionCheckUtils so that other screens can ask whether setup is
         * done without creating this activity.
         */
        fun getPermissionsComplete(context: Context): Boolean {
            return VivoPermissionCheckUtils.getPermissionsComplete(context)
        }
    }
}
