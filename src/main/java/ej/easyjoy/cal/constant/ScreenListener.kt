/*
 * Turns the system's screen-on, screen-off and unlock broadcasts into calls on a
 * ScreenStateListener. begin stores the listener and registers one receiver on the given context.
 * unregisterListener removes that same receiver.
 */
package ej.easyjoy.cal.constant

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Reports the screen turning on or off and the user unlocking it, from begin until
 * unregisterListener.
 */
class ScreenListener(private val context: Context) {
    private var screenStateListener: ScreenStateListener? = null

    /**
     * Kept as a single instance, so unregisterListener removes the registration that begin made.
     */
    private val screenReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any other action is ignored.
            when (intent.action) {
                Intent.ACTION_SCREEN_ON -> screenStateListener?.onScreenOn()
                Intent.ACTION_SCREEN_OFF -> screenStateListener?.onScreenOff()
                Intent.ACTION_USER_PRESENT -> screenStateListener?.onUserPresent()
            }
        }
    }

    fun begin(listener: ScreenStateListener) {
        // A second call replaces the listener.
        screenStateListener = listener
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_USER_PRESENT)
        context.registerReceiver(screenReceiver, filter)
    }

    fun unregisterListener() {
        // Call this only after begin. Android throws when asked to unregister a receiver that is
        // not registered.
        context.unregisterReceiver(screenReceiver)
    }

    interface ScreenStateListener {
        fun onScreenOn()
        fun onScreenOff()
        fun onUserPresent()
    }
}
