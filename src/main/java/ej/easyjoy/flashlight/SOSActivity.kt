/*
 * Drives the phone torch from one screen in two modes: a manual on/off toggle and a timed SOS
 * blink pattern. Taps on the flash view go through clickFlash to the toggle methods, which use the
 * camera2 torch API on Android 6.0 and later and the legacy Camera preview below it. The SOS
 * button goes through clickSos, which starts MainHandler stepping through sosStep with delayed
 * messages, each step calling sosFlashSDK. flashOpen21, isSOSing and sosStep are shared by these
 * paths, and each path clears pending handler messages before taking over the torch. When the
 * screen is paused with the torch on, a notification is posted whose tap broadcasts back to a
 * receiver here that switches the torch off, and onResume removes it.
 */
package ej.easyjoy.flashlight

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import ej.easyjoy.base.BaseSlideFinishActivity
import ej.easyfone.adcommon.AdListener
import ej.easyjoy.common.newAd.AdManager
import ej.easyjoy.titlebar.CustomPopupWindow
import ej.easyjoy.cal.activity.RecommentActivity
import ej.easyjoy.wxpay.cn.R

import java.lang.ref.WeakReference

class SOSActivity : BaseSlideFinishActivity() {

    /**
     * Created in onCreate; listeners, callbacks and onPause dereference it with !!, so they rely
     * on onCreate having run first.
     */
    private var flashStateView: FlashStateView? = null
    /**
     * True after the toggle methods last switched the torch on. flashAbove23() and flashBelow23()
     * read it to pick on or off, and clickSos and the notification receiver reset it to false so
     * the next tap starts by turning the torch on.
     */
    private var flashOpen21 = false
    /**
     * True while the SOS pattern runs; torchCallback skips UI syncing while it is set, so each
     * blink does not flip the flash view.
     */
    private var isSOSing = false
    private var calMenuPop: CustomPopupWindow? = null

    /**
     * Assigned only on API 23 and later and null below, so the flashAbove23 overloads must only be
     * reached through the SDK checks in their callers.
     */
    @SuppressLint("NewApi")
    private var manager: CameraManager? = null
    private var notificationManager: NotificationManager? = null

    /**
     * Shared by the press and release halves of setImageAnim, so a new touch cancels the running
     * scale animation before replacing it.
     */
    var animator: ValueAnimator? = null

    /**
     * Position in the SOS pattern, 1 to 18; clickSos resets it to 1 and MainHandler increments it
     * after every step.
     */
    private var sosStep = 1
    private val handler = MainHandler(this)

    /**
     * Holds the activity weakly so queued delayed messages do not keep a finished activity
     * reachable; once it is collected, a message does nothing and the chain stops.
     */
    class MainHandler(activity: SOSActivity) :
        Handler() {

        private val mActivity: WeakReference<SOSActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val mainActivity: SOSActivity? = mActivity.get()
            super.handleMessage(msg)
            mainActivity?.run {
                // Odd steps light the torch and even steps turn it off. Steps 1–6 give three 1 s
                // flashes, steps 7–12 three 2 s flashes and steps 13–18 three 1 s flashes, each
                // followed by a 1 s gap, so one pattern lasts 6 + 9 + 6 = 21 s.
                if (sosStep == 1) {
                    sosFlashSDK(true)
                    handler.sendEmptyMessageDelayed(0, 1000)
                } else if (sosStep == 2) {
                    sosFlashSDK(false)
                    handler.sendEmptyMessageDelayed(0, 1000)
                } else if (sosStep == 3) {
                    sosFlashSDK(true)
                    handler.sendEmptyMessageDelayed(0, 1000)
                } else if (sosStep == 4) {
                    sosFlashSDK(false)
                    handler.sendEmptyMessageDelayed(0, 1000)
                } else if (sosStep == 5) {
                    sosFlashSDK(true)
                    handler.sendEmptyMessageDelayed(0, 1000)
                } else if (sosStep == 6) {
                    sosFlashSDK(false)
                    handler.sendEmptyMessageDelayed(0, 1000)
                } else if (sosStep == 7) {
                    sosFlashSDK(true)
                    handler.sendEmptyMessageDelayed(0, 2000)
                } else if (sosStep == 8) {
                    sosFlashSDK(false)
                    handler.sendEmptyMessageDelayed(0, 1000)
                } else if (sosStep == 9) {
                    sosFlashSDK(true)
                    handler.sendEmptyMessageDelayed(0, 2000)
                } else if (sosStep == 10) {
                    sosFlashSDK(false)
                    handler.sendEmptyMessageDelayed(0, 1000)
                } else if (sosStep == 11) {
                    sosFlashSDK(true)
                    handler.sendEmptyMessageDelayed(0, 2000)
                } else if (sosStep == 12) {
                    sosFlashSDK(false)
                    handler.sendEmptyMessageDelayed(0, 1000)
                } else if (sosStep == 13) {
                    sosFlashSDK(true)
                    handler.sendEmptyMessageDelayed(0, 1000)
                } else if (sosStep == 14) {
                    sosFlashSDK(false)
                    handler.sendEmptyMessageDelayed(0, 1000)
                } else if (sosStep == 15) {
                    sosFlashSDK(true)
                    handler.sendEmptyMessageDelayed(0, 1000)
                } else if (sosStep == 16) {
                    sosFlashSDK(false)
                    handler.sendEmptyMessageDelayed(0, 1000)
                } else if (sosStep == 17) {
                    sosFlashSDK(true)
                    handler.sendEmptyMessageDelayed(0, 1000)
                } else if (sosStep == 18) {
                    sosFlashSDK(false)
                    handler.sendEmptyMessageDelayed(0, 1000)
                } else {
                    isSOSing = false
                    setSosImage(false)
                }
                // Incremented after the branch runs, so the next delayed message handles the
                // following step.
                sosStep++
            }
        }

    }

    /**
     * Cancels only a running animation; a finished or never-created animator is left alone.
     */
    fun cancelAnimator() {
        if (animator != null) {
            if (animator!!.isRunning) {
                animator!!.cancel()
            }
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sos)
        setWindowStatusBarColor(this, R.color.main_bg_color_dark)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            manager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
            // Torch changes, including those made outside this screen, arrive on a Handler bound
            // to the main thread and are mirrored into the UI by torchCallback.
            manager!!.registerTorchCallback(torchCallback, Handler())
        }
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // When true, the flash view is tapped in code at the end of onCreate, after all listeners
        // and the receiver are in place.
        val isClickState = intent.getBooleanExtra("isClickState", false)
        findViewById<View>(R.id.back_button).setOnClickListener {
            finish()
        }
        findViewById<View>(R.id.more_button).setOnClickListener {
            initCalMenu()
            // initCalMenu builds the popup only once, and later taps reuse it.
            calMenuPop!!.showAsDropDown(it)
        }
        val offOnBitmap =
            BitmapFactory.decodeResource(resources, R.mipmap.flash_button)
        val backgroundBitmap =
            BitmapFactory.decodeResource(resources, R.mipmap.flash_button_bg)
        val width = backgroundBitmap.width
        val height = backgroundBitmap.height
        // The flash view is sized to the background bitmap's pixel dimensions.
        val layoutParams =
            LinearLayout.LayoutParams(width, height)
        flashStateView =
            FlashStateView(this, offOnBitmap, backgroundBitmap)
        flashStateView!!.layoutParams = layoutParams
        findViewById<LinearLayout>(R.id.flash_area).addView(flashStateView)
        flashStateView!!.setOnClickListener {
            if (flashStateView!!.isOn) {
                // The background and torch change only when setState returns true; otherwise the
                // tap has no effect.
                if (flashStateView!!.setState(false)) {
                    findViewById<LinearLayout>(R.id.flash_background)
                        .setBackgroundResource(R.mipmap.flash_area_n)
                    // clickFlash toggles by flashOpen21 rather than by the view state, so the two
                    // must stay in step.
                    clickFlash()
                }
            } else {
                if (flashStateView!!.setState(true)) {
                    findViewById<LinearLayout>(R.id.flash_background)
                        .setBackgroundResource(R.mipmap.flash_area_p)
                    clickFlash()
                }
            }
        }
        findViewById<View>(R.id.sos_off_on).setOnClickListener {
            clickSos()
        }
        AdManager.getInstance().showGMBannerAd(this, findViewById(R.id.banner_area),
                "947040845", object : AdListener(){})
        var intentFilter = IntentFilter()
        intentFilter.addAction(ACTION_FLASHLIGHT_STATE)
        // Receives the broadcast sent by the notification's content intent; it is unregistered in
        // onDestroy.
        registerReceiver(flashlightReceiver, intentFilter)
        if (isClickState) {
            // performClick runs the same listener as a real tap.
            flashStateView!!.performClick()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending SOS messages are removed before the torch is switched off, so no queued step
        // lights it again after destruction.
        handler.removeCallbacksAndMessages(null)
        isSOSing = false
        unregisterReceiver(flashlightReceiver)
        manager?.unregisterTorchCallback(torchCallback)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            flashBelow23(false)
        } else {
            flashAbove23(false)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back finishes the screen and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A relaunch carrying isClickState toggles the flash view once more, the same as a tap.
        if (intent != null && intent.getBooleanExtra("isClickState", false)) {
            flashStateView!!.performClick()
        }
    }

    private fun clickFlash() {
        // Stops any SOS in progress so the manual toggle owns the torch.
        handler.removeCallbacksAndMessages(null)
        isSOSing = false
        findViewById<ImageView>(R.id.sos_off_on).setImageResource(R.mipmap.sos_off_icon)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            flashBelow23()
        } else {
            flashAbove23()
        }
    }

    private fun clickSos() {
        // Reset so that a manual toggle after SOS starts by turning the torch on.
        flashOpen21 = false
        if (flashStateView!!.isOn) {
            flashStateView!!.setState(false)
            findViewById<LinearLayout>(R.id.flash_background)
                .setBackgroundResource(R.mipmap.flash_area_n)
        }
        // Pressing while SOS runs stops it and switches the torch off; otherwise the pattern
        // restarts from step 1 with no delay.
        if (isSOSing) {
            handler.removeCallbacksAndMessages(null)
            sosFlashSDK(false)
            isSOSing = false
            findViewById<ImageView>(R.id.sos_off_on).setImageResource(R.mipmap.sos_off_icon)
        } else {
            sosStep = 1
            isSOSing = true
            // Clearing the queue first means only one message chain advances sosStep.
            handler.removeCallbacksAndMessages(null)
            handler.sendEmptyMessage(0)
            findViewById<ImageView>(R.id.sos_off_on).setImageResource(R.mipmap.sos_on_icon)
        }

    }

    private fun initCalMenu() {
        // Built only on first use; later calls reuse the same popup and its listeners.
        if (calMenuPop == null) {
            val menuView = LayoutInflater.from(this).inflate(R.layout.module_top_menu_layout, null)
            val root = menuView.findViewById<LinearLayout>(R.id.root)
            calMenuPop = CustomPopupWindow(this, menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            calMenuPop!!.contentView = menuView
            menuView.findViewById<TextView>(R.id.recommend_menu).setOnClickListener {
                calMenuPop!!.dismiss()
                val uri = Uri.parse("https://products.example")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
            menuView.findViewById<TextView>(R.id.product_menu).setOnClickListener {
                calMenuPop!!.dismiss()
                val intent = Intent(this, RecommentActivity::class.java)
                startActivity(intent)
            }
            // When showAdForAuditing_1 returns false, the recommend entry is hidden.
            val showAd = AdManager.getInstance().showAdForAuditing_1(this)
            if (!showAd) {
                menuView.findViewById<TextView>(R.id.recommend_menu).visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Cancels the notification posted in onPause, if there is one.
        removeNotification()
    }

    override fun onPause() {
        super.onPause()
        // The notification is posted only when the flash view shows the torch on.
        if (flashStateView!!.isOn) {
            sendActionNotification()
        }
    }

    private fun removeNotification() {
        Log.e("999999", "removeNotification")
        // Cancels by the same tag and id pair that sendActionNotification posts with.
        notificationManager!!.cancel(CHANNEL_ID, NOTIFICATION_ID)
    }

    private fun sendActionNotification() {
        // Below API 26 no notification is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID, getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            // Sound and vibration pattern are cleared on the channel so posting does not bring a
            // channel sound or vibration pattern.
            channel.setSound(null, null)
            channel.vibrationPattern = null
            notificationManager!!.createNotificationChannel(channel)
            val intent = Intent()
            intent.action = ACTION_FLASHLIGHT_STATE
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            // Tapping the notification sends the ACTION_FLASHLIGHT_STATE broadcast to
            // flashlightReceiver rather than opening an activity, and setAutoCancel removes the
            // notification on that tap.
            val pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            val notification = Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.app_icon_1)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("点击关闭手电筒")
                .setAutoCancel(true)
                .setShowWhen(true)
                .setContentIntent(pendingIntent)
            notificationManager!!.notify(
                CHANNEL_ID,
                NOTIFICATION_ID,
                notification.build()
            )
        }
    }

    private var flashlightReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Turns the torch off through CameraManager on camera id "0", resets flashOpen21 so
            // the next tap turns it on, and updates the flash view when the views can be found.
            if (intent != null && intent.action == ACTION_FLASHLIGHT_STATE) {
                val cameraManager =
                    context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                cameraManager.setTorchMode("0", false)
                flashOpen21 = false
                if (flashStateView != null && findViewById<LinearLayout>(R.id.flash_background) != null) {
                    flashStateView!!.setState(false)
                    findViewById<LinearLayout>(R.id.flash_background).setBackgroundResource(R.mipmap.flash_area_n)
                }
            }
        }
    }

    private fun setImageAnim(view: View) {
        view.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                cancelAnimator()
                // Press shrinks the view to 90% over 200 ms; release animates from whatever scale
                // was reached back to full size.
                animator = ValueAnimator.ofFloat(1.0f, 0.9f)
                animator!!.duration = 200
                animator!!.addUpdateListener { animation ->
                    val animated = animation.animatedValue as Float
                    view.scaleX = animated
                    view.scaleY = animated
                }
                animator!!.start()
            } else if (event!!.action == MotionEvent.ACTION_UP) {
                cancelAnimator()
                animator = ValueAnimator.ofFloat(view.scaleX, 1.0f)
                animator!!.duration = 200
                animator!!.addUpdateListener { animation ->
                    val animated = animation.animatedValue as Float
                    view.scaleX = animated
                    view.scaleY = animated
                }
                animator!!.start()
            }
            // Returning false leaves the touch unconsumed, so click handling still runs.
            false
        }
    }

    private fun setSosImage(isSOS: Boolean) {
        if (isSOS) {
            findViewById<ImageView>(R.id.sos_off_on).setImageResource(R.mipmap.sos_on_icon)
        } else {
            findViewById<ImageView>(R.id.sos_off_on).setImageResource(R.mipmap.sos_off_icon)
        }
    }

    /**
     * Picks the API by SDK level like clickFlash, but sets an explicit state instead of toggling
     * and leaves flashOpen21 untouched.
     */
    private fun sosFlashSDK(isOpen: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            flashBelow23(isOpen  )
        } else {
            flashAbove23(isOpen )
        }
    }

    /**
     * Sets the torch on camera id "0" to the requested state. Exceptions from setTorchMode are
     * printed and swallowed, so a failure leaves the torch as it was. Like the other three flash
     * methods, it is synchronized on the activity.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Synchronized
    fun flashAbove23(isOpen: Boolean) {
        //此处完成打开和关闭闪光灯
        if (isOpen) {
            try {
                manager!!.setTorchMode("0", true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                manager!!.setTorchMode("0", false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Legacy path for API below 23. For each system feature named FEATURE_CAMERA_FLASH, on opens
     * camera 0 if needed, sets torch flash mode and starts a preview. Off stops the preview and
     * releases the camera, so the next on call reopens it.
     */
    @SuppressWarnings("deprecation")
    @Synchronized
    fun flashBelow23(isOpen: Boolean) {
        if (isOpen) {
            val pm = this.packageManager
            val features = pm.systemAvailableFeatures
            for (f in features) {
                // 判断设备是否支持闪光灯
                if (PackageManager.FEATURE_CAMERA_FLASH == f.name) {
                    Log.i(
                        "FlashLightActivity",
                        "f.name:" + f.name
                    )
                    // Reuses an open camera so repeated on calls do not open it twice.
                    if (camera == null) {
                        camera = Camera.open(0)
                    }
                    val parameters = camera!!.parameters
                    parameters.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                    camera!!.parameters = parameters
                    camera!!.startPreview()
                }
            }
        } else {
            if (camera != null) {
                camera!!.stopPreview()
                camera!!.release()
                camera = null
            }

        }

    }

    /**
     * Held by the legacy path between on and off calls; null whenever no camera is open.
     */
    private var camera: Camera? = null

    //闪光灯打开或关闭后同步界面状态（SOS 进行中除外）
    @TargetApi(Build.VERSION_CODES.M)
    private val torchCallback = object : CameraManager.TorchCallback() {
        override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
            super.onTorchModeChanged(cameraId, enabled)
            if (!isSOSing) {
                if (enabled) {
                    flashStateView!!.setState(true)
                    // A torch turned on outside SOS also resets the SOS icon to off.
                    findViewById<ImageView>(R.id.sos_off_on).setImageResource(R.mipmap.sos_off_icon)
                    findViewById<LinearLayout>(R.id.flash_background)
                        .setBackgroundResource(R.mipmap.flash_area_p)
                } else {
                    flashStateView!!.setState(false)
                    findViewById<LinearLayout>(R.id.flash_background)
                        .setBackgroundResource(R.mipmap.flash_area_n)
                }
            }
        }
    }

    /**
     * Toggle variant: switches the torch according to flashOpen21 and then flips the flag. The
     * flag changes even when setTorchMode throws.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Synchronized
    fun flashAbove23() {
        //此处完成打开和关闭闪光灯
        if (!flashOpen21) {
            try {
                manager!!.setTorchMode("0", true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            flashOpen21 = true
        } else {
            try {
                manager!!.setTorchMode("0", false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            flashOpen21 = false
        }

    }

    /**
     * Toggle variant of flashBelow23(Boolean) with the same camera handling; after an on call
     * flashOpen21 is true even if no flash feature is listed.
     */
    @SuppressWarnings("deprecation")
    @Synchronized
    fun flashBelow23() {
        if (!flashOpen21) {
            val pm = this.packageManager
            val features = pm.systemAvailableFeatures
            for (f in features) {
                // 判断设备是否支持闪光灯
                if (PackageManager.FEATURE_CAMERA_FLASH == f.name) {
                    Log.i(
                        "FlashLightActivity",
                        "f.name:" + f.name
                    )
                    if (camera == null) {
                        camera = Camera.open(0)
                    }
                    val parameters = camera!!.parameters
                    parameters.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                    camera!!.parameters = parameters
                    camera!!.startPreview()
                }
            }
            flashOpen21 = true
        } else {
            if (camera != null) {
                camera!!.stopPreview()
                camera!!.release()
                camera = null
            }
            flashOpen21 = false
        }

    }

    /**
     * CHANNEL_ID also serves as the notification tag, and the action string links the
     * notification's broadcast to flashlightReceiver.
     */
    companion object {
        private const val ACTION_FLASHLIGHT_STATE = "action_flashlight_state"
        private val CHANNEL_ID = "tools"
        private val NOTIFICATION_ID = 111
    }
}
