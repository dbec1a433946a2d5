package ej.easyjoy.floatbutton

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import org.robolectric.RuntimeEnvironment
import ej.easyjoy.permission.PermissionActivity
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings

/**
 * The permission guide that the float ball's menu opens: it walks to the first permission that is
 * missing and each step opens the platform's page for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PermissionScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun theGuideShowsTheMissingPermissionAndOpensItsPage() {
        ShadowSettings.setCanDrawOverlays(false)
        val controller = Robolectric.buildActivity(PermissionActivity::class.java, Intent(context, PermissionActivity::class.java)).setup()
        Screens.settle(200)
        val activity = controller.get()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.permission_accessibility_check_view).visibility)
        Screens.tap(activity.findViewById(R.id.permission_accessibility_title_view))
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        // Back from the settings with the service on: it is checked, the overlay is still to do.
        Settings.Secure.putInt(context.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            context.packageName + "/ej.easyjoy.floatbutton.CustomAccessibilityService")
        controller.pause().resume()
        Screens.settle(200)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.permission_accessibility_check_view).visibility)
        Screens.tap(activity.findViewById(R.id.permission_float_show_title_view))
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivity.action)
    }
}
