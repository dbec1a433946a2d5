/*
 * Runs the floating ball and a floating calculator inside an accessibility service, which lets it
 * press Home, Back and Recents and take screenshots for the user. Commands arrive as broadcast
 * actions registered in onCreate and all pass through onAction, which either acts directly or
 * forwards to the ball. The ball first appears when the system connects the service. The
 * calculator is a separate overlay window held in calculatorBinding; showCalculator adds it and
 * closeCalculator removes it. The companion opens each permission's settings page and reports its
 * state, partly from marks stored in DataShare.
 */
package ej.easyjoy.floatbutton

import android.accessibilityservice.AccessibilityService
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.widget.SeekBar

import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.cal.constant.Tools
import ej.easyjoy.calculator.BzFragment
import ej.easyjoy.wxpay.cn.databinding.FloatCalculatorContentLayoutBinding
import ej.easyjoy.wxpay.cn.databinding.FloatCalculatorLayoutBinding

/**
 * The floating ball's accessibility service; Tools.isAccessibilitySettingsOn looks for it by this
 * name. It owns the ball (FloatWindowMenu) and the floating calculator, and carries out the
 * actions that the ball, its settings and the home broadcast. Its companion opens the page of each
 * permission that the permission screens guide the user through, and tells whether each is on.
 */
class CustomAccessibilityService : AccessibilityService() {
    /**
     * Created on first show and reused afterwards. It is null until the service connects or an
     * open action arrives.
     */
    private var floatWindowMenu: FloatWindowMenu? = null
    /**
     * Non-null exactly while the calculator window is on screen, which stops a second window being
     * added.
     */
    private var calculatorBinding: FloatCalculatorLayoutBinding? = null
    /**
     * The torch state as this service last set it. A torch switched elsewhere is not seen here.
     */
    private var isTorchOn = false

    /**
     * Every broadcast action goes through onAction, the same path as the service's own open call.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onAction(intent.action)
        }
    }

    override fun onCreate() {
        super.onCreate()
        val filter = IntentFilter()
        // Only actions listed in ACTIONS reach the receiver, so a new action must be added there
        // as well as in onAction.
        ACTIONS.forEach { filter.addAction(it) }
        // The app sends these to itself; from Android 13 a receiver says that it takes no others.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, filter)
        }
    }

    /**
     * Once the system binds the service, the ball is shown as if the open action had been sent.
     */
    override fun onServiceConnected() {
        super.onServiceConnected()
        onAction(IntentExtras.ACTION_FLOAT_WINDOW_OPEN)
    }

    override fun onDestroy() {
        // The receiver is removed first, so no action arrives while the ball and calculator
        // windows are being taken down.
        unregisterReceiver(receiver)
        floatWindowMenu?.removeImageBtn()
        closeCalculator()
        super.onDestroy()
    }

    /**
     * Unknown or null actions match no branch and are ignored. Actions for the ball do nothing
     * until it has been created.
     */
    private fun onAction(action: String?) {
        when (action) {
            IntentExtras.ACTION_FLOAT_WINDOW_OPEN -> showBall()
            IntentExtras.ACTION_FLOAT_WINDOW_CLOSE -> {
                floatWindowMenu?.updateStartLocation()
                floatWindowMenu?.removeImageBtn()
            }
            // These global actions act as the system Home, Back and Recents keys, which an
            // accessibility service is able to press.
            IntentExtras.ACTION_FLOAT_WINDOW_HOME -> performGlobalAction(GLOBAL_ACTION_HOME)
            IntentExtras.ACTION_FLOAT_WINDOW_BACK -> performGlobalAction(GLOBAL_ACTION_BACK)
            IntentExtras.ACTION_FLOAT_WINDOW_TASK -> performGlobalAction(GLOBAL_ACTION_RECENTS)
            // ShortCutActivity locks through LockReceiver's device admin, or asks for it.
            IntentExtras.ACTION_FLOAT_WINDOW_LOCK ->
                startActivity(Intent(this, ShortCutActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            IntentExtras.ACTION_FLOAT_WINDOW_MAIN -> openApp()
            IntentExtras.ACTION_CLICK_FLASHLIGHT -> switchTorch()
            IntentExtras.ACTION_TAKE_SCREENSHOT -> {
                // A stored value of 1 hides the ball before the shot; any other value leaves it in
                // the picture.
                if (DataShare.getValue(IntentExtras.SCREENSHOT_HIDE_FLOAT_STATE) == 1) {
                    floatWindowMenu?.hideFloatWindow()
                }
                // The screenshot global action exists from Android 9, so on older systems only the
                // hiding above happens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) performGlobalAction(GLOBAL_ACTION_TAKE_SCREENSHOT)
            }
            // ADJUST_SAME with FLAG_SHOW_UI opens the media volume panel without changing the
            // level.
            IntentExtras.ACTION_VOLUME_PANEL_SETTINGS -> (getSystemService(Context.AUDIO_SERVICE) as AudioManager)
                .adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI)
            // Reapplies the three images from the current theme, then has the ball redraw its
            // centre.
            IntentExtras.ACTION_FLOAT_THEME_CHANGE -> floatWindowMenu?.let {
                it.setFloatButtonCenterResource(ThemeUtils.getFloatCenterButtonResource())
                it.setFloatButtonCenterHideLeftResource(ThemeUtils.getFloatCenterButtonHideLeftResource())
                it.setFloatButtonCenterHideRightResource(ThemeUtils.getFloatCenterButtonHideRightResource())
                it.updateButtonCenterTheme()
            }
            IntentExtras.ACTION_FLOAT_WINDOW_HIDE_OPEN -> floatWindowMenu?.hideFloatWindowAfter5S()
            IntentExtras.ACTION_FLOAT_WINDOW_HIDE_CLOSE -> floatWindowMenu?.closeHideState()
            IntentExtras.ACTION_FLOAT_WINDOW_LOCATION_OPEN -> floatWindowMenu?.goLocation()
            // Both actions move the ball in the same way.
            IntentExtras.ACTION_FLOAT_START_LOCATION_CHANGE, IntentExtras.ACTION_FLOAT_WINDOW_MOVE_DEFAULT -> floatWindowMenu?.moveFloatMenu()
            IntentExtras.ACTION_SET_FLOAT_BUTTON_CLICK_ENABLE -> floatWindowMenu?.isTouchUnable = false
            IntentExtras.ACTION_SET_FLOAT_BUTTON_CLICK_UNABLE -> floatWindowMenu?.isTouchUnable = true
            IntentExtras.ACTION_CAL_FLOAT_OPEN -> showCalculator()
            IntentExtras.ACTION_CAL_FLOAT_CLOSE -> closeCalculator()
        }
    }

    /**
     * The ball shows only while it is switched on (state_float_open), with the chosen theme.
     */
    private fun showBall() {
        // An existing ball is reused, so repeated open actions never create a second one. Its
        // images are refreshed each time before showFloat.
        val menu = floatWindowMenu ?: FloatWindowMenu(this).also { floatWindowMenu = it }
        menu.setFloatButtonCenterResource(ThemeUtils.getFloatCenterButtonResource())
        menu.setFloatButtonCenterHideLeftResource(ThemeUtils.getFloatCenterButtonHideLeftResource())
        menu.setFloatButtonCenterHideRightResource(ThemeUtils.getFloatCenterButtonHideRightResource())
        menu.showFloat()
    }

    private fun openApp() {
        // If there is no launch intent for this package, nothing is started.
        val intent = packageManager.getLaunchIntentForPackage(packageName) ?: return
        // NEW_TASK is required to start an activity from a service.
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun switchTorch() {
        val cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            // The first camera in the list drives the torch. With no camera, the call returns
            // quietly.
            val cameraId = cameraManager.cameraIdList.firstOrNull() ?: return
            cameraManager.setTorchMode(cameraId, !isTorchOn)
            // The flag is flipped only after setTorchMode succeeds, so a failure leaves the stored
            // state unchanged.
            isTorchOn = !isTorchOn
        } catch (e: Exception) {
        }
    }

    /**
     * The floating calculator: typed keys build the expression, '=' computes it as the standard
     * calculator does, the bar above opens the app, sets the window's transparency or closes it.
     */
    private fun showCalculator() {
        // Only one calculator window exists at a time, so a second open action does nothing.
        if (calculatorBinding != null) return
        val binding = FloatCalculatorLayoutBinding.inflate(LayoutInflater.from(this))
        // The keypad is inflated directly into the window's contentGroup.
        val content = FloatCalculatorContentLayoutBinding.inflate(LayoutInflater.from(this), binding.contentGroup, true)
        // Digits, the point, the operators and percent share one handler, keyed by the text each
        // appends.
        val keys = mapOf(content.zero to "0", content.one to "1", content.two to "2", content.three to "3",
            content.four to "4", content.five to "5", content.six to "6", content.seven to "7", content.eight to "8",
            content.nine to "9", content.dot to ".", content.add to "+", content.sub to "-", content.mul to "×",
            content.divide to "÷", content.bai to "%")
        keys.forEach { (key, text) ->
            key.setOnClickListener {
                val input = content.input.text.toString()
                // A lone 0 is replaced by a digit but kept before a point or operator: 0 then 7
                // gives 7, 0 then . gives 0., and 0 then + gives 0+.
                content.input.setText(if (input == "0" && text[0].isDigit()) text else input + text)
            }
        }
        content.brackets.setOnClickListener {
            val input = content.input.text.toString()
            // Counts unclosed brackets. With one open and the input ending in a digit, ) or %, the
            // key closes it, so (3+4 becomes (3+4). After an operator it opens another, so (3+
            // becomes (3+(.
            val open = input.count { it == '(' } - input.count { it == ')' }
            val close = open > 0 && (input.last().isDigit() || input.last() == ')' || input.last() == '%')
            content.input.setText(if (close) "$input)" else if (input == "0") "(" else "$input(")
        }
        content.c.setOnClickListener {
            content.input.setText("0")
            content.resultView.text = ""
            content.numberConvertView.text = ""
        }
        content.bksp.setOnClickListener {
            val input = content.input.text.toString()
            // Deleting the last character leaves 0, so the input never becomes empty.
            content.input.setText(if (input.length > 1) input.dropLast(1) else "0")
        }
        content.equal.setOnClickListener {
            // ArithmeticException is caught before its parent RuntimeException, so division by
            // zero gets its own tip. On failure, the result and mem keep their old text.
            val input = content.input.text.toString()
            content.tip.text = ""
            try {
                val result = BzFragment.format(BzFragment.evaluate(input))
                content.resultView.text = result
                content.mem.text = "$input=$result"
            } catch (e: ArithmeticException) {
                content.tip.text = getString(ej.easyjoy.wxpay.cn.R.string.not_divide_zero)
            } catch (e: RuntimeException) {
                content.tip.text = getString(ej.easyjoy.wxpay.cn.R.string.cal_error)
            }
        }
        // Copies whatever the result view shows, which is empty if nothing has been computed since
        // the last clear.
        content.copyButton.setOnClickListener {
            (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("result", content.resultView.text))
        }
        content.convertButton.setOnClickListener {
            try {
                // Passes the result text to Tools.number2CNMontrayUnit. A NumberFormatException
                // leaves the converted text as it was.
                content.numberConvertView.text = Tools.number2CNMontrayUnit(this, content.resultView.text.toString())
            } catch (e: NumberFormatException) {
            }
        }
        // The window is closed before the app opens over it.
        binding.backMainButton.setOnClickListener {
            closeCalculator()
            openApp()
        }
        binding.floatCalCloseButton.setOnClickListener { closeCalculator() }
        binding.transparentButton.setOnClickListener {
            // Shows or hides the transparency slider.
            binding.seekBarGroup.visibility = if (binding.seekBarGroup.visibility == android.view.View.VISIBLE) android.view.View.GONE else android.view.View.VISIBLE
        }
        // Saved progress 0..100, default 100, maps to alpha 0.2..1: 100 gives 1, 50 gives 0.6 and
        // 0 gives 0.2, so the window never fully vanishes.
        binding.seekBar.progress = DataShare.getValue(IntentExtras.FLOAT_CAL_ALPHA_PROGRESS_VALUE, 100)
        binding.floatGroup.alpha = 0.2f + binding.seekBar.progress * 0.8f / 100
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.floatGroup.alpha = 0.2f + progress * 0.8f / 100
                // Each change is saved at once, so the next window opens with the same
                // transparency.
                DataShare.putValue(IntentExtras.FLOAT_CAL_ALPHA_PROGRESS_VALUE, progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        val params = WindowManager.LayoutParams()
        // From Android 8 an accessibility service draws over apps with its own overlay type, which
        // needs no overlay permission. Older systems use the system alert type.
        params.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
            else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        // Focusable, so that the input takes the keys; touches outside go to the app below.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        params.format = PixelFormat.RGBA_8888
        params.gravity = Gravity.CENTER
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(binding.root, params)
        // Set only after addView returns, so a failed add leaves the next open action free to try
        // again.
        calculatorBinding = binding
    }

    private fun closeCalculator() {
        // The field is cleared before removal, so even if removeView fails the window counts as
        // closed and a later open can add a new one.
        val binding = calculatorBinding ?: return
        calculatorBinding = null
        try {
            (getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(binding.root)
        } catch (e: Exception) {
        }
    }

    /**
     * Events are not read; the service is used for its global actions and overlay windows.
     */
    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
    }

    override fun onInterrupt() {
    }

    /**
     * The screens' auto buttons pass auto = true and their hand buttons and titles false. Switching
     * a permission on by itself would need the page's window content, which this service does not
     * read (xml/accessibility_service_config), so both open the page for the user.
     */
    companion object {
        /**
         * Every action that onAction handles. onCreate registers the receiver for exactly these.
         */
        private val ACTIONS = listOf(IntentExtras.ACTION_FLOAT_WINDOW_OPEN, IntentExtras.ACTION_FLOAT_WINDOW_CLOSE,
            IntentExtras.ACTION_FLOAT_WINDOW_HOME, IntentExtras.ACTION_FLOAT_WINDOW_BACK, IntentExtras.ACTION_FLOAT_WINDOW_TASK,
            IntentExtras.ACTION_FLOAT_WINDOW_LOCK, IntentExtras.ACTION_FLOAT_WINDOW_MAIN, IntentExtras.ACTION_CLICK_FLASHLIGHT,
            IntentExtras.ACTION_TAKE_SCREENSHOT, IntentExtras.ACTION_VOLUME_PANEL_SETTINGS, IntentExtras.ACTION_FLOAT_THEME_CHANGE,
            IntentExtras.ACTION_FLOAT_WINDOW_HIDE_OPEN, IntentExtras.ACTION_FLOAT_WINDOW_HIDE_CLOSE,
            IntentExtras.ACTION_FLOAT_WINDOW_LOCATION_OPEN, IntentExtras.ACTION_FLOAT_START_LOCATION_CHANGE,
            IntentExtras.ACTION_FLOAT_WINDOW_MOVE_DEFAULT, IntentExtras.ACTION_SET_FLOAT_BUTTON_CLICK_ENABLE,
            IntentExtras.ACTION_SET_FLOAT_BUTTON_CLICK_UNABLE, IntentExtras.ACTION_CAL_FLOAT_OPEN, IntentExtras.ACTION_CAL_FLOAT_CLOSE)

        // Vendor switches that no API reads: each counts as on once the user has been sent to its page.
        private const val LOCK_APP_KEY = "permission_lock_app_check"
        private const val BACKGROUND_EJECT_KEY = "permission_background_eject_check"
        private const val HUAWEI_BATTERY_KEY = "permission_huawei_battery_check"
        private const val VIVO_OTHER_KEY = "permission_vivo_other_check"

        /**
         * From Android 8 this opens the app's own notification settings page; older systems get
         * the app's details page.
         */
        fun checkPermissionNotification(context: Context, auto: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                startSettings(context, intent)
            } else {
                Tools.jumpToSettingPage(context)
            }
        }

        fun checkPermissionFloatShow(context: Context, auto: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Opens the overlay permission page for this package from Android 6; earlier
                // systems get the details page.
                startSettings(context, Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName)))
            } else {
                Tools.jumpToSettingPage(context)
            }
        }

        /**
         * Asks to leave the app out of battery optimisation, so that it keeps running in the background.
         */
        fun checkPermissionBattery(context: Context, auto: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This intent asks the user, in a system dialog, to exempt the package.
                startSettings(context, Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.packageName)))
            } else {
                Tools.jumpToSettingPage(context)
            }
        }

        fun checkPermissionBackgroundRun(context: Context, auto: Boolean) {
            // Background running is requested in the same way as the battery exemption.
            checkPermissionBattery(context, auto)
        }

        /**
         * An app is locked in the recent tasks list, not in the settings: this shows how.
         */
        fun checkPermissionLockApp(context: Context, auto: Boolean) {
            DataShare.putValue(LOCK_APP_KEY, 1)
            context.startActivity(Intent(context, LockAppGuideActivity::class.java))
        }

        fun checkPermissionAutoStart(context: Context, auto: Boolean) {
            // Nothing is stored for auto-start; the call just opens the details page.
            Tools.jumpToSettingPage(context)
        }

        fun checkPermissionBackgroundEject(context: Context, auto: Boolean) {
            DataShare.putValue(BACKGROUND_EJECT_KEY, 1)
            Tools.jumpToSettingPage(context)
        }

        fun checkPermissionsHuweiBattery(context: Context, auto: Boolean) {
            DataShare.putValue(HUAWEI_BATTERY_KEY, 1)
            Tools.jumpToSettingPage(context)
        }

        fun checkPermissionsVivoOther(context: Context, auto: Boolean) {
            DataShare.putValue(VIVO_OTHER_KEY, 1)
            Tools.jumpToSettingPage(context)
        }

        /**
         * MIUI's own switches (pop-ups from the background, lock-screen display) are read by
         * XiaomiPermissionUtilities.
         */
        fun checkPermissionsXiaomiOther(context: Context, auto: Boolean) {
            Tools.jumpToSettingPage(context)
        }

        fun isPermissionBatteryOn(context: Context): Boolean {
            // Battery optimisation starts with Android 6, so older systems count as exempt.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return true
            }
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            return powerManager.isIgnoringBatteryOptimizations(context.packageName)
        }

        /**
         * Counts as on only when the stored value is exactly 1, which the matching check method
         * writes.
         */
        fun isPermissionLockAppOn(): Boolean = DataShare.getValue(LOCK_APP_KEY) == 1

        fun isPermissionBackgroundEjectOn(): Boolean = DataShare.getValue(BACKGROUND_EJECT_KEY) == 1

        fun isPermissionsHuweiBatteryOn(): Boolean = DataShare.getValue(HUAWEI_BATTERY_KEY) == 1

        fun isPermissionsVivoOtherOn(): Boolean = DataShare.getValue(VIVO_OTHER_KEY) == 1

        /**
         * A system without the page gets the app's own details page, where its permissions are.
         */
        private fun startSettings(context: Context, intent: Intent) {
            // Only ActivityNotFoundException falls back to the details page; any other failure
            // from startActivity propagates.
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Tools.jumpToSettingPage(context)
            }
        }
    }
}
