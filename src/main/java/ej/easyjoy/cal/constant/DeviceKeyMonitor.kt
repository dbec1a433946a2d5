/*
 * Turns the system broadcast sent when system dialogs close into home-key and recent-apps
 * callbacks. Creating the object registers its receiver on the given context at once. After
 * unregister is called, the object receives nothing more.
 */
package ej.easyjoy.cal.constant

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils

class DeviceKeyMonitor(private var mContext: Context?, private var mListener: OnKeyListener?) {

    private val SYSTEM_REASON = "reason"
    private val SYSTEM_HOME_KEY = "homekey"
    private val SYSTEM_HOME_RECENT_APPS = "recentapps"
    /**
     * Only ACTION_CLOSE_SYSTEM_DIALOGS with a reason extra of "homekey" or "recentapps" produces a
     * callback; any other reason, or an empty one, is dropped. The listener is dereferenced with
     * !!, so a null listener throws on the first matching broadcast.
     */
    private var mDeviceKeyReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(arg0: Context, intent: Intent?) {
            val action: String? = intent?.action
            if (null != intent && Intent.ACTION_CLOSE_SYSTEM_DIALOGS == action) {
                // 获取广播中的原因
                val reason: String? = intent.getStringExtra(SYSTEM_REASON)
                if (!TextUtils.isEmpty(reason)) {
                    // 监听HOME按键
                    if (SYSTEM_HOME_KEY == reason) {
                        mListener!!.onHomeClick()
                    } else if (SYSTEM_HOME_RECENT_APPS == reason) {
                        // 最近使用的程序列表
                        mListener!!.onRecentClick()
                    }
                }
            }
        }
    }

    /**
     * 按键监听回调
     */
    interface OnKeyListener {
        // 最近任务键
        fun onRecentClick()

        // HOME键
        fun onHomeClick()
    }

    /**
     * Clearing the field makes a second call a no-op instead of a second unregisterReceiver.
     */
    fun unregister() {
        if (null != mDeviceKeyReceiver) {
            mContext!!.unregisterReceiver(mDeviceKeyReceiver)
            mDeviceKeyReceiver = null
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so the receiver property above is already
     * non-null here; a null context throws.
     */
    init {
        mContext!!.registerReceiver(mDeviceKeyReceiver, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
    }
}
