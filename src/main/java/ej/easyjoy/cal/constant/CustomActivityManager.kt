package ej.easyjoy.cal.constant

import android.app.Activity

import java.lang.ref.WeakReference

/**
 * The activity in front. Held weakly, so a destroyed activity is not kept alive.
 */
object CustomActivityManager {
    private var topActivity: WeakReference<Activity>? = null

    fun setTopActivity(activity: Activity) {
        topActivity = WeakReference(activity)
    }

    fun clearTopActivity() {
        topActivity = null
    }
}
