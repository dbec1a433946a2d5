/*
 * Guides the user through a fixed sequence of permission steps on one screen and stores the
 * current step under "permission_check_step_key" in DataShare, so progress survives leaving for
 * system settings and coming back. The steps run init, float_show, notification, lock_app, bg_run,
 * end and then complete. onResume calls checkPermissions, which reads the stored step and skips
 * past any step whose permission is already granted. It then calls the per-section update methods
 * to expand the current section and collapse the earlier ones. The click listeners set in onCreate
 * open settings or toggle detail panels. Only the lock-app and background-run buttons advance the
 * stored step themselves.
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
import ej.easyjoy.wxpay.cn.databinding.ActivitySamsungPermissionBinding

class SamsungPermissionActivity : BaseActivity() {

    private lateinit var mComponentName: ComponentName
    private lateinit var policyManager: DevicePolicyManager
    private lateinit var powerManager: PowerManager

    /**
     * Assigned in onCreate before any update method can run; every update method and listener
     * reads views through it.
     */
    lateinit var binding: ActivitySamsungPermissionBinding

    /**
     * Turns the stored step into screen state. Example: the stored step is "init", accessibility
     * is on, the overlay permission is granted and notification is not. The "init" branch writes
     * float_show and recurses, that call writes notification and recurses, and the last call
     * expands the notification section with the first two collapsed. The recursion stops at
     * lock_app at the latest, because that branch never advances. A stored "complete" matches no
     * branch, so nothing is drawn here.
     */
    private fun checkPermissions() {
        // A missing value falls back to "init", so a first run starts at the accessibility step.
        val permissionsKey = DataShare.getStringValue("permission_check_step_key", "init")
        when (permissionsKey) {
            "init" -> {
                if (Tools.isAccessibilitySettingsOn(this)) {
                    DataShare.putValue("permission_check_step_key", "float_show")
                    // The recursive call re-reads the value just written, so granted steps are
                    // skipped in one pass.
                    checkPermissions()
                } else {
                    updateAccessibilitySettingsView(true)
                }
            }
            "float_show" -> {
                if (XXPermissions.isGranted(this, android.Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                    DataShare.putValue("permission_check_step_key", "notification")
                    checkPermissions()
                } else {
                    updateAccessibilitySettingsView(false)
                    updateFloatShowSettingsView(true)
                }
            }
            "notification" -> {
                // The same permission name string is checked again in
                // updateNotificationSettingsView; the two checks must match or the tick and the
                // step disagree.
                if (XXPermissions.isGranted(this, "android.permission.NOTIFICATION_SERVICE")) {
                    DataShare.putValue("permission_check_step_key", "lock_app")
                    checkPermissions()
                } else {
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
            "bg_run" -> {
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateLockAppSettingsView(false)
                updateBackRunSettingsView(true)
            }
            "end" -> {
                updateAccessibilitySettingsView(false)
                updateFloatShowSettingsView(false)
                updateNotificationSettingsView(false)
                updateLockAppSettingsView(false)
                updateBackRunSettingsView(false)
                DataShare.putValue("permission_check_step_key", "complete")
            }
        }
    }

    /**
     * Scrolls to the newly expanded section after the next layout pass rather than immediately,
     * since the visibility changes have not been measured yet. The listener is a lateinit local so
     * the posted Runnable can unregister it. Until that Runnable runs, further layout passes can
     * post more scrolls.
     */
    private fun scrollBottom() {
        val observer: ViewTreeObserver = binding.scrollView.viewTreeObserver
        lateinit var listener: ViewTreeObserver.OnGlobalLayoutListener
        listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.scrollView.post(Runnable {
                    binding.scrollView.fullScroll(View.FOCUS_DOWN)
                    binding.scrollView.viewTreeObserver.removeGlobalOnLayoutListener(listener)
                })

            }
        }
        observer.addOnGlobalLayoutListener(listener)
    }

    private fun showToast(content: String) {
        val toast = Toast.makeText(this, content, Toast.LENGTH_SHORT)
        // The vertical offset is a quarter of ViewUtils.getRealMaxHeight, using integer division:
        // a result of 2400 places the toast 600 px below the top.
        toast.setGravity(Gravity.TOP, 0, ViewUtils.getRealMaxHeight(this) / 4)
        toast.show()
    }

    /**
     * The accessibility step is first, so expanding it hides every later group. Collapsing it
     * picks the check mark or the two "choose" views from the live accessibility state, not from
     * the stored step.
     */
    private fun updateAccessibilitySettingsView(isVisible: Boolean) {
        if (isVisible) {
            binding.accessibilitySettingChooseView.visibility = View.GONE
            binding.permissionAccessibilityExpandView.visibility = View.GONE
            binding.permissionAccessibilityCheckView.visibility = View.GONE
            binding.permissionAccessibilityDetailsGroup.visibility = View.VISIBLE
            binding.permissionFloatShowGroup.visibility = View.GONE
            binding.permissionNotificationGroup.visibility = View.GONE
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
                // Shown each time this runs while float_show is the stored step, including every
                // resume on that step, not only right after the grant.
                if (DataShare.getStringValue("permission_check_step_key") == "float_show") {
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
     * The group is made visible unconditionally, so any call, expanding or collapsing, reveals
     * this section. Expanding also hides the groups that come after it.
     */
    private fun updateFloatShowSettingsView(isVisible: Boolean) {
        binding.permissionFloatShowGroup.visibility = View.VISIBLE
        if (isVisible) {
            binding.permissionFloatShowAutoButton.visibility = View.GONE
            binding.permissionFloatShowAutoBigButton.visibility = View.VISIBLE
            binding.permissionFloatShowCheckView.visibility = View.GONE
            binding.permissionFloatShowExpandView.visibility = View.GONE
            binding.permissionFloatShowDetailsGroup.visibility = View.VISIBLE
            binding.permissionNotificationGroup.visibility = View.GONE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.backgroundRunSettingsGroup.visibility = View.GONE
            scrollBottom()
        } else {
            binding.permissionFloatShowDetailsGroup.visibility = View.GONE
            binding.permissionFloatShowExpandView.setImageResource(R.drawable.permission_expand_uncheck_image)
            binding.permissionFloatShowExpandView.visibility = View.VISIBLE
            binding.permissionFloatShowAutoBigButton.visibility = View.GONE
            // The tick versus the auto and hand buttons follow the live overlay grant, so a
            // permission revoked later shows the buttons again even on a later step.
            if (XXPermissions.isGranted(this, android.Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                binding.permissionFloatShowAutoButton.visibility = View.GONE
                binding.permissionFloatShowCheckView.visibility = View.VISIBLE
                binding.permissionFloatShowHandButton.visibility = View.GONE
                // Toasts only while notification is the stored step, the step right after this
                // one.
                if (DataShare.getStringValue("permission_check_step_key") == "notification") {
                    showToast(resources.getString(R.string.permission_next_toast_tips))
                }
            } else {
                binding.permissionFloatShowAutoButton.visibility = View.VISIBLE
                binding.permissionFloatShowCheckView.visibility = View.GONE
                binding.permissionFloatShowHandButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Works like updateFloatShowSettingsView, one step later: it always reveals its group and
     * hides only the groups after it when expanding.
     */
    private fun updateNotificationSettingsView(isVisible: Boolean) {
        binding.permissionNotificationGroup.visibility = View.VISIBLE
        if (isVisible) {
            binding.permissionNotificationAutoButton.visibility = View.GONE
            binding.permissionNotificationAutoBigButton.visibility = View.VISIBLE
            binding.permissionNotificationCheckView.visibility = View.GONE
            binding.permissionNotificationExpandView.visibility = View.GONE
            binding.permissionNotificationDetailsGroup.visibility = View.VISIBLE
            binding.otherSettingsTipsView.visibility = View.GONE
            binding.lockAppSettingsGroup.visibility = View.GONE
            binding.backgroundRunSettingsGroup.visibility = View.GONE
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
                // Toasts while lock_app is the stored step, the step right after this one.
                if (DataShare.getStringValue("permission_check_step_key") == "lock_app") {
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
     * Both the lock-app group and otherSettingsTipsView stay visible in either mode. Unlike the
     * earlier sections, collapsing does no live permission check, so there is no tick to show.
     */
    private fun updateLockAppSettingsView(isVisible: Boolean) {
        binding.lockAppSettingsGroup.visibility = View.VISIBLE
        binding.otherSettingsTipsView.visibility = View.VISIBLE
        if (isVisible) {
            binding.backgroundRunSettingsGroup.visibility = View.GONE
            binding.permissionLockAppDetailsView.visibility = View.VISIBLE
            scrollBottom()
        } else {
            binding.permissionLockAppDetailsView.visibility = View.GONE
            // Toasts while bg_run is the stored step, the step right after this one.
            if (DataShare.getStringValue("permission_check_step_key") == "bg_run") {
                showToast(resources.getString(R.string.permission_next_toast_tips))
            }
        }
    }

    /**
     * The last section, so expanding has no later groups to hide.
     */
    private fun updateBackRunSettingsView(isVisible: Boolean) {
        binding.otherSettingsTipsView.visibility = View.VISIBLE
        binding.backgroundRunSettingsGroup.visibility = View.VISIBLE
        if (isVisible) {
            binding.permissionBackgroundRunDetailsView.visibility = View.VISIBLE
            scrollBottom()
        } else {
            binding.permissionBackgroundRunDetailsView.visibility = View.GONE
            // Uses the completion message instead of the next-step tip because "end" is the final
            // step before "complete".
            if (DataShare.getStringValue("permission_check_step_key") == "end") {
                showToast(resources.getString(R.string.permission_complete_toast_tips))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When this flag is false or absent, the step is forced to "complete". checkPermissions
        // then matches no branch, and onResume just shows every section collapsed.
        if (!DataShare.getValue("permissions_is_new_user_1", false)) {
            DataShare.putValue("permission_check_step_key", "complete")
        }
        StatusBarUtils.setStatusBarColor(this, R.color.user_settings_bg_color)
        binding = ActivitySamsungPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        policyManager = getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        val adminReceiver = ComponentName(this, LockReceiver::class.java)
        mComponentName = adminReceiver
        binding.backView.setOnClickListener {
            finish()
        }
        binding.guideTipsView.setOnClickListener {
            val privacyIntent = Intent(this, PrivacyActivity::class.java)
            privacyIntent.putExtra("title", "教程")
            privacyIntent.putExtra("url", "https://guide.example/permission-settings/")
            startActivity(privacyIntent)
        }

        binding.accessibilitySettingChooseView.setOnClickListener {
            Tools.jumpToSettingPage(this)
        }
        binding.accessibilitySettingChooseBigView.setOnClickListener {
            Tools.jumpToSettingPage(this)
        }
        // Unlike the float and notification expanders, this toggle also swaps the arrow image, and
        // it decides by the details group's current visibility.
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
        // The title and hand buttons pass false, and both auto buttons pass true. The screen is
        // not refreshed here; the result is picked up by the next onResume.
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
        // Toggles only the details group; the arrow image keeps whatever
        // updateNotificationSettingsView last set.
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

        // Tapping the title toggles the details panel without touching the stored step.
        binding.lockAppSettingsTitleView.setOnClickListener {
            if (binding.permissionLockAppDetailsView.visibility == View.VISIBLE) {
                binding.permissionLockAppDetailsView.visibility = View.GONE
            } else {
                binding.permissionLockAppDetailsView.visibility = View.VISIBLE
            }
        }
        // The service call comes first. The step then moves from lock_app to bg_run only if
        // accessibility is on and the stored step is exactly lock_app, so taps on other steps
        // cannot skip ahead. The new step appears on the next onResume.
        binding.permissionLockAppHandButton.setOnClickListener {
            CustomAccessibilityService.checkPermissionLockApp(this, false)
            if (Tools.isAccessibilitySettingsOn(this)) {
                if (DataShare.getStringValue("permission_check_step_key") == "lock_app") {
                    DataShare.putValue("permission_check_step_key", "bg_run")
                }
            }
        }
        // Here the step advances before the service call, the reverse of the lock-app button, and
        // only from bg_run to end with accessibility on. checkPermissions then turns "end" into
        // "complete" on resume.
        binding.permissionBackgroundRunAutoButton.setOnClickListener {
            if (Tools.isAccessibilitySettingsOn(this)) {
                if (DataShare.getStringValue("permission_check_step_key") == "bg_run") {
                    DataShare.putValue("permission_check_step_key", "end")
                }
            }
            CustomAccessibilityService.checkPermissionBackgroundRun(this, true)
        }
        // Same guarded bg_run-to-end advance as the auto button, but passes false to
        // checkPermissionBackgroundRun.
        binding.permissionBackgroundRunHandButton.setOnClickListener {
            if (Tools.isAccessibilitySettingsOn(this)) {
                if (DataShare.getStringValue("permission_check_step_key") == "bg_run") {
                    DataShare.putValue("permission_check_step_key", "end")
                }
            }
            CustomAccessibilityService.checkPermissionBackgroundRun(this, false)
        }
        // Tapping the title toggles the details panel without touching the stored step.
        binding.backgroundRunSettingsTitleView.setOnClickListener {
            if (binding.permissionBackgroundRunDetailsView.visibility == View.VISIBLE) {
                binding.permissionBackgroundRunDetailsView.visibility = View.GONE
            } else {
                binding.permissionBackgroundRunDetailsView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Runs after every return from a settings page, so permissions granted elsewhere are picked
     * up. checkPermissions must run first because its "end" branch may write "complete", and the
     * block below then draws the collapsed screen in the same resume.
     */
    override fun onResume() {
        super.onResume()
        checkPermissions()
        // "complete" has no branch in checkPermissions, so this redraw is what shows the finished
        // screen, with ticks taken from live permission state.
        if (DataShare.getStringValue("permission_check_step_key") == "complete") {
            updateAccessibilitySettingsView(false)
            updateFloatShowSettingsView(false)
            updateNotificationSettingsView(false)
            updateLockAppSettingsView(false)
            updateBackRunSettingsView(false)
        }
    }

    companion object {

        /**
         * Delegates entirely to SamsungPermissionCheckUtils; it does not consult the step value
         * stored by this screen.
         */
        fun getPermissionsComplete(context: Context): Boolean {
            return SamsungPermissionCheckUtils.getPermissionsComplete(context)
        }

    }
}
