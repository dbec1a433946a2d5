/*
 * Walks the user through an ordered chain of permission steps: init, notification, other_xiaomi,
 * auto_start, lock_app, bg_run, end and then complete. The current step is stored as a string
 * under "permission_check_step_key" in DataShare. Each onResume calls checkPermissions, which
 * moves past every step whose check already passes and then redraws the screen. Finished sections
 * are drawn collapsed with a check mark or retry buttons, and the current section is drawn
 * expanded with later sections hidden. Click listeners toggle detail panels or hand off to Tools
 * and CustomAccessibilityService to open the matching settings. The lock_app and bg_run steps
 * advance only from their button clicks.
 */
package ej.easyjoy.permission

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PowerManager
import android.util.Log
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
import ej.easyjoy.wxpay.cn.databinding.ActivityXiaomiPermissionBinding

/**
 * The activity keeps no step state of its own. The step is read back from DataShare every time, so
 * any other code that writes the same key changes what this screen shows.
 */
class XiaomiPermissionActivity : BaseActivity() {
    private lateinit var powerManager: PowerManager
    private lateinit var policyManager: DevicePolicyManager
    private lateinit var mComponentName: ComponentName

    /**
     * Assigned in onCreate before any listener or update method can run. Every update method
     * touches it, so none of them may be called before setContentView.
     */
    lateinit var binding: ActivityXiaomiPermissionBinding

    companion object {
        /**
         * Lets callers ask whether setup is finished without creating the activity. The answer
         * comes from XiaomiPermissionCheckUtils, not from the stored step.
         */
        fun getPermissionsComplete(context: Context): Boolean {
            return XiaomiPermissionCheckUtils.getPermissionsComplete(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the "permissions_is_new_user_1" flag is missing or false, the step jumps straight to
        // "complete". checkPermissions then matches no branch, and onResume draws every section
        // collapsed with its live status instead of running the guided flow.
        if (!DataShare.getValue("permissions_is_new_user_1", false)) {
            DataShare.putValue("permission_check_step_key", "complete")
        }
        StatusBarUtils.setStatusBarColor(this, R.color.user_settings_bg_color)
        binding = ActivityXiaomiPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        powerManager = getSystemService(POWER_SERVICE) as PowerManager
        policyManager = getSystemService(DEVICE_POLICY_SERVICE) as DevicePolicyManager
        mComponentName = ComponentName(this, LockReceiver::class.java)


        binding.backView.setOnClickListener {
            finish()
        }

        // Opens PrivacyActivity with a title and a url extra. It does not change the step.
        binding.guideTipsView.setOnClickListener {
            val intent = Intent(this@XiaomiPermissionActivity, PrivacyActivity::class.java)
            intent.putExtra("title", "教程")
            intent.putExtra("url", "https://guide.example/permission-settings/")
            startActivity(intent)
        }

        // The small and the big choose views open the same settings page.
        // updateAccessibilitySettingsView decides which of them is visible.
        binding.accessibilitySettingChooseView.setOnClickListener {
            Tools.jumpToSettingPage(this@XiaomiPermissionActivity)
        }

        binding.accessibilitySettingChooseBigView.setOnClickListener {
            Tools.jumpToSettingPage(this@XiaomiPermissionActivity)
        }

        // The details group's own visibility is the toggle state, and the arrow icon is switched
        // to match it. The notification, other and auto-start expand views repeat this pattern. A
        // later update call with false re-collapses the section and resets the icon.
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
            Tools.jumpToSettingPage(this@XiaomiPermissionActivity)
        }

        binding.permissionNotificationExpandView.setOnClickListener {
            if (binding.permissionNotificationDetailsGroup.visibility == View.GONE) {
                binding.permissionNotificationExpandView.setImageResource(R.drawable.permission_expand_check_image)
                binding.permissionNotificationDetailsGroup.visibility = View.VISIBLE
            } else {
                binding.permissionNotificationExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
                binding.permissionNotificationDetailsGroup.visibility = View.GONE
            }
        }

        // Tapping the title or the hand button passes false, while both auto buttons pass true.
        // All four reach the same CustomAccessibilityService entry point.
        binding.permissionNotificationTitleView.setOnClickListener {
            CustomAccessibilityService.checkPermissionNotification(this@XiaomiPermissionActivity, false)
        }

        binding.permissionNotificationAutoButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionNotification(this@XiaomiPermissionActivity, true)
        }

        binding.permissionNotificationAutoBigButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionNotification(this@XiaomiPermissionActivity, true)
        }

        binding.permissionNotificationHandButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionNotification(this@XiaomiPermissionActivity, false)
        }

        binding.permissionOtherExpandView.setOnClickListener {
            if (binding.permissionOtherDetailsView.visibility == View.GONE) {
                binding.permissionOtherExpandView.setImageResource(R.drawable.permission_expand_check_image)
                binding.permissionOtherDetailsView.visibility = View.VISIBLE
            } else {
                binding.permissionOtherExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
                binding.permissionOtherDetailsView.visibility = View.GONE
            }
        }

        // This section has no auto button, so the title and the hand button both pass false.
        binding.permissionOtherTitleView.setOnClickListener {
            CustomAccessibilityService.checkPermissionsXiaomiOther(this@XiaomiPermissionActivity, false)
        }

        binding.permissionOtherHandButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionsXiaomiOther(this@XiaomiPermissionActivity, false)
        }

        binding.permissionAutoStartExpandView.setOnClickListener {
            if (binding.permissionAutoStartDetailsView.visibility == View.GONE) {
                binding.permissionAutoStartDetailsView.visibility = View.VISIBLE
                binding.permissionAutoStartExpandView.setImageResource(R.drawable.permission_expand_check_image)
            } else {
                binding.permissionAutoStartDetailsView.visibility = View.GONE
                binding.permissionAutoStartExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            }
        }

        binding.permissionAutoStartTitleView.setOnClickListener {
            CustomAccessibilityService.checkPermissionAutoStart(this@XiaomiPermissionActivity, false)
        }

        binding.permissionAutoStartAutoButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionAutoStart(this@XiaomiPermissionActivity, true)
        }

        binding.permissionAutoStartAutoBigButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionAutoStart(this@XiaomiPermissionActivity, true)
        }

        binding.permissionAutoStartHandButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionAutoStart(this@XiaomiPermissionActivity, false)
        }

        // Unlike the arrow toggles, this title toggles the details panel without changing any
        // icon.
        binding.lockAppSettingsTitleView.setOnClickListener {
            if (binding.permissionLockAppDetailsView.visibility == View.VISIBLE) {
                binding.permissionLockAppDetailsView.visibility = View.GONE
            } else {
                binding.permissionLockAppDetailsView.visibility = View.VISIBLE
            }
        }

        // checkPermissions has no grant check for lock_app, so this click is the only way past
        // that step. It advances only when accessibility is on and the step is still lock_app, so
        // tapping it again later cannot rewind a later step. The new step takes effect on the next
        // onResume, when the user returns from the opened settings.
        binding.permissionLockAppHandButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionLockApp(this@XiaomiPermissionActivity, false)
            if (Tools.isAccessibilitySettingsOn(this)
            ) {
                if (DataShare.getStringValue("permission_check_step_key") == "lock_app") {
                    DataShare.putValue("permission_check_step_key", "bg_run")
                }
            }
        }

        // The step moves from bg_run to end before the service call, and only while accessibility
        // is on. On the next onResume, checkPermissions takes the "end" branch, which shows the
        // completion toast and marks setup complete.
        binding.permissionBackgroundRunAutoButton.setOnClickListener {
            if (Tools.isAccessibilitySettingsOn(this)
            ) {
                if (DataShare.getStringValue("permission_check_step_key") == "bg_run") {
                    DataShare.putValue("permission_check_step_key", "end")
                }
            }
            CustomAccessibilityService.checkPermissionBackgroundRun(this@XiaomiPermissionActivity, true)
        }

        // Same step change as the auto button, but it passes false to the service.
        binding.permissionBackgroundRunHandButton.setOnClickListener {
            if (Tools.isAccessibilitySettingsOn(this)
            ) {
                if (DataShare.getString("permission_check_step_key") == "bg_run") {
                    DataShare.putValue("permission_check_step_key", "end")
                }
            }
            CustomAccessibilityService.checkPermissionBackgroundRun(this@XiaomiPermissionActivity, false)
        }

        // Same icon-less toggle as the lock app title, for the background-run details.
        binding.backgroundRunSettingsTitleView.setOnClickListener {
            if (binding.permissionBackgroundRunDetailsView.visibility == View.VISIBLE) {
                binding.permissionBackgroundRunDetailsView.visibility = View.GONE
            } else {
                binding.permissionBackgroundRunDetailsView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * This runs each time the user comes back from a settings screen, so a permission granted
     * there advances the step right away. If checkPermissions itself just reached "end" and wrote
     * "complete", the block below redraws everything a second time. In that second pass the step
     * reads "complete" rather than "end", so the completion toast is not shown twice.
     */
    override fun onResume() {
        super.onResume()
        checkPermissions()
        if (DataShare.getStringValue("permission_check_step_key") == "complete") {
            updateAccessibilitySettingsView(false)
            updateNotificationSettingsView(false)
            updateOtherSettingsView(false)
            updateAutoStartSettingsView(false)
            updateLockAppSettingsView(false)
            updateBackRunSettingsView(false)
        }
    }


    // Advances through the setup steps and shows the first one not yet granted
    private fun checkPermissions() {
        // A missing key counts as "init". "complete", or any value not listed, matches no branch
        // and leaves the views as they are.
        when (DataShare.getStringValue("permission_check_step_key", "init")) {
            "init" -> {
                // Each passing check writes the next step and recurses, so one call can pass
                // several steps. For example, with accessibility and notifications granted but the
                // overlay not granted, the chain goes init, then notification, then other_xiaomi,
                // and ends in updateOtherSettingsView(true). The recursion stops at the first
                // failing check or at lock_app, bg_run or end, none of which recurse.
                if (Tools.isAccessibilitySettingsOn(this)) {//开启无障碍服务了
                    DataShare.putValue("permission_check_step_key", "notification")
                    checkPermissions()
                } else {
                    // Only the accessibility section is drawn here. Its true branch hides every
                    // later group.
                    updateAccessibilitySettingsView(true)
                }
            }
            "notification" -> {
                if (XXPermissions.isGranted(this, "android.permission.NOTIFICATION_SERVICE")) {
                    DataShare.putValue("permission_check_step_key", "other_xiaomi")
                    checkPermissions()
                } else {
                    // Earlier sections are drawn first with false, which makes their groups
                    // visible and collapsed. The current section is then drawn with true, which
                    // also hides every group after it.
                    updateAccessibilitySettingsView(false)
                    updateNotificationSettingsView(true)
                }
            }
            "other_xiaomi" -> {
                // Both else branches draw the same layout, so failing either the overlay check or
                // either custom check shows the same expanded section.
                if (XXPermissions.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW")) {
                    // Both custom checks, 10020 and 10021, must pass together with the XXPermissions.isGranted check.
                    // updateOtherSettingsView repeats the same condition, so the two must stay in
                    // sync or the check mark and the step will disagree.
                    if (XiaomiPermissionUtilities.isCustomPermissionGranted(10020) && XiaomiPermissionUtilities.isCustomPermissionGranted(10021)) {
                        DataShare.putValue("permission_check_step_key", "auto_start")
                        checkPermissions()
                    } else {
                        updateAccessibilitySettingsView(false)
                        updateNotificationSettingsView(false)
                        updateOtherSettingsView(true)
                    }
                } else {
                    updateAccessibilitySettingsView(false)
                    updateNotificationSettingsView(false)
                    updateOtherSettingsView(true)
                }
            }
            "auto_start" -> {
                // This step needs only the single custom check 10008, the same one
                // updateAutoStartSettingsView uses for its check mark.
                if (XiaomiPermissionUtilities.isCustomPermissionGranted(10008)) {
                    DataShare.putValue("permission_check_step_key", "lock_app")
                    checkPermissions()
                } else {
                    updateAccessibilitySettingsView(false)
                    updateNotificationSettingsView(false)
                    updateOtherSettingsView(false)
                    updateAutoStartSettingsView(true)
                }
            }
            "lock_app" -> {
                // Nothing is checked here. The step waits for the lock app hand button to move it
                // to bg_run.
                updateAccessibilitySettingsView(false)
                updateNotificationSettingsView(false)
                updateOtherSettingsView(false)
                updateAutoStartSettingsView(false)
                updateLockAppSettingsView(true)
            }
            "bg_run" -> {
                // Nothing is checked here either. The step waits for one of the background-run
                // buttons to move it to end.
                updateAccessibilitySettingsView(false)
                updateNotificationSettingsView(false)
                updateOtherSettingsView(false)
                updateAutoStartSettingsView(false)
                updateLockAppSettingsView(false)
                updateBackRunSettingsView(true)
            }
            "end" -> {
                // updateBackRunSettingsView(false) runs while the step is still "end", so it shows
                // the completion toast. The step is then written as "complete", which onResume
                // sees right after this returns.
                updateAccessibilitySettingsView(false)
                updateNotificationSettingsView(false)
                updateOtherSettingsView(false)
                updateAutoStartSettingsView(false)
                updateLockAppSettingsView(false)
                updateBackRunSettingsView(false)
                DataShare.putValue("permission_check_step_key", "complete")
            }
        }
    }

    /**
     * The scroll waits for the next layout pass so that views just made visible count toward the
     * scroll range. The scroll itself is posted so it runs after that pass finishes. The listener
     * then removes itself, which makes each call a one-shot.
     */
    private fun scrollBottom() {
        val scrollView = this.binding.scrollView
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Inside the Runnable below, this refers to the Runnable, so the layout listener
                // is captured here to be able to remove it.
                val layoutListener = this
                binding.scrollView.post(object : Runnable {
                    override fun run() {
                        binding.scrollView.fullScroll(View.FOCUS_DOWN)
                        binding.scrollView.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener)
                    }
                })
            }
        }
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(listener)
    }

    /**
     * The toast is placed near the top, pushed down by a quarter of ViewUtils.getRealMaxHeight.
     * For example, a value of 2400 puts it 600 pixels from the top.
     */
    private fun showToast(text: String) {
        val toast = Toast.makeText(this, text, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.TOP, 0, ViewUtils.getRealMaxHeight(this) / 4)
        toast.show()
    }

    /**
     * With goChoose true, the section is expanded as the current step: the choose view, arrow and
     * check mark are hidden, and all later groups are hidden too. This branch does not touch the
     * big choose view. With false, the section is collapsed and shows either a check mark or the
     * choose buttons, based on a live accessibility check.
     */
    private fun updateAccessibilitySettingsView(goChoose: Boolean) {
        if (goChoose) {
            binding.accessibilitySettingChooseView.visibility = View.GONE
            binding.permissionAccessibilityExpandView.visibility = View.GONE
            binding.permissionAccessibilityCheckView.visibility = View.GONE
            binding.permissionAccessibilityDetailsGroup.visibility = View.VISIBLE

            binding.permissionNotificationGroup.visibility = View.GONE
            binding.otherSettingsGroup.visibility = View.GONE
            binding.autoStartSettingsGroup.visibility = View.GONE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.backgroundRunSettingsGroup.visibility = View.GONE
            scrollBottom()
        } else {
            binding.permissionAccessibilityDetailsGroup.visibility = View.GONE
            binding.permissionAccessibilityExpandView.visibility = View.VISIBLE
            binding.permissionAccessibilityExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            if (Tools.isAccessibilitySettingsOn(this)) {
                binding.accessibilitySettingChooseView.visibility = View.GONE
                binding.permissionAccessibilityCheckView.visibility = View.VISIBLE
                binding.accessibilitySettingChooseBigView.visibility = View.GONE
                // Each update call with false shows the "next" toast only while the stored step is
                // the one right after its own section. So the toast appears once that section has
                // just been passed, not on later redraws.
                if (DataShare.getStringValue("permission_check_step_key") == "notification") {
                    showToast(resources.getString(R.string.permission_next_toast_tips))
                }
            } else {
                binding.accessibilitySettingChooseView.visibility = View.VISIBLE
                binding.permissionAccessibilityCheckView.visibility = View.GONE
                binding.accessibilitySettingChooseBigView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The group is made visible on both paths, so calling this with false is also what reveals the
     * section once the flow reaches or passes it. The true branch leaves the hand button's
     * visibility unchanged.
     */
    private fun updateNotificationSettingsView(state: Boolean) {
        binding.permissionNotificationGroup.visibility = View.VISIBLE
        if (state) {
            binding.permissionNotificationAutoButton.visibility = View.GONE
            binding.permissionNotificationAutoBigButton.visibility = View.VISIBLE
            binding.permissionNotificationCheckView.visibility = View.GONE
            binding.permissionNotificationExpandView.visibility = View.GONE
            binding.permissionNotificationDetailsGroup.visibility = View.VISIBLE
            binding.otherSettingsGroup.visibility = View.GONE
            binding.autoStartSettingsGroup.visibility = View.GONE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.backgroundRunSettingsGroup.visibility = View.GONE
            scrollBottom()
        } else {
            // The big auto button is only for the current step, so it is always hidden when
            // collapsed. The small auto and hand buttons then show only if the permission is still
            // missing.
            binding.permissionNotificationDetailsGroup.visibility = View.GONE
            binding.permissionNotificationExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            binding.permissionNotificationExpandView.visibility = View.VISIBLE
            binding.permissionNotificationAutoBigButton.visibility = View.GONE
            if (XXPermissions.isGranted(this, "android.permission.NOTIFICATION_SERVICE")) {
                binding.permissionNotificationAutoButton.visibility = View.GONE
                binding.permissionNotificationCheckView.visibility = View.VISIBLE
                binding.permissionNotificationHandButton.visibility = View.GONE
                if (DataShare.getStringValue("permission_check_step_key") == "other_xiaomi") {
                    showToast(resources.getString(R.string.permission_next_toast_tips))
                }
            } else {
                binding.permissionNotificationAutoButton.visibility = View.VISIBLE
                binding.permissionNotificationCheckView.visibility = View.GONE
                binding.permissionNotificationHandButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Same structure as the notification section, but there is no auto button to switch.
     */
    private fun updateOtherSettingsView(state: Boolean) {
        binding.otherSettingsGroup.visibility = View.VISIBLE
        if (state) {
            binding.permissionOtherCheckView.visibility = View.GONE
            binding.permissionOtherExpandView.visibility = View.GONE
            binding.permissionOtherDetailsView.visibility = View.VISIBLE
            binding.autoStartSettingsGroup.visibility = View.GONE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.backgroundRunSettingsGroup.visibility = View.GONE
            scrollBottom()
        } else {
            binding.permissionOtherDetailsView.visibility = View.GONE
            binding.permissionOtherExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            binding.permissionOtherExpandView.visibility = View.VISIBLE
            // This check mirrors the other_xiaomi condition in checkPermissions. If one changes
            // without the other, the check mark and the step can disagree.
            if (XXPermissions.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW") && XiaomiPermissionUtilities.isCustomPermissionGranted(10020) && XiaomiPermissionUtilities.isCustomPermissionGranted(10021)) {
                binding.permissionOtherCheckView.visibility = View.VISIBLE
                binding.permissionOtherHandButton.visibility = View.GONE
                if (DataShare.getStringValue("permission_check_step_key") == "auto_start") {
                    showToast(resources.getString(R.string.permission_next_toast_tips))
                }
            } else {
                binding.permissionOtherCheckView.visibility = View.GONE
                binding.permissionOtherHandButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Same structure as the notification section, keyed on custom check 10008.
     */
    private fun updateAutoStartSettingsView(state: Boolean) {
        Log.e("kdkfkkfkfk", "updateAutoStartSettingsView")
        binding.autoStartSettingsGroup.visibility = View.VISIBLE
        if (state) {
            binding.permissionAutoStartAutoButton.visibility = View.GONE
            binding.permissionAutoStartAutoBigButton.visibility = View.VISIBLE
            binding.permissionAutoStartCheckView.visibility = View.GONE
            binding.permissionAutoStartExpandView.visibility = View.GONE
            binding.permissionAutoStartDetailsView.visibility = View.VISIBLE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.backgroundRunSettingsGroup.visibility = View.GONE
            scrollBottom()
        } else {
            binding.permissionAutoStartDetailsView.visibility = View.GONE
            binding.permissionAutoStartExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            binding.permissionAutoStartExpandView.visibility = View.VISIBLE
            binding.permissionAutoStartAutoBigButton.visibility = View.GONE
            if (XiaomiPermissionUtilities.isCustomPermissionGranted(10008)) {
                binding.permissionAutoStartAutoButton.visibility = View.GONE
                binding.permissionAutoStartCheckView.visibility = View.VISIBLE
                binding.permissionAutoStartHandButton.visibility = View.GONE
                if (DataShare.getStringValue("permission_check_step_key") == "lock_app") {
                    showToast(resources.getString(R.string.permission_next_toast_tips))
                }
            } else {
                binding.permissionAutoStartAutoButton.visibility = View.VISIBLE
                binding.permissionAutoStartCheckView.visibility = View.GONE
                binding.permissionAutoStartHandButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The group and otherSettingsTipsView are made visible on both paths. There is no grant check,
     * so the collapsed state never shows a check mark. It only shows the "next" toast once the
     * step has moved to bg_run.
     */
    private fun updateLockAppSettingsView(state: Boolean) {
        binding.lockAppSettingsGroup.visibility = View.VISIBLE
        binding.otherSettingsTipsView.visibility = View.VISIBLE
        // Only the background-run group follows this one, so it is the only group hidden here.
        if (state) {
            binding.backgroundRunSettingsGroup.visibility = View.GONE
            binding.permissionLockAppDetailsView.visibility = View.VISIBLE
            scrollBottom()
        } else {
            binding.permissionLockAppDetailsView.visibility = View.GONE
            if (DataShare.getStringValue("permission_check_step_key") == ("bg_run")) {
                showToast(resources.getString(R.string.permission_next_toast_tips))
            }
        }
    }

    /**
     * Being last, this section hides nothing else. It also makes otherSettingsTipsView visible, as
     * the lock app section does.
     */
    private fun updateBackRunSettingsView(state: Boolean) {
        binding.otherSettingsTipsView.visibility = View.VISIBLE
        binding.backgroundRunSettingsGroup.visibility = View.VISIBLE
        if (state) {
            binding.permissionBackgroundRunDetailsView.visibility = View.VISIBLE
            scrollBottom()
        } else {
            binding.permissionBackgroundRunDetailsView.visibility = View.GONE
            // This toast uses the completion string instead of the "next" string. It appears only
            // during the single redraw while the step is "end".
            if (DataShare.getStringValue("permission_check_step_key") == ("end")) {
                showToast(resources.getString(R.string.permission_complete_toast_tips))
            }
        }
    }

}
