/*
 * Walks the user through a fixed chain of permission steps: accessibility, overlay, notification,
 * then lock-app, auto-start and background-run. The current step is kept as a string under
 * "permission_check_step_key" in DataShare. On each resume, checkPermissions reads that step,
 * moves past the first three on its own when their checks pass, and calls the update*SettingsView
 * methods so finished rows collapse and the current row expands. The last three steps have no
 * check; their buttons move the key forward, but only while accessibility is on and the key still
 * names that step. Once the key reaches "end", that pass writes "complete" and every later resume
 * keeps all rows collapsed.
 */
package ej.easyjoy.permission

import android.Manifest
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PowerManager
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible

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
import ej.easyjoy.wxpay.cn.databinding.ActivityOppoPermissionBinding

/**
 * onCreate only wires listeners. Every visible step state is rebuilt in onResume, so returning
 * from a settings screen redraws the rows from the stored key and live permission checks.
 */
class OppoPermissionActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any listener or onResume can run; every update method and click
     * handler reads views through it.
     */
    lateinit var binding: ActivityOppoPermissionBinding
    private lateinit var mComponentName: ComponentName
    private lateinit var policyManager: DevicePolicyManager
    private lateinit var powerManager: PowerManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lookup default is false, so a missing flag counts the same as false. In that case
        // the key is set to "complete" before the first onResume, and checkPermissions matches no
        // branch.
        if(DataShare.getValue("permissions_is_new_user_1", false) == false) {
            DataShare.putValue("permission_check_step_key", "complete")//不是新用户不显示
        }
        StatusBarUtils.setStatusBarColor(this, R.color.user_settings_bg_color)
        binding = ActivityOppoPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        policyManager = getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        mComponentName = ComponentName(this, LockReceiver::class.java)

        binding.backView.setOnClickListener { finish() }
        binding.guideTipsView.setOnClickListener {
            val intent = Intent(this, PrivacyActivity::class.java)
            intent.putExtra("title", "教程")
            intent.putExtra("url", "https://guide.example/permission-settings/")
            startActivity(intent)
        }

        // This view, the big variant below and the title view all share the same
        // Tools.jumpToSettingPage call.
        binding.accessibilitySettingChooseView.setOnClickListener {
            Tools.jumpToSettingPage(this)
        }

        binding.accessibilitySettingChooseBigView.setOnClickListener {
            Tools.jumpToSettingPage(this)
        }

        // This toggle also swaps the icon. updateAccessibilitySettingsView(false) resets the icon
        // to the unchecked image and hides the details, so after each resume the toggle starts
        // from the collapsed state.
        binding.permissionAccessibilityExpandView.setOnClickListener {
            if(binding.permissionAccessibilityDetailsGroup.visibility == View.GONE) {
                binding.permissionAccessibilityExpandView.setImageResource(R.drawable.permission_expand_check_image)
                binding.permissionAccessibilityDetailsGroup.visibility = View.VISIBLE
            }else {
                binding.permissionAccessibilityExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
                binding.permissionAccessibilityDetailsGroup.visibility = View.GONE
            }
        }

        binding.permissionAccessibilityTitleView.setOnClickListener {
            Tools.jumpToSettingPage(this)
        }

        //悬浮窗权限
        binding.permissionFloatShowAutoButton.setOnClickListener {
            // Auto buttons pass true and hand buttons or title views pass false; what the flag
            // changes is decided inside CustomAccessibilityService.
            CustomAccessibilityService.checkPermissionFloatShow(this, true)
        }
        binding.permissionFloatShowAutoBigButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionFloatShow(this, true)
        }
        binding.permissionFloatShowHandButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionFloatShow(this, false)
        }
        binding.permissionFloatShowTitleView.setOnClickListener {
            CustomAccessibilityService.checkPermissionFloatShow(this, false)
        }
        // Unlike the accessibility toggle, this one never changes the icon; only the update method
        // sets it.
        binding.permissionFloatShowExpandView.setOnClickListener {
            if(binding.permissionFloatShowDetailsGroup.visibility == View.GONE) {
                binding.permissionFloatShowDetailsGroup.visibility = View.VISIBLE
            }else {
                binding.permissionFloatShowDetailsGroup.visibility = View.GONE
            }
        }

        //通知权限
        binding.permissionNotificationAutoButton.setOnClickListener {
            // Same true/false split as the overlay buttons: both auto buttons pass true, the title
            // and hand buttons pass false.
            CustomAccessibilityService.checkPermissionNotification(this, true)
        }
        binding.permissionNotificationAutoBigButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionNotification(this, true)
        }
        binding.permissionNotificationTitleView.setOnClickListener {
            CustomAccessibilityService.checkPermissionNotification(this, false)
        }
        binding.permissionNotificationHandButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionNotification(this, false)
        }
        binding.permissionNotificationExpandView.setOnClickListener {
            if(binding.permissionNotificationDetailsGroup.visibility == View.GONE) {
                binding.permissionNotificationDetailsGroup.visibility = View.VISIBLE
            }else {
                binding.permissionNotificationDetailsGroup.visibility = View.GONE
            }
        }

        //锁定app权限
        binding.permissionLockAppHandButton.setOnClickListener {
            // Advances only from "lock_app" and only while accessibility is on. For example, with
            // the key at "auto_start", a tap leaves it unchanged, so repeated taps cannot skip
            // steps. The settings call below runs either way.
            if(Tools.isAccessibilitySettingsOn(this) && DataShare.getStringValue("permission_check_step_key") == "lock_app") {
                DataShare.putValue("permission_check_step_key", "auto_start")
            }
            CustomAccessibilityService.checkPermissionLockApp(this, false)
        }

        //锁定app权限
        binding.lockAppSettingsTitleView.setOnClickListener {
            // Shows or hides only the details view; nothing is saved, so the next resume redraws
            // it from the step key.
            if(binding.permissionLockAppDetailsView.visibility == View.VISIBLE) {
                binding.permissionLockAppDetailsView.visibility = View.GONE
            }else {
                binding.permissionLockAppDetailsView.visibility = View.VISIBLE
            }
        }

        //应用自启动权限
        binding.permissionAutoStartAutoButton.setOnClickListener {
            // Same guard as the lock-app button, one step later: only "auto_start" becomes
            // "bg_run". The auto and hand buttons share it.
            if(Tools.isAccessibilitySettingsOn(this) && DataShare.getStringValue("permission_check_step_key") == "auto_start") {
                DataShare.putValue("permission_check_step_key", "bg_run")
            }
            CustomAccessibilityService.checkPermissionAutoStart(this, true)
        }
        binding.permissionAutoStartHandButton.setOnClickListener {
            if(Tools.isAccessibilitySettingsOn(this) && DataShare.getStringValue("permission_check_step_key") == "auto_start") {
                DataShare.putValue("permission_check_step_key", "bg_run")
            }
            CustomAccessibilityService.checkPermissionAutoStart(this, false)
        }
        binding.autoStartSettingsTitleView.setOnClickListener {
            // isVisible is true only for VISIBLE, so an INVISIBLE details view is treated as
            // hidden and gets shown.
            if(binding.permissionAutoStartDetailsView.isVisible) {
                binding.permissionAutoStartDetailsView.visibility = View.GONE
            }else {
                binding.permissionAutoStartDetailsView.visibility = View.VISIBLE
            }
        }

        binding.permissionBackgroundRunAutoButton.setOnClickListener {
            // Writing "end" here is what lets the next checkPermissions pass finish the chain and
            // store "complete".
            if(Tools.isAccessibilitySettingsOn(this) && DataShare.getStringValue("permission_check_step_key") == "bg_run") {
                DataShare.putValue("permission_check_step_key", "end")
            }
            CustomAccessibilityService.checkPermissionBackgroundRun(this, true)
        }
        binding.permissionBackgroundRunHandButton.setOnClickListener {
            if(Tools.isAccessibilitySettingsOn(this) && DataShare.getStringValue("permission_check_step_key") == "bg_run") {
                DataShare.putValue("permission_check_step_key", "end")
            }
            CustomAccessibilityService.checkPermissionBackgroundRun(this, false)
        }
        binding.backgroundRunSettingsTitleView.setOnClickListener {
            if(binding.permissionBackgroundRunDetailsView.isVisible) {
                binding.permissionBackgroundRunDetailsView.visibility = View.GONE
            }else {
                binding.permissionBackgroundRunDetailsView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Decides the current step from the stored key. Steps earlier than the current one are drawn
     * collapsed (false) and the current one expanded (true); each isCurrentStep=true call also
     * hides the groups that belong to later steps.
     */
    private fun checkPermissions() {
        // A missing key starts at "init". "complete", or any value not listed, matches no branch
        // and leaves the views as they are.
        when(DataShare.getStringValue("permission_check_step_key", "init")) {
            "init" -> {
                if(Tools.isAccessibilitySettingsOn(this)) {
                    DataShare.putValue("permission_check_step_key", "float_show")
                    // The recursion stops because each call either stores the next key or draws
                    // and returns. The deepest path is init → float_show → notification →
                    // lock_app: three nested calls when all three checks pass.
                    checkPermissions()
                }else {
                    updateAccessibilitySettingsView(true)
                }
            }
            "float_show" -> {
                if(XXPermissions.isGranted(this, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                    DataShare.putValue("permission_check_step_key", "notification")
                    checkPermissions()
                }else {
                    updateAccessibilitySettingsView(false)
                    updateFloatShowSettingsView(true)
                }
            }
            "notification" -> {
                // The permission name string is passed to XXPermissions.isGranted exactly as
                // written. Its result both advances this step and picks the notification row's
                // check mark in updateNotificationSettingsView.
                if(XXPermissions.isGranted(this, "android.permission.NOTIFICATION_SERVICE")) {
                    DataShare.putValue("permission_check_step_key", "lock_app")
                    checkPermissions()
                }else {
                    updateAccessibilitySettingsView(false)
                    updateFloatShowSettingsView(false)
                    updateNotificationSettingsView(true)
                }
            }
            "lock_app" -> {
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateLockAppSettingsView(true)
            }
            "auto_start" -> {
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateLockAppSettingsView(false)
                updateAutoStartSettingsView(true)
            }
            "bg_run" -> {
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateLockAppSettingsView(false)
                updateAutoStartSettingsView(false)
                updateBackRunSettingsView(true)
            }
            "end" -> {
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateLockAppSettingsView(false)
                updateAutoStartSettingsView(false)
                updateBackRunSettingsView(false)
                DataShare.putValue("permission_check_step_key", "complete")
            }
        }

    }

    /**
     * Order matters: checkPermissions may store "complete" during this pass, and the check below
     * then redraws every row collapsed. With the key already "complete", the same collapse runs
     * with no toasts, because every toast condition compares against a different key.
     */
    override fun onResume() {
        super.onResume()
        checkPermissions()
        if(DataShare.getStringValue("permission_check_step_key") == "complete") {
            updateAccessibilitySettingsView(false)
            updateFloatShowSettingsView(false)
            updateNotificationSettingsView(false)
            updateLockAppSettingsView(false)
            updateAutoStartSettingsView(false)
            updateBackRunSettingsView(false)
        }
    }

    /**
     * A true call hides every other step's group, so only the accessibility row remains. A false
     * call shows a check mark or the choose buttons based on a live
     * Tools.isAccessibilitySettingsOn call, not on the stored key.
     */
    private fun updateAccessibilitySettingsView(isCurrentStep: Boolean) {
        if(isCurrentStep) {
            binding.accessibilitySettingChooseView.visibility = View.GONE
            binding.permissionAccessibilityExpandView.visibility = View.GONE
            binding.permissionAccessibilityCheckView.visibility = View.GONE
            binding.permissionAccessibilityDetailsGroup.visibility = View.VISIBLE
            binding.permissionFloatShowGroup.visibility = View.GONE
            binding.permissionNotificationGroup.visibility = View.GONE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.autoStartSettingsGroup.visibility = View.GONE
            binding.backgroundRunSettingsGroup.visibility = View.GONE
        }else {
            binding.permissionAccessibilityDetailsGroup.visibility = View.GONE
            binding.permissionAccessibilityExpandView.visibility = View.VISIBLE
            binding.permissionAccessibilityExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            if(Tools.isAccessibilitySettingsOn(this)) {
                binding.accessibilitySettingChooseView.visibility = View.GONE
                binding.permissionAccessibilityCheckView.visibility = View.VISIBLE
                binding.accessibilitySettingChooseBigView.visibility = View.GONE
                // The toast shows only when the stored step is the one right after this row. Each
                // collapsed row tests a different next key, so one checkPermissions pass shows at
                // most one "next" toast; the same toast can show again on a later resume while the
                // key stays the same.
                if(DataShare.getStringValue("permission_check_step_key") == "float_show") {
                    val toastTips = getString(R.string.permission_next_toast_tips)
                    showToast(toastTips)
                }
            }else {
                binding.accessibilitySettingChooseView.visibility = View.VISIBLE
                binding.permissionAccessibilityCheckView.visibility = View.GONE
                binding.accessibilitySettingChooseBigView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The group is shown first in both cases, because an earlier
     * updateAccessibilitySettingsView(true) may have hidden it.
     */
    private fun updateFloatShowSettingsView(isCurrentStep: Boolean) {
        binding.permissionFloatShowGroup.visibility = View.VISIBLE
        if(isCurrentStep) {
            binding.permissionFloatShowAutoButton.visibility = View.GONE
            binding.permissionFloatShowAutoBigButton.visibility = View.VISIBLE
            binding.permissionFloatShowCheckView.visibility = View.GONE
            binding.permissionFloatShowExpandView.visibility = View.GONE
            binding.permissionFloatShowDetailsGroup.visibility = View.VISIBLE
            binding.permissionNotificationGroup.visibility = View.GONE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.autoStartSettingsGroup.visibility = View.GONE
            binding.backgroundRunSettingsGroup.visibility = View.GONE
        }else {
            binding.permissionFloatShowDetailsGroup.visibility = View.GONE
            binding.permissionFloatShowExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            binding.permissionFloatShowExpandView.visibility = View.VISIBLE
            binding.permissionFloatShowAutoBigButton.visibility = View.GONE
            // The same XXPermissions.isGranted call with SYSTEM_ALERT_WINDOW that decides the float_show step also
            // decides whether the row shows a check mark or the action buttons.
            if(XXPermissions.isGranted(this, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                binding.permissionFloatShowAutoButton.visibility = View.GONE
                binding.permissionFloatShowCheckView.visibility = View.VISIBLE
                binding.permissionFloatShowHandButton.visibility = View.GONE
                // Toasts only when the current step is "notification", which is one step past this
                // row.
                if(DataShare.getStringValue("permission_check_step_key") == "notification") {
                    val toastTips = getString(R.string.permission_next_toast_tips)
                    showToast(toastTips)
                }
            }else {
                binding.permissionFloatShowAutoButton.visibility = View.VISIBLE
                binding.permissionFloatShowCheckView.visibility = View.GONE
                binding.permissionFloatShowHandButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Same layout as the overlay row one step later: true hides the lock-app, auto-start and
     * background-run groups and the tips view, and false picks a check mark or buttons from a live
     * permission check.
     */
    private fun updateNotificationSettingsView(isCurrentStep: Boolean) {
        binding.permissionNotificationGroup.visibility = View.VISIBLE
        if(isCurrentStep) {
            binding.permissionNotificationAutoButton.visibility = View.GONE
            binding.permissionNotificationAutoBigButton.visibility = View.VISIBLE
            binding.permissionNotificationCheckView.visibility = View.GONE
            binding.permissionNotificationExpandView.visibility = View.GONE
            binding.permissionNotificationDetailsGroup.visibility = View.VISIBLE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.autoStartSettingsGroup.visibility = View.GONE
            binding.backgroundRunSettingsGroup.visibility = View.GONE
        }else {
            binding.permissionNotificationDetailsGroup.visibility = View.GONE
            binding.permissionNotificationExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            binding.permissionNotificationExpandView.visibility = View.VISIBLE
            binding.permissionNotificationAutoBigButton.visibility = View.GONE
            if(XXPermissions.isGranted(this, "android.permission.NOTIFICATION_SERVICE")) {
                binding.permissionNotificationAutoButton.visibility = View.GONE
                binding.permissionNotificationCheckView.visibility = View.VISIBLE
                binding.permissionNotificationHandButton.visibility = View.GONE
                // Toasts only when the step has just moved on to "lock_app".
                if(DataShare.getStringValue("permission_check_step_key") == "lock_app") {
                    val toastTips = getString(R.string.permission_next_toast_tips)
                    showToast(toastTips)
                }
            }else {
                binding.permissionNotificationAutoButton.visibility = View.VISIBLE
                binding.permissionNotificationCheckView.visibility = View.GONE
                binding.permissionNotificationHandButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * This row has no permission check of its own; the flag only chooses between expanded details
     * and collapsed details.
     */
    private fun updateLockAppSettingsView(isCurrentStep: Boolean) {
        binding.otherSettingsTipsView.visibility = View.VISIBLE
        binding.lockAppSettingsGroup.visibility = View.VISIBLE
        if(isCurrentStep) {
            binding.autoStartSettingsGroup.visibility = View.GONE
            binding.backgroundRunSettingsGroup.visibility = View.GONE
            binding.permissionLockAppDetailsView.visibility = View.VISIBLE
        }else {
            binding.permissionLockAppDetailsView.visibility = View.GONE
            // Toasts when the key is "auto_start", which a lock-app button tap stores.
            if(DataShare.getStringValue("permission_check_step_key") == "auto_start") {
                val toastTips = getString(R.string.permission_next_toast_tips)
                showToast(toastTips)
            }
        }
    }

    /**
     * A true call hides only the background-run group, the one step that follows it.
     */
    private fun updateAutoStartSettingsView(isCurrentStep: Boolean) {
        binding.otherSettingsTipsView.visibility = View.VISIBLE
        binding.autoStartSettingsGroup.visibility = View.VISIBLE
        if(isCurrentStep) {
            binding.backgroundRunSettingsGroup.visibility = View.GONE
            binding.permissionAutoStartDetailsView.visibility = View.VISIBLE
        }else {
            binding.permissionAutoStartDetailsView.visibility = View.GONE
            // Toasts when the key is "bg_run", which an auto-start button tap stores.
            if(DataShare.getStringValue("permission_check_step_key") == "bg_run") {
                val toastTips = getString(R.string.permission_next_toast_tips)
                showToast(toastTips)
            }
        }
    }

    private fun updateBackRunSettingsView(isCurrentStep: Boolean) {
        binding.otherSettingsTipsView.visibility = View.VISIBLE
        binding.backgroundRunSettingsGroup.visibility = View.VISIBLE
        if(isCurrentStep) {
            binding.permissionBackgroundRunDetailsView.visibility = View.VISIBLE
        }else {
            binding.permissionBackgroundRunDetailsView.visibility = View.GONE
            // Uses the completion string instead of the next-step string. The key is "end" only
            // during the single checkPermissions pass that then stores "complete".
            if(DataShare.getStringValue("permission_check_step_key") == "end") {
                val toastTips = getString(R.string.permission_complete_toast_tips)
                showToast(toastTips)
            }
        }
    }

    companion object {
        /**
         * Delegates entirely to HuaweiPermissionCheckUtils.getPermissionsComplete; this method
         * does not read this activity's step key.
         */
        fun getPermissionsComplete(context: Context): Boolean {
            return HuaweiPermissionCheckUtils.getPermissionsComplete(context)
        }
    }

    private fun showToast(tips: String) {
        val toast = Toast.makeText(this, tips, Toast.LENGTH_SHORT)
        // The y offset is a quarter of ViewUtils.getRealMaxHeight(this): a value of 2400 places
        // the toast 600 below the top edge.
        toast.setGravity(Gravity.TOP, 0, ViewUtils.getRealMaxHeight(this) / 4)
        toast.show()
    }



}
