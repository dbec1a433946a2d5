/*
 * Runs a step-by-step permission setup wizard whose current step is a string stored through
 * DataShare under permission_check_step_key, moving through init, float_show, notification,
 * bg_run, lock_app, end and complete. On each resume, checkPermissions reads the step, skips past
 * every step whose permission already checks as granted, and then calls the update...View methods
 * to collapse finished sections and expand the current one. The first three steps advance on a
 * permission check, while bg_run and lock_app advance only from the button handlers set up in
 * onCreate. An update method shows a toast when the stored step has just moved past its section.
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
import ej.easyjoy.wxpay.cn.databinding.ActivityPermissionBinding

class PermissionActivity : BaseActivity() {
    /**
     * Assigned in onCreate, so every update method must run after it; onResume and the click
     * handlers always do.
     */
    lateinit var binding: ActivityPermissionBinding
    private lateinit var mComponentName: ComponentName

    private lateinit var powerManager: PowerManager
    private lateinit var policyManager: DevicePolicyManager


    /**
     * Writes the next step and calls itself again, so one call can pass several granted steps. For
     * example, with accessibility on, the overlay granted and notification missing, init becomes
     * float_show, then notification, and that branch expands the notification section. The value
     * complete, or any value outside these branches, matches nothing and leaves the views as they
     * are.
     */
    private fun checkPermissions() {
        // A missing key reads as init, so a user with no stored step starts at the first section.
        when (DataShare.getStringValue("permission_check_step_key", "init")) {
            "init" -> {
                if (Tools.isAccessibilitySettingsOn(this)) {
                    DataShare.putValue("permission_check_step_key", "float_show")
                    checkPermissions()
                } else {
                    // Accessibility is off, so its section is expanded and every section below it
                    // is hidden.
                    updateAccessibilitySettingsView(true)
                }
            }
            "float_show" -> {
                if (XXPermissions.isGranted(this, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                    DataShare.putValue("permission_check_step_key", "notification")
                    checkPermissions()
                } else {
                    // The step already reads float_show here, so collapsing the accessibility
                    // section shows the next-step toast for it.
                    updateAccessibilitySettingsView(false)
                    updateFloatShowSettingsView(true)
                }
            }
            "notification" -> {
                if (XXPermissions.isGranted(this, "android.permission.NOTIFICATION_SERVICE")) {
                    DataShare.putValue("permission_check_step_key", "bg_run")
                    checkPermissions()
                } else {
                    updateAccessibilitySettingsView(false)
                    updateFloatShowSettingsView(false)
                    updateNotificationSettingsView(true)
                }
            }
            "bg_run" -> {
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateBackRunSettingsView(true)
            }
            "lock_app" -> {
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateBackRunSettingsView(false)
                updateLockAppSettingsView(true)
            }
            "end" -> {
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                // The lock-app section is collapsed while the step still reads end, which is what
                // makes it show the completion toast. Writing complete before this call would skip
                // that toast.
                updateLockAppSettingsView(false)
                updateBackRunSettingsView(false)
                DataShare.putValue("permission_check_step_key", "complete")
            }
        }
    }

    /**
     * Waits for the next layout pass so that sections just made VISIBLE have been measured and
     * FOCUS_DOWN reaches the real bottom. The listener removes itself inside the posted block, so
     * it stops firing after that scroll.
     */
    private fun scrollBottom(){
        val listener = object:ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                binding.scrollView.post {
                    binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                    binding.scrollView.viewTreeObserver.removeGlobalOnLayoutListener(this)
                }
            }
        }
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    private fun showToast(tips: String) {
        val toast = Toast.makeText(this, tips, Toast.LENGTH_SHORT)
        // The toast sits near the top, offset by a quarter of the value ViewUtils.getRealMaxHeight
        // returns. A value of 2400 gives 600 pixels.
        toast.setGravity(Gravity.TOP, 0, ViewUtils.getRealMaxHeight(this) / 4)
        toast.show()
    }

    /**
     * 更新无障碍设置状态
     */
    private fun updateAccessibilitySettingsView(isButShowExpand: Boolean) {
        // In the expanded state, the small choose view, the expand arrow and the check mark are
        // hidden, leaving the details group shown. Every later section and the tips view are also
        // hidden, so nothing past the current step is visible.
        if (isButShowExpand) {
            binding.accessibilitySettingChooseView.visibility = View.GONE
            binding.permissionAccessibilityExpandView.visibility = View.GONE
            binding.permissionAccessibilityCheckView.visibility = View.GONE
            binding.permissionAccessibilityDetailsGroup.visibility = View.VISIBLE

            binding.permissionFloatShowGroup.visibility = View.GONE
            binding.permissionNotificationGroup.visibility = View.GONE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.backgroundRunSettingGroup.visibility = View.GONE
            scrollBottom()
        } else {
            binding.permissionAccessibilityExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            binding.permissionAccessibilityDetailsGroup.visibility = View.GONE

            binding.permissionAccessibilityExpandView.visibility = View.VISIBLE
            // The collapsed state follows the live accessibility check rather than the stored
            // step. If the service is turned off again, the choose views come back even after the
            // wizard has moved on.
            if (Tools.isAccessibilitySettingsOn(this)) {
                // 已开启无障碍设置，显示勾选状态
                binding.accessibilitySettingChooseView.visibility = View.GONE
                binding.permissionAccessibilityCheckView.visibility = View.VISIBLE
                binding.accessibilitySettingChooseBigView.visibility = View.GONE

                // The toast fires only while the step is exactly float_show, right after
                // accessibility was passed. Once a later step is stored, collapsing this section
                // stays silent.
                if (DataShare.getStringValue("permission_check_step_key") == "float_show") {
                    val tips = resources.getString(R.string.permission_next_toast_tips)
                    showToast(tips)
                }
            } else {
                binding.accessibilitySettingChooseView.visibility = View.VISIBLE
                binding.permissionAccessibilityCheckView.visibility = View.GONE
                binding.accessibilitySettingChooseBigView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 更新后台允许、自启动设置状态
     */
    private fun updateBackRunSettingsView(isBtnShowDetails: Boolean) {
        // Unlike the other update methods, this one hides the lock-app details view in both
        // branches. In the expanded branch it hides no other section.
        binding.backgroundRunSettingGroup.visibility = View.VISIBLE
        binding.permissionLockAppDetailsView.visibility = View.GONE
        if (isBtnShowDetails) {
            // 显示引导
            binding.permissionBackgroundRunDetailsView.visibility = View.VISIBLE
            binding.otherSettingsTipsView.visibility = View.VISIBLE
            scrollBottom()
        } else {
            binding.permissionBackgroundRunDetailsView.visibility = View.GONE
            // This is reached on the first resume after a background-run button wrote lock_app.
            // The checkPermissions lock_app branch collapses this section and shows the toast
            // here.
            if (DataShare.getStringValue("permission_check_step_key") == "lock_app") {
                val tips = resources.getString(R.string.permission_next_toast_tips)
                showToast(tips)
            }
        }
    }

    /**
     * 更新悬浮窗设置状态
     */
    private fun updateFloatShowSettingsView(isButShowExpand: Boolean) {
        // The float section is made visible in both states, so it stays on screen once the wizard
        // has reached it.
        binding.permissionFloatShowGroup.visibility = View.VISIBLE
        if (isButShowExpand) {
            binding.permissionFloatShowAutoButton.visibility = View.GONE
            binding.permissionFloatShowAutoBigButton.visibility = View.VISIBLE
            binding.permissionFloatShowCheckView.visibility = View.GONE
            binding.permissionFloatShowExpandView.visibility = View.GONE

            // The notification, lock-app and background-run sections and the tips view are hidden,
            // so the wizard shows nothing past this step.
            binding.permissionFloatShowDetailsGroup.visibility = View.VISIBLE
            binding.permissionNotificationGroup.visibility = View.GONE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.backgroundRunSettingGroup.visibility = View.GONE
            scrollBottom()
        } else {
            binding.permissionFloatShowExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            binding.permissionFloatShowDetailsGroup.visibility = View.GONE

            binding.permissionFloatShowExpandView.visibility = View.VISIBLE
            binding.permissionFloatShowAutoBigButton.visibility = View.GONE
            // When collapsed, the check mark or the auto and hand buttons are chosen by a live
            // XXPermissions check of SYSTEM_ALERT_WINDOW. This is the same check checkPermissions
            // uses to leave float_show.
            if (XXPermissions.isGranted(this, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                binding.permissionFloatShowAutoButton.visibility = View.GONE
                binding.permissionFloatShowCheckView.visibility = View.VISIBLE
                binding.permissionFloatShowHandButton.visibility = View.GONE

                // Toasts only right after the overlay step was passed, while the stored step is
                // exactly notification.
                if (DataShare.getStringValue("permission_check_step_key") == "notification") {
                    val tips = resources.getString(R.string.permission_next_toast_tips)
                    showToast(tips)
                }
            } else {
                binding.permissionFloatShowAutoButton.visibility = View.VISIBLE
                binding.permissionFloatShowCheckView.visibility = View.GONE
                binding.permissionFloatShowHandButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 更新锁屏设置状态
     */
    private fun updateLockAppSettingsView(isBtnShowDetails: Boolean) {
        // The lock-app section is shown in both states; only the details view and the tips view
        // depend on the flag.
        binding.lockAppSettingsGroup.visibility = View.VISIBLE
        if (isBtnShowDetails) {
            // 显示引导
            binding.permissionLockAppDetailsView.visibility = View.VISIBLE
            binding.otherSettingsTipsView.visibility = View.VISIBLE
            scrollBottom()
        } else {
            binding.permissionLockAppDetailsView.visibility = View.GONE
            // This toast uses the completion string and fires only while the step is end, which
            // only the end branch of checkPermissions sees.
            if (DataShare.getStringValue("permission_check_step_key") == "end") {
                val tips = resources.getString(R.string.permission_complete_toast_tips)
                showToast(tips)
            }
        }
    }

    /**
     * 通知栏权限设置状态
     */
    private fun updateNotificationSettingsView(isButShowExpand: Boolean) {
        binding.permissionNotificationGroup.visibility = View.VISIBLE
        // The expanded branch hides the tips view and the background-run and lock-app sections, so
        // nothing past this step is visible.
        if (isButShowExpand) {
            binding.permissionNotificationAutoButton.visibility = View.GONE
            binding.permissionNotificationAutoBigButton.visibility = View.VISIBLE
            binding.permissionNotificationCheckView.visibility = View.GONE
            binding.permissionNotificationExpandView.visibility = View.GONE

            binding.permissionNotificationDetailsGroup.visibility = View.VISIBLE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.backgroundRunSettingGroup.visibility = View.GONE
            scrollBottom()
        } else {
            binding.permissionNotificationExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            binding.permissionNotificationDetailsGroup.visibility = View.GONE

            binding.permissionNotificationExpandView.visibility = View.VISIBLE
            binding.permissionNotificationAutoBigButton.visibility = View.GONE
            // Uses the same permission string as checkPermissions, so the check mark and the step
            // advance agree.
            if (XXPermissions.isGranted(this, "android.permission.NOTIFICATION_SERVICE")) {
                binding.permissionNotificationAutoButton.visibility = View.GONE
                binding.permissionNotificationCheckView.visibility = View.VISIBLE
                binding.permissionNotificationHandButton.visibility = View.GONE

                // Toasts only right after the notification step was passed, while the stored step
                // is exactly bg_run.
                if (DataShare.getStringValue("permission_check_step_key") == "bg_run") {
                    val tips = resources.getString(R.string.permission_next_toast_tips)
                    showToast(tips)
                }
            } else {
                binding.permissionNotificationAutoButton.visibility = View.VISIBLE
                binding.permissionNotificationCheckView.visibility = View.GONE
                binding.permissionNotificationHandButton.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unless this flag reads true, the step is forced to complete before anything else runs.
        // The onResume collapse then applies, and the wizard never expands a section.
        if (!DataShare.getValue("permissions_is_new_user_1", false)) {
            // 非新用户直接标记为设置完成
            DataShare.putValue("permission_check_step_key", "complete")
        }
        StatusBarUtils.setStatusBarColor(this, R.color.user_settings_bg_color)
        binding = ActivityPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        policyManager = getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        mComponentName = ComponentName(this, LockReceiver::class.java)

        binding.backView.setOnClickListener {
            finish()
        }

        binding.guideTipsView.setOnClickListener {
            val intent = Intent(this, PrivacyActivity::class.java)
            intent.putExtra("title", "教程")
            intent.putExtra("url", "https://guide.example/permission-settings/")
            startActivity(intent)
        }

        // The small and big choose views and the title view all open the same page through
        // Tools.jumpToSettingPage.
        binding.accessibilitySettingChooseView.setOnClickListener {
            Tools.jumpToSettingPage(this)
        }
        binding.accessibilitySettingChooseBigView.setOnClickListener {
            Tools.jumpToSettingPage(this)
        }
        // 点击无障碍 展开详情
        binding.permissionAccessibilityExpandView.setOnClickListener {
            // Toggles the details group and swaps the arrow between the check and uncheck images,
            // so the arrow always matches the group.
            if (binding.permissionAccessibilityDetailsGroup.visibility == View.GONE) {
                binding.permissionAccessibilityDetailsGroup.visibility = View.VISIBLE
                binding.permissionAccessibilityExpandView.setImageResource(R.drawable.permission_expand_check_image)
            } else {
                binding.permissionAccessibilityDetailsGroup.visibility = View.GONE
                binding.permissionAccessibilityExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            }
        }
        binding.permissionAccessibilityTitleView.setOnClickListener {
            Tools.jumpToSettingPage(this)
        }

        // 点击悬浮窗 展开详情
        binding.permissionFloatShowExpandView.setOnClickListener {
            if (binding.permissionFloatShowDetailsGroup.visibility == View.GONE) {
                binding.permissionFloatShowDetailsGroup.visibility = View.VISIBLE
                binding.permissionFloatShowExpandView.setImageResource(R.drawable.permission_expand_check_image)
            } else {
                binding.permissionFloatShowDetailsGroup.visibility = View.GONE
                binding.permissionFloatShowExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            }
        }
        // The title and hand buttons pass false, while the auto and big auto buttons pass true.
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

        // 点击通知栏权限 展开详情
        binding.permissionNotificationExpandView.setOnClickListener {
            if (binding.permissionNotificationDetailsGroup.visibility == View.GONE) {
                binding.permissionNotificationDetailsGroup.visibility = View.VISIBLE
                binding.permissionNotificationExpandView.setImageResource(R.drawable.permission_expand_check_image)
            } else {
                binding.permissionNotificationDetailsGroup.visibility = View.GONE
                binding.permissionNotificationExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            }
        }
        // The title and hand buttons pass false, while the auto and big auto buttons pass true.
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

        // 后台允许、自启动 展开详情
        binding.backgroundRunSettingsTitleView.setOnClickListener {
            // Toggles only the details view; this section has no arrow image to keep in step.
            if (binding.permissionBackgroundRunDetailsView.visibility == View.VISIBLE) {
                binding.permissionBackgroundRunDetailsView.visibility = View.GONE
            } else {
                binding.permissionBackgroundRunDetailsView.visibility = View.VISIBLE
            }
        }
        binding.permissionBackgroundRunAutoButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionBackgroundRun(this, true)
            // Advances to lock_app only if accessibility is on and the step is exactly bg_run, so
            // a tap at any other step leaves the step alone. No checkPermissions call follows, so
            // the lock-app section appears on the next onResume.
            if (Tools.isAccessibilitySettingsOn(this) && DataShare.getStringValue("permission_check_step_key") == "bg_run") {
                DataShare.putValue("permission_check_step_key", "lock_app")
            }
        }
        // This handler applies the same step guard as the auto button; only the flag passed to
        // checkPermissionBackgroundRun differs.
        binding.permissionBackgroundRunHandButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionBackgroundRun(this, false)
            if(Tools.isAccessibilitySettingsOn(this) && DataShare.getStringValue("permission_check_step_key") == "bg_run") {
                DataShare.putValue("permission_check_step_key", "lock_app")
            }
        }

        // 锁屏设置 展开详情
        binding.lockAppSettingsTitleView.setOnClickListener {
            if (binding.permissionLockAppDetailsView.visibility == View.VISIBLE) {
                binding.permissionLockAppDetailsView.visibility = View.GONE
            } else {
                binding.permissionLockAppDetailsView.visibility = View.VISIBLE
            }
        }
        binding.permissionLockAppHandButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionLockApp(this, false)
            // Unlike the background-run buttons, this handler calls checkPermissions at once. That
            // runs the end branch, which collapses all sections, shows the completion toast and
            // stores complete.
            if(Tools.isAccessibilitySettingsOn(this) && DataShare.getStringValue("permission_check_step_key") == "lock_app") {
                DataShare.putValue("permission_check_step_key", "end")
                checkPermissions()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The value complete comes from onCreate for users who are not new, or from the end
        // branch. Because checkPermissions has no complete branch, these calls are what collapse
        // every section, and none of them toasts, since each toast needs a different step value.
        if (DataShare.getStringValue("permission_check_step_key") == "complete") {
            // 已完成时全部收起
            updateAccessibilitySettingsView(false)
            updateFloatShowSettingsView(false)
            updateNotificationSettingsView(false)
            updateBackRunSettingsView(false)
            updateLockAppSettingsView(false)
        }
        // Runs on every resume, so returning from a settings page re-checks permissions and moves
        // the wizard on without any extra callback.
        checkPermissions()
    }


    companion object {

        /**
         * 返回权限设置是否全部完成
         */
        fun getPermissionsComplete(context: Context): Boolean {
            // Passes the question straight to CurrencyPermissionCheckUtils; the stored wizard step
            // is not consulted here.
            return CurrencyPermissionCheckUtils.getPermissionsComplete(context)
        }
    }

}
