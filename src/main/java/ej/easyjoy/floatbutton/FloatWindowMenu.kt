/*
 * Shows a floating overlay button through WindowManager and drives everything it does: dragging,
 * tapping, long-pressing, sliding to a screen edge, auto-hiding into an edge icon, and opening a
 * full-screen FloatWindowView popup. showFloat must run first: it creates both the ImageView and
 * the popup view, installs the touch listener and starts the first auto-hide timer, and most other
 * public methods do nothing while mImageBtn is null. The button's WindowManager.LayoutParams hold
 * its position, and every path reads, changes and pushes them back with updateViewLayout. Settings
 * are read from DataShare keys at each call, and chosen actions are sent out as broadcast intents
 * for receivers elsewhere to carry out.
 */
package ej.easyjoy.floatbutton

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.hjq.permissions.XXPermissions
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.interfaces.OnInvokeView
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.cal.constant.Tools
import ej.easyjoy.cal.constant.ViewUtils
import ej.easyfone.adcommon.AdListener
import ej.easyjoy.common.newAd.AdManager
import ej.easyjoy.wxpay.cn.R
import java.text.SimpleDateFormat
import java.util.Random
import kotlin.math.abs

/**
 * Takes the context that the init block stores and uses to fetch the WindowManager, which every
 * add, remove and update call goes through.
 */
class FloatWindowMenu(context: Context) {
    /**
     * The floating button, or null when it has not been created or was removed; its layoutParams
     * are always cast to WindowManager.LayoutParams because it is added straight to the window
     * manager.
     */
    private var mImageBtn: ImageView? = null
    private var windowManager: WindowManager? = null
    private var mContext: Context? = null
    /**
     * Raw screen position and time of the last ACTION_DOWN; ACTION_UP compares against them to
     * tell a tap (under 50 px on both axes and at most 500 ms) from a drag or a long press.
     */
    private var mPressX = 0
    private var mPressY = 0
    private var mPressTime: Long = 0
    /**
     * Drawable ids for the normal, right-edge-hidden and left-edge-hidden looks; the setters below
     * replace them and later image swaps pick up the new ids.
     */
    private var floatButtonCenterResource = R.drawable.float_button_center_1_1
    private var floatButtonCenterHideRightResource = R.drawable.float_hide_right_icon
    private var floatButtonCenterHideLeftResource = R.drawable.float_hide_left_icon
    /**
     * Runs the long-press, auto-hide and alpha-restore runnables; mHandler is a separate handler
     * used only for the stepwise edge slide.
     */
    private val handler = Handler()
    /**
     * Produces a fixed-width yyyy-MM-dd day stamp, so plain string comparison orders two stamps by
     * date.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Set once the button is added in showFloat and cleared by removeImageBtn; showFloat returns
     * early while it is true and the button is still attached.
     */
    private var bPopupShow = false
    private val componentName: ComponentName
    /**
     * Forwarded to the popup through isLock each time addPopupMenu opens it.
     */
    private var isLock = false
    /**
     * True while the button is in its edge-hidden state; a tap in that state only restores the
     * normal icon instead of running an action.
     */
    private var isHideFloat = false
    private var floatWindowView: FloatWindowView? = null
    /**
     * When true, ACTION_DOWN schedules no long press and ACTION_UP runs no tap action, but
     * dragging, edge snapping and hiding still work.
     */
    var isTouchUnable = false

    /**
     * True only when the button exists, has a parent and is attached to a window; showFloat uses
     * it to reset a stale bPopupShow.
     */
    val isShowing: Boolean
        get() = mImageBtn != null && mImageBtn!!.parent != null && mImageBtn!!.isAttachedToWindow

    /**
     * Toggles the popup from a tap or long press. If the popup is already attached, it resets the
     * icon and removes the button window and returns; otherwise it adds a full-screen popup window
     * and then puts the button back above it.
     */
    private fun addPopupMenu() {
        if (floatWindowView!!.parent != null) {
            mImageBtn!!.setImageResource(floatButtonCenterResource)
            try {
                windowManager!!.removeView(mImageBtn)
            } catch (e: Exception) {
            }

            return
        }
        val params = mImageBtn!!.layoutParams as WindowManager.LayoutParams
        floatWindowView!!.scaleX = 1f
        floatWindowView!!.scaleY = 1f
        floatWindowView!!.isLock(isLock)
        // The popup opens toward the side away from the button: a button in the right half passes
        // false to showView, one in the left half passes true.
        if (params.x >= Tools.getScreenWidth(mContext) / 2) {
            floatWindowView!!.showView(false)
        } else {
            floatWindowView!!.showView(true)
        }
        floatWindowView!!.setFloatView(mImageBtn!!)
        // Sized to the whole screen so the popup window covers the display behind the button.
        val windowManagerParams = WindowManager.LayoutParams()
        // Window type follows the platform level: application overlay from Android O on, or
        // accessibility overlay when FloatButtonUtils.isFloatToLock is true, and system alert
        // before O.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!FloatButtonUtils.isFloatToLock())
                windowManagerParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else
                windowManagerParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        } else {
            windowManagerParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
        windowManagerParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
        windowManagerParams.format = PixelFormat.RGBA_8888
        windowManagerParams.gravity = Gravity.LEFT or Gravity.TOP
        windowManagerParams.width = Tools.getScreenWidth(mContext)
        windowManagerParams.height = Tools.getScreenHeight(mContext)
        windowManager!!.addView(floatWindowView, windowManagerParams)
        // Removing and re-adding the button after the popup was added stacks the button window
        // above the popup; the removal is wrapped because the button may not be attached at this
        // point.
        try {
            windowManager!!.removeView(mImageBtn)
        } catch (e: Exception) {
        }

        windowManager!!.addView(mImageBtn, params)
        //加动画
        floatWindowView!!.setLocationPosition(
                params.x + mImageBtn!!.width / 2,
                params.y + mImageBtn!!.height / 2
        )
        floatWindowView!!.showAnimation()
        val resources = mContext!!.resources
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

        // nextInt(1000) gives 0..999, and ten of those values are multiples of 100, so an ad is
        // shown on about one opening in a hundred, only in portrait and only when AdManager allows
        // it.
        if (AdManager.getInstance().showAdForAuditing(mContext!!)){
            val random = Random().nextInt(1000)
            if (random % 100 == 0 && isPortrait) {
                showFloatAd()
            }
        }
    }

    /**
     * Picks where the button appears. A saved (0, 0) counts as nothing saved, and any landscape
     * screen ignores the saved point; both use the right edge at two thirds of the height, e.g. on
     * 1080x2340 with size 150 it gives (930, 1485). A saved x that would push the button past the
     * right edge is pulled back to the edge and keeps the saved y.
     */
    private fun getStartLocation(params: WindowManager.LayoutParams): StartLocation {
        val x = DataShare.getValue("float_start_location_x")
        val y = DataShare.getValue("float_start_location_y")
        if (x == 0 && y == 0) {
            return StartLocation(Tools.getScreenWidth(mContext) - params.width,
                    Tools.getScreenHeight(mContext) * 2 / 3 - params.height / 2)
        } else if (Tools.getScreenWidth(mContext) > Tools.getScreenHeight(mContext)) {
            return StartLocation(Tools.getScreenWidth(mContext) - params.width,
                    Tools.getScreenHeight(mContext) * 2 / 3 - params.height / 2)
        } else if (Tools.getScreenWidth(mContext) < x + params.width) {
            return StartLocation(Tools.getScreenWidth(mContext) - params.width, y)
        } else {
            return StartLocation(x, y)
        }
    }

    /**
     * mHandler's handleMessage dereferences mImageBtn with !!, so pending slide messages are
     * dropped before the field is nulled; the popup state flag is cleared even when there was no
     * button.
     */
    fun removeImageBtn() {
        if (mImageBtn != null) {
            try {
                windowManager!!.removeView(mImageBtn)
            } catch (e: Exception) {
            }

            mHandler.removeCallbacksAndMessages(null)
            mImageBtn = null
        }
        bPopupShow = false
    }

    fun setFloatButtonEnableForLock(isLock: Boolean) {
        this.isLock = isLock
    }

    /**
     * Starts the left slide loop in mHandler; message what 0 means left and any other value means
     * right.
     */
    private fun goLeft() {
        val message = mHandler.obtainMessage()
        message.what = 0
        message.sendToTarget()
    }

    private fun goRight() {
        val message = mHandler.obtainMessage()
        message.what = 1
        message.sendToTarget()
    }

    /**
     * A button exactly at half the screen width goes left, because the first branch already covers
     * that case.
     */
    fun goLocation() {
        if (mImageBtn != null) {
            val params = mImageBtn!!.layoutParams as WindowManager.LayoutParams
            if (params.x <= Tools.getScreenWidth(mContext) / 2) {
                goLeft()
            } else if (params.x >= Tools.getScreenWidth(mContext) / 2) {
                goRight()
            }
        }
    }

    /**
     * Makes the button invisible at once, and 2000 ms later hideFloatWindowRunnable restores the
     * normal icon and the configured alpha; a second call within that time cancels the pending
     * restore and starts the 2 s over.
     */
    fun hideFloatWindow() {
        handler.removeCallbacks(hideFloatWindowRunnable)
        if (mImageBtn != null) {
            mImageBtn!!.alpha = 0f
        }
        handler.postDelayed(hideFloatWindowRunnable, 2000)
    }

    /**
     * Cancels only a pending auto-hide step, not the long-press or alpha-restore runnables.
     */
    private fun removeHideFloatHandler() {
        handler.removeCallbacks(runnable)
    }

    /**
     * Runs the auto-hide step after 3000 ms, only when state_float_hide_open is 1 and XXPermissions.isGranted returns
     * true for SYSTEM_ALERT_WINDOW. Any earlier pending run is cancelled, so only one is ever
     * queued.
     */
    fun hideFloatWindowAfter5S() {
        if ((DataShare.getValue("state_float_hide_open") == 1)) {
            if (!XXPermissions.isGranted(mContext, "android.permission.SYSTEM_ALERT_WINDOW")) {
                return
            }
            removeHideFloatHandler()
            handler.postDelayed(runnable, (3 * 1000).toLong())
        }
    }


    /**
     * Closes any open popup and moves the button back to getStartLocation, then chooses its icon.
     * With hiding on and edge mode on for the current orientation, the icon follows the screen
     * half; without edge mode, only a button at the right edge gets the right-hidden icon and all
     * others get the left-hidden one; with hiding off it shows the normal icon.
     */
    fun moveFloatMenu() {
        if (mImageBtn == null) return
        if (windowManager == null) return
        if (floatWindowView != null) {
            if (floatWindowView!!.isShowing()) {
                floatWindowView!!.closeView()
            }
        }
        val params = mImageBtn!!.layoutParams as WindowManager.LayoutParams
        val startLocation = getStartLocation(params)
        params.x = startLocation.x
        params.y = startLocation.y

        if (DataShare.getValue("state_float_hide_open") == 1) {
            val resources = mContext!!.resources
            val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            if (isPortrait && DataShare.getValue("state_float_vertical_open") == 1 ||
                    !isPortrait && DataShare.getValue("state_float_horizontal_open") == 1) {
                if (params.x >= Tools.getScreenWidth(mContext) / 2) {
                    mImageBtn!!.setImageResource(floatButtonCenterHideRightResource)
                } else {
                    mImageBtn!!.setImageResource(floatButtonCenterHideLeftResource)
                }
            } else {
                if (params.x >= Tools.getScreenWidth(mContext) - mImageBtn!!.width) {
                    mImageBtn!!.setImageResource(floatButtonCenterHideRightResource)
                } else {
                    mImageBtn!!.setImageResource(floatButtonCenterHideLeftResource)
                }
            }
        } else {
            mImageBtn!!.setImageResource(floatButtonCenterResource)
        }
        windowManager!!.updateViewLayout(mImageBtn, params)
    }

    /**
     * Lifts the button out of the lower half, for example when a keyboard opens; a button already
     * above the limit is left alone and not relaid out.
     */
    fun moveFloatMenuForKeyBoard() {
        if (DataShare.getValue("state_float_open") == 0) {
            return
        }
        if (mImageBtn == null) return
        if (windowManager == null) return
        if (floatWindowView != null) {
            if (floatWindowView!!.isShowing()) {
                floatWindowView!!.closeView()
            }
        }
        val params = mImageBtn!!.layoutParams as WindowManager.LayoutParams
        // The extra 60 px margin applies only when ViewUtils.getMaxHeight is at least 1920.
        val over = if (ViewUtils.getMaxHeight(mContext!!) < 1920) 0 else 60
        // Example: screen height 2340, button height 150, margin 60 gives a limit of 1170 - 75 -
        // 60 = 1035, so a button at y = 1500 moves to y = 1035.
        if (params.y > Tools.getScreenHeight(mContext) / 2 - params.height / 2 - over) {
            params.y = Tools.getScreenHeight(mContext) / 2 - params.height / 2 - over
            mImageBtn!!.setImageResource(floatButtonCenterResource)
            // Re-arms auto-hide because the button is shown in its normal look again.
            hideFloatWindowAfter5S()
            windowManager!!.updateViewLayout(mImageBtn, params)
        }
    }

    fun setFloatButtonCenterHideRightResource(floatButtonCenterHideRightResource: Int) {
        this.floatButtonCenterHideRightResource = floatButtonCenterHideRightResource
    }

    fun setFloatButtonCenterHideLeftResource(floatButtonCenterHideLeftResource: Int) {
        this.floatButtonCenterHideLeftResource = floatButtonCenterHideLeftResource
    }

    /**
     * Also passes the id to the popup when it exists; the visible button picks the new image up
     * only on the next image swap, for example in updateButtonCenterTheme.
     */
    fun setFloatButtonCenterResource(floatButtonCenterResource: Int) {
        this.floatButtonCenterResource = floatButtonCenterResource
        if (floatWindowView != null) {
            floatWindowView!!.setFloatButtonCenterResource(floatButtonCenterResource)
        }
    }

    /**
     * Applies the stored size and alpha to a live button and keeps it on screen.
     */
    fun updateButtonCenterTheme() {
        if (mImageBtn != null) {
            mImageBtn!!.setImageResource(floatButtonCenterResource)
            var size = DataShare.getValue("float_center_button_size", 2)
            // One-time migration of an older size setting: any value other than 2 is converted by
            // Constants.getLastVersionFloatCenterSizeProcess and stored under the new key, and the
            // old key is set to 2 so later calls skip this; showFloat does the same.
            if (size != 2) {
                size = Constants.getLastVersionFloatCenterSizeProcess(mContext!!, size)
                DataShare.putValue("float_center_button_size", 2)
                DataShare.putValue("float_center_button_new_size", size)
            }
            val floatCenterSize = Constants.getFloatCenterSize(mContext!!,
                    DataShare.getValue("float_center_button_new_size", Constants.FLOAT_DEFAULT_SIZE_PROCESS))
            val floatCenterAlpha = Constants.getFloatCenterAlpha(mContext!!,
                    DataShare.getValue("float_center_button_alpha", Constants.FLOAT_DEFAULT_ALPHA_PROCESS))
            val params = mImageBtn!!.layoutParams as WindowManager.LayoutParams
            // keep the right edge in place when the button gets smaller
            if (params.width > floatCenterSize) {
                // Example: shrinking from 150 to 120 with x = 930 moves x to 960, so on a
                // 1080-wide screen the right edge stays at 1080.
                params.x = params.x + params.width - floatCenterSize
            }
            params.width = floatCenterSize
            params.height = floatCenterSize
            // Growing the button can push it past the right edge, so x is clamped to screenWidth
            // minus the new size.
            if (params.x + floatCenterSize > Tools.getScreenWidth(mContext)) {
                params.x = Tools.getScreenWidth(mContext) - params.width
            }
            mImageBtn!!.alpha = floatCenterAlpha
            windowManager!!.updateViewLayout(mImageBtn, params)
        }
    }

    /**
     * Saves the current position that getStartLocation reads back; a position of exactly (0, 0) is
     * read back as nothing saved.
     */
    fun updateStartLocation() {
        if (mImageBtn != null) {
            val params = mImageBtn!!.layoutParams as WindowManager.LayoutParams
            DataShare.putValue("float_start_location_x", params.x)
            DataShare.putValue("float_start_location_y", params.y)
        }
    }

    /**
     * Second half of hideFloatWindow: puts back the normal icon and the alpha from the stored
     * setting.
     */
    private val hideFloatWindowRunnable = object : Runnable {
        override fun run() {
            if (mImageBtn != null) {
                mImageBtn!!.setImageResource(floatButtonCenterResource)
                mImageBtn!!.alpha = Constants.getFloatCenterAlpha(mContext!!,
                        DataShare.getValue("float_center_button_alpha", Constants.FLOAT_DEFAULT_ALPHA_PROCESS))
            }
        }
    }

    /**
     * Slides the button 100 px per message and sends itself the same message again 10 ms later
     * until the step would reach the edge. Left example: x = 350 goes 250, 150, 50, then s = -50
     * sets x to 0 and stops. The right target is screenWidth minus the button width.
     */
    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Reads the params before anything else, so a message that arrives after mImageBtn was
            // nulled would throw; removeImageBtn clears the queue for this reason.
            val motionLayoutParams = mImageBtn!!.layoutParams as WindowManager.LayoutParams
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    var x = 0
                    val s = motionLayoutParams.x - 100
                    x = if (s <= 0) {
                        0
                    } else {
                        sendEmptyMessageDelayed(0, 10)
                        s
                    }
                    motionLayoutParams.x = x
                    windowManager!!.updateViewLayout(mImageBtn, motionLayoutParams)
                }
                else -> {
                    var x = 0
                    val s = motionLayoutParams.x + 100

                    x = if (s >= Tools.getScreenWidth(mContext) - mImageBtn!!.width) {
                        Tools.getScreenWidth(mContext) - mImageBtn!!.width
                    } else {
                        sendEmptyMessageDelayed(1, 10)
                        s
                    }
                    motionLayoutParams.x = x
                    windowManager!!.updateViewLayout(mImageBtn, motionLayoutParams)
                }
            }
        }
    }

    /**
     * Auto-hide step posted by hideFloatWindowAfter5S. It does nothing while the popup is open.
     * With edge mode on for the current orientation it only swaps to the hidden icon of the nearer
     * half. Otherwise only a button within one width of an edge gets the hidden icon and slides
     * onto that edge. isHideFloat becomes true in every case that passes the early returns, even
     * when a mid-screen button keeps its icon.
     */
    private val runnable = object : Runnable {
        override fun run() {
            if (floatWindowView == null) {
                return
            }
            if (mImageBtn == null) return
            if (floatWindowView!!.isShowing()) {
                return
            }
            val params = mImageBtn!!.layoutParams as WindowManager.LayoutParams
            val resources = mContext!!.resources
            val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            if (isPortrait && DataShare.getValue("state_float_vertical_open") == 1 ||
                    !isPortrait && DataShare.getValue("state_float_horizontal_open") == 1) {
                if (params.x >= Tools.getScreenWidth(mContext) / 2) {
                    mImageBtn!!.setImageResource(floatButtonCenterHideRightResource)
                } else {
                    mImageBtn!!.setImageResource(floatButtonCenterHideLeftResource)
                }
            } else {
                if (params.x >= Tools.getScreenWidth(mContext) - (mImageBtn as ImageView).width) {
                    mImageBtn!!.setImageResource(floatButtonCenterHideRightResource)
                    goRight()
                } else if (params.x <= (mImageBtn as ImageView).width) {
                    mImageBtn!!.setImageResource(floatButtonCenterHideLeftResource)
                    goLeft()
                }
            }
            isHideFloat = true
        }
    }

    /**
     * Creates and shows the floating button. It returns at once when state_float_open is 0, or
     * when the button is already shown. On success it installs the touch handling and starts the
     * auto-hide timer; if addView throws, it sends a broadcast and drops both views so a later
     * call starts fresh.
     */
    fun showFloat() {
        if (DataShare.getValue("state_float_open") == 0) {
            return
        }
        val params = WindowManager.LayoutParams()
        var size = DataShare.getValue("float_center_button_size", 2)
        if (size != 2) {
            size = Constants.getLastVersionFloatCenterSizeProcess(mContext!!, size)
            DataShare.putValue("float_center_button_size", 2)
            DataShare.putValue("float_center_button_new_size", size)
        }
        // The size is always taken from the new key, with Constants.FLOAT_DEFAULT_SIZE_PROCESS
        // when nothing is stored, and used for both width and height.
        size = Constants.getFloatCenterSize(mContext!!, DataShare.getValue("float_center_button_new_size", Constants.FLOAT_DEFAULT_SIZE_PROCESS))
        params.width = size
        params.height = size

        val startLocation = getStartLocation(params)
        params.x = startLocation.x
        params.y = startLocation.y
        var isOpenSuc = true
        // The popup view is built once and reused. Its close listener restores the normal icon and
        // re-arms auto-hide.
        if (floatWindowView == null) {
            floatWindowView = FloatWindowView(mContext!!)
            val script = floatWindowView
            if (params.x >= Tools.getScreenWidth(mContext) / 2) {
                script!!.showView(false)
            } else {
                script!!.showView(true)
            }
            script!!.isLock(false)
            script.setOnFloatCloseListener(object : FloatWindowView.OnFloatCloseListener {
                override fun onClose() {
                    mImageBtn!!.setImageResource(floatButtonCenterResource)

                    hideFloatWindowAfter5S()
                }
            })
        }
        floatWindowView!!.setFloatButtonCenterResource(floatButtonCenterResource)
        // Clears a stale flag when the button was detached by other means, so it can be added
        // again.
        if (!isShowing) bPopupShow = false
        if (bPopupShow) {
            return
        }

        // An existing button is reused as it is, keeping its current alpha and image.
        if (mImageBtn == null) {
            mImageBtn = ImageView(mContext)
            mImageBtn!!.alpha = Constants.getFloatCenterAlpha(mContext!!,
                    DataShare.getValue("float_center_button_alpha", Constants.FLOAT_DEFAULT_ALPHA_PROCESS))
            mImageBtn!!.setImageResource(floatButtonCenterResource)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!FloatButtonUtils.isFloatToLock())
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else
                params.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
        params.format = PixelFormat.RGBA_8888
        params.gravity = Gravity.LEFT or Gravity.TOP
        try {
            // Adding an overlay can throw, for example without overlay permission; the catch
            // removes any partial attachment and sends the tools_action_float_window_open
            // broadcast.
            windowManager!!.addView(mImageBtn, params)
        } catch (e: Exception) {
            isOpenSuc = false
            try {
                windowManager!!.removeView(mImageBtn)
            } catch (e1: Exception) {
            }

            val intent = Intent()
            intent.action = "tools_action_float_window_open"
            mContext!!.sendBroadcast(intent)
        }

        if (!isOpenSuc) {
            floatWindowView = null
            mImageBtn = null
            return
        }
        bPopupShow = true
        // Everything the button does is handled here. The listener always returns false.
        mImageBtn!!.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                // Each event is also fed to the gesture detector, but its return value is ignored
                // and the branches below do all the work.
                detector.onTouchEvent(motionEvent)
                val motionLayoutParams = mImageBtn!!.layoutParams as WindowManager.LayoutParams
                when (motionEvent.action) {
                    // Press feedback: cancels any pending auto-hide, records where and when the
                    // press began, shrinks the button to 80%, and schedules the long press for 500
                    // ms later unless touch is disabled.
                    MotionEvent.ACTION_DOWN -> {
                        removeHideFloatHandler()
                        mPressX = motionEvent.rawX.toInt()
                        mPressY = motionEvent.rawY.toInt()
                        mPressTime = System.currentTimeMillis()
                        mImageBtn!!.scaleX = 0.8f
                        mImageBtn!!.scaleY = 0.8f
                        if (!isTouchUnable) {
                            handler.postDelayed(longPressRunnable, 500)
                        }
                    }
                    // Dragging is ignored while the popup is open. Movement counts only after the
                    // finger is 50 px from the press point on either axis; from then on the long
                    // press is cancelled and the button is centred under the finger, e.g. finger
                    // at (600, 800) with width 150 gives x = 525, y = 725.
                    MotionEvent.ACTION_MOVE -> if (!floatWindowView!!.isShowing()) {
                        if (abs(mPressX - motionEvent.rawX.toInt()) >= 50 || abs(mPressY - motionEvent.rawY.toInt()) >= 50) {
                            handler.removeCallbacks(longPressRunnable)
                            motionLayoutParams.x = motionEvent.rawX.toInt() - mImageBtn!!.measuredWidth / 2
                            motionLayoutParams.y = motionEvent.rawY.toInt() - mImageBtn!!.measuredHeight / 2
                            windowManager!!.updateViewLayout(mImageBtn, motionLayoutParams)
                        }
                    }
                    // When XXPermissions.isGranted returns false for SYSTEM_ALERT_WINDOW, only the close broadcast is
                    // sent; scale, hide state, snapping and the auto-hide timer are all left
                    // untouched.
                    MotionEvent.ACTION_UP ->
                        if (!XXPermissions.isGranted(mContext, "android.permission.SYSTEM_ALERT_WINDOW")) {
                            val intent1 = Intent()
                            intent1.action = "tools_action_float_window_close"
                            mContext!!.sendBroadcast(intent1)
                        } else {
                            mImageBtn!!.scaleX = 1.0f
                            mImageBtn!!.scaleY = 1.0f
                            val layoutParams = mImageBtn!!.layoutParams as WindowManager.LayoutParams
                            // A tap: touch enabled, the finger moved less than 50 px on both axes,
                            // and the press lasted at most 500 ms.
                            if (!isTouchUnable && abs(mPressX - motionEvent.rawX.toInt()) < 50 && abs(mPressY - motionEvent.rawY.toInt()) < 50
                                    && System.currentTimeMillis() - mPressTime <= 500) {
                                handler.removeCallbacks(longPressRunnable)
                                // A tap on a visible button runs the configured single-tap action
                                // when float_button_click_simple_listener_key is nonzero;
                                // otherwise it closes the popup when open, or opens it with the
                                // close icon.
                                if (!isHideFloat) {
                                    val date = simpleDateFormat.format(System.currentTimeMillis())
                                    if (DataShare.getValue("float_button_click_simple_listener_key") != 0) {
                                        simpleClick()

                                        val backgroundStr0 = DataShare.getStringValue("update_background_vip_time_1")

                                        // The tools_action_update_user_vip_state broadcast goes
                                        // out at most once per day: it is sent only when today's
                                        // stamp sorts after the stored one, and then the stored
                                        // stamp is updated.
                                        if (date.compareTo(backgroundStr0) > 0) {
                                            val vipIntent = Intent()
                                            vipIntent.action = "tools_action_update_user_vip_state"
                                            mContext!!.sendBroadcast(vipIntent)
                                            DataShare.putValue("update_background_vip_time_1", date)
                                        }

                                    } else if (floatWindowView!!.isShowing()) {
                                        floatWindowView!!.closeView()
                                        mImageBtn!!.setImageResource(floatButtonCenterResource)

                                        val backgroundStr0 = DataShare.getStringValue("update_background_vip_time_1")

                                        if (date.compareTo(backgroundStr0) > 0) {
                                            val vipIntent = Intent()
                                            vipIntent.action = "tools_action_update_user_vip_state"
                                            mContext!!.sendBroadcast(vipIntent)
                                            DataShare.putValue("update_background_vip_time_1", date)
                                        }

                                    } else {
                                        mImageBtn!!.setImageResource(R.drawable.float_button_center_close_icon)
                                        addPopupMenu()
                                    }
                                } else {
                                    // A tap on a hidden button only brings back the normal icon.
                                    mImageBtn!!.setImageResource(floatButtonCenterResource)
                                    isHideFloat = false
                                }
                            }
                            // After every up event, hiding is decided by where the button was let
                            // go. Example on a 1080-wide screen with width 160: x >= 960 hides to
                            // the right and x <= -40 hides to the left, since dragging can place x
                            // below 0. A hidden button comes back only when dropped between
                            // mid-screen and one width from either edge.
                            if (DataShare.getValue("state_float_hide_open") == 1) {
                                if (!isHideFloat) {
                                    if (layoutParams.x >= Tools.getScreenWidth(mContext) - layoutParams.width * 3 / 4) {
                                        mImageBtn!!.setImageResource(floatButtonCenterHideRightResource)
                                        isHideFloat = true
                                    } else if (layoutParams.x <= -layoutParams.width / 4) {
                                        mImageBtn!!.setImageResource(floatButtonCenterHideLeftResource)
                                        isHideFloat = true
                                    }
                                } else {
                                    if (layoutParams.x >= Tools.getScreenWidth(mContext) / 2 && layoutParams.x < Tools.getScreenWidth(mContext) - layoutParams.width) {
                                        mImageBtn!!.setImageResource(floatButtonCenterResource)
                                        isHideFloat = false
                                    } else if (layoutParams.x <= Tools.getScreenWidth(mContext) / 2 && layoutParams.x > layoutParams.width) {
                                        mImageBtn!!.setImageResource(floatButtonCenterResource)
                                        isHideFloat = false
                                    }
                                }
                            } else {
                                // With hiding switched off, the hidden flag is always cleared.
                                isHideFloat = false
                            }
                            val resources = mContext!!.resources
                            val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                            // Snapping: in edge mode the button always slides to the nearer side;
                            // otherwise it slides only when dropped within one width of the left
                            // or right edge.
                            if (isPortrait && DataShare.getValue("state_float_vertical_open") == 1 ||
                                    !isPortrait && DataShare.getValue("state_float_horizontal_open") == 1) {
                                if (layoutParams.x <= Tools.getScreenWidth(mContext) / 2) {
                                    goLeft()
                                } else if (layoutParams.x >= Tools.getScreenWidth(mContext) / 2) {
                                    goRight()
                                }
                            } else {
                                if (layoutParams.x < mImageBtn!!.width) {
                                    goLeft()
                                } else if (layoutParams.x > Tools.getScreenWidth(mContext) - mImageBtn!!.width) {
                                    goRight()
                                }
                            }
                            // Keeps y between one button height from the top and one button height
                            // from the bottom, relaying out only when it was outside that range.
                            if (layoutParams.y < mImageBtn!!.height) {
                                layoutParams.y = mImageBtn!!.height
                                windowManager!!.updateViewLayout(mImageBtn, layoutParams)
                            } else if (layoutParams.y > Tools.getScreenHeight(mContext) - mImageBtn!!.height) {
                                layoutParams.y = Tools.getScreenHeight(mContext) - mImageBtn!!.height
                                windowManager!!.updateViewLayout(mImageBtn, layoutParams)
                            }
                            // The auto-hide timer restarts after every release unless the popup is
                            // open.
                            if (!floatWindowView!!.isShowing()) {
                                hideFloatWindowAfter5S()
                            }
                        }
                    // A cancelled gesture undoes the press scale and the pending long press, but
                    // does no snapping or hiding.
                    MotionEvent.ACTION_CANCEL -> {
                        mImageBtn!!.scaleX = 1.0f
                        mImageBtn!!.scaleY = 1.0f
                        handler.removeCallbacks(longPressRunnable)
                    }
                }
                return false
            }
        })
        hideFloatWindowAfter5S()
    }

    /**
     * Leaves the hidden state and cancels a pending auto-hide; it does nothing while the popup is
     * open, and it needs showFloat to have created floatWindowView, which it dereferences with !!.
     */
    fun closeHideState() {
        if (!floatWindowView!!.isShowing()) {
            if (mImageBtn != null) {
                removeHideFloatHandler()
                mImageBtn!!.setImageResource(floatButtonCenterResource)
                isHideFloat = false
            }
        }
    }

    /**
     * Receives every touch event from the button's listener; each callback returns false or the
     * default, so the touch listener does not depend on it.
     */
    private var detector = GestureDetector(mContext, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
            return super.onDoubleTapEvent(e)
        }

        override fun onShowPress(e: MotionEvent) {
            super.onShowPress(e)
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            return super.onSingleTapConfirmed(e)
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            return false
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return false
        }

        override fun onDown(e: MotionEvent): Boolean {
            return super.onDown(e)
        }

        override fun onContextClick(e: MotionEvent): Boolean {
            return super.onContextClick(e)
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            return super.onFling(e1, e2, velocityX, velocityY)
        }

        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
        }

        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return super.onScroll(e1, e2, distanceX, distanceY)
        }
    })

    /**
     * Long-press action, read from float_button_click_long_listener_key with 1 as the default.
     * Value 0 toggles the popup just as a tap does, including the daily broadcast; values 1 to 7
     * close any open popup and send the matching broadcast; any other value only closes the popup.
     */
    private val longPressRunnable = object : Runnable {
        override fun run() {
            val vipIntent = Intent()
            if (DataShare.getValue("float_button_click_long_listener_key", 1) == 0) {
                // Undoes the 80% press scale, because the finger is still down and ACTION_UP will
                // not run the tap branch after 500 ms.
                mImageBtn!!.scaleX = 1.0f
                mImageBtn!!.scaleY = 1.0f
                Log.e("dfllflflglglgl", "floatWindowView!!.isShowing()=" + floatWindowView!!.isShowing())
                if (floatWindowView!!.isShowing()) {
                    floatWindowView!!.closeView()
                    mImageBtn!!.setImageResource(floatButtonCenterResource)

                    val date = simpleDateFormat.format(System.currentTimeMillis())
                    val backgroundStr0 = DataShare.getStringValue("update_background_vip_time_1")

                    if (date.compareTo(backgroundStr0) > 0) {
                        vipIntent.action = "tools_action_update_user_vip_state"
                        mContext!!.sendBroadcast(vipIntent)
                        DataShare.putValue("update_background_vip_time_1", date)
                    }
                } else {
                    mImageBtn!!.setImageResource(R.drawable.float_button_center_close_icon)

                    addPopupMenu()
                }
            } else {
                if (floatWindowView != null) {
                    floatWindowView!!.closeView()
                }
                val intent = Intent()
                if (DataShare.getValue("float_button_click_long_listener_key", 1) == 1) {
                    intent.action = "tools_action_float_window_home"
                    mContext!!.sendBroadcast(intent)
                } else if (DataShare.getValue("float_button_click_long_listener_key", 1) == 2) {
                    intent.action = "tools_action_float_window_back"
                    mContext!!.sendBroadcast(intent)
                } else if (DataShare.getValue("float_button_click_long_listener_key", 1) == 3) {
                    intent.action = "tools_action_float_window_task"
                    mContext!!.sendBroadcast(intent)
                } else if (DataShare.getValue("float_button_click_long_listener_key", 1) == 4) {
                    intent.action = "tools_action_float_window_lock"
                    mContext!!.sendBroadcast(intent)
                } else if (DataShare.getValue("float_button_click_long_listener_key", 1) == 5) {
                    intent.action = "tools_action_click_flashlight"
                    mContext!!.sendBroadcast(intent)
                } else if (DataShare.getValue("float_button_click_long_listener_key", 1) == 6) {
                    intent.action = "tools_action_take_screenshot"
                    mContext!!.sendBroadcast(intent)
                } else if (DataShare.getValue("float_button_click_long_listener_key", 1) == 7) {
                    intent.action = "tools_action_float_volume_panel_settings"
                    mContext!!.sendBroadcast(intent)
                }
            }
        }
    }

    /**
     * Single-tap action from float_button_click_simple_listener_key: values 1 to 7 map to the same
     * broadcasts as the long press. The popup is closed first, so a value outside that range only
     * closes it.
     */
    private fun simpleClick() {
        floatWindowView?.closeView()
        val intent = Intent()
        if (DataShare.getValue("float_button_click_simple_listener_key") == 1) {
            intent.action = "tools_action_float_window_home"
            mContext!!.sendBroadcast(intent)
        } else if (DataShare.getValue("float_button_click_simple_listener_key") == 2) {
            intent.action = "tools_action_float_window_back"
            mContext!!.sendBroadcast(intent)
        } else if (DataShare.getValue("float_button_click_simple_listener_key") == 3) {
            intent.action = "tools_action_float_window_task"
            mContext!!.sendBroadcast(intent)
        } else if (DataShare.getValue("float_button_click_simple_listener_key") == 4) {
            intent.action = "tools_action_float_window_lock"
            mContext!!.sendBroadcast(intent)
        } else if (DataShare.getValue("float_button_click_simple_listener_key") == 5) {
            intent.action = "tools_action_click_flashlight"
            mContext!!.sendBroadcast(intent)
        } else if (DataShare.getValue("float_button_click_simple_listener_key") == 6) {
            intent.action = "tools_action_take_screenshot"
            mContext!!.sendBroadcast(intent)
        } else if (DataShare.getValue("float_button_click_simple_listener_key") == 7) {
            intent.action = "tools_action_float_volume_panel_settings"
            mContext!!.sendBroadcast(intent)
        }
    }

    /**
     * Shows an ad in an app-level EasyFloat window tagged "ad"; any earlier window with that tag
     * is dismissed first, so at most one is shown at a time.
     */
    private fun showFloatAd() {
        EasyFloat.dismissAppFloat("ad")

        // Placed at the top with a y offset of the screen height minus 200 dp, which puts it near
        // the bottom of the screen.
        EasyFloat.with(mContext!!)
                .setShowPattern(ShowPattern.ALL_TIME)
                .setGravity(Gravity.TOP, 0, ViewUtils.getMaxHeight(mContext!!) - ViewUtils.dip2px(mContext!!, 200))
                .setTag("ad")
                .setLayout(R.layout.float_ad_layout, object : OnInvokeView {
                    override fun invoke(view: View) {
                        val adGroup = view.findViewById<FrameLayout>(R.id.ad_group)

                        val adContainer = view.findViewById<LinearLayout>(ej.easyjoy.toolsbox.cn.R.id.ad_container)
                        val layoutParams = adContainer.layoutParams
                        // Stretches the ad container to the full screen width before the ad loads
                        // into it.
                        layoutParams.width = ViewUtils.getMaxWidth(mContext!!)
                        adContainer.layoutParams = layoutParams

                        val closeAdView = view.findViewById<ImageView>(R.id.close_ad_view)
                        closeAdView.setOnClickListener {
                            EasyFloat.dismissAppFloat("ad")
                        }

                        // The ad group becomes visible only when the ad is shown; closing or
                        // failing to load dismisses the whole ad window.
                        AdManager.getInstance().showGMNativeAd(mContext!!, adContainer, "YOUR_NATIVE_AD_ID", object : AdListener() {
                            override fun adShow() {
                                adGroup.visibility = View.VISIBLE
                            }

                            override fun adClose() {
                                EasyFloat.dismissAppFloat("ad")
                            }

                            override fun adClick() {

                            }

                            override fun adError(error: String?) {
                                super.adError(error)
                                EasyFloat.dismissAppFloat("ad")
                            }
                        })
                    }
                })
                .show()
    }

    /**
     * Runs after all property initializers above it, so those see mContext as still unset; only
     * methods called later get the stored context and window manager.
     */
    init {
        mContext = context
        windowManager = mContext!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        componentName = ComponentName(mContext!!, LockReceiver::class.java)
    }

    /**
     * An x/y pair in pixels for the top-left corner of the button window, as returned by
     * getStartLocation.
     */
    data class StartLocation(var x: Int, var y: Int)
}
