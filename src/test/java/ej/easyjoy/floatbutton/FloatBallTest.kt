/*
 * Covers the floating ball end to end. A CustomAccessibilityService instance is created before
 * each test, and grant() writes the overlay and accessibility settings the settings screen checks.
 * The ball and its round menu are found among the window-manager views whose context is that
 * service. Rows of FloatSettingsActivity open DialogFragments whose confirm buttons write choices
 * to DataShare; the tests read those values back, along with the service's performed global
 * actions and the pinned shortcut.
 */
package ej.easyjoy.floatbutton

import android.accessibilityservice.AccessibilityService
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

/**
 * The floating ball from its grid entry (FloatSettingsActivity): the switch, the service's window
 * and quick actions, and the settings rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FloatBallTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var service: CustomAccessibilityService

    @Before
    fun setUp() {
        // Built fresh for each test; windows() filters on this instance's context, so the views it
        // adds are told apart from the activity's.
        service = Robolectric.buildService(CustomAccessibilityService::class.java).create().get()
    }

    private fun grant(overlay: Boolean, accessibility: Boolean) {
        ShadowSettings.setCanDrawOverlays(overlay)
        // Writes both accessibility settings together: the enabled flag and this package's service
        // in the enabled list, or 0 and an empty list.
        Settings.Secure.putInt(context.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, if (accessibility) 1 else 0)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            if (accessibility) context.packageName + "/ej.easyjoy.floatbutton.CustomAccessibilityService" else "")
    }

    private fun openSettings(): ActivityController<FloatSettingsActivity> {
        val controller = Robolectric.buildActivity(FloatSettingsActivity::class.java, Intent(context, FloatSettingsActivity::class.java)).setup()
        Screens.settle(300)
        return controller
    }

    /**
     * Matches the view's context by identity, so only windows added by this service instance are
     * listed.
     */
    private fun windows(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE)).views.filter { it.context === service }

    /**
     * single() fails unless exactly one ImageView window exists, so it also checks that only one
     * ball is shown.
     */
    private fun ball(): ImageView = windows().filterIsInstance<ImageView>().single()

    private fun find(root: View, description: String): View? {
        // Depth-first search by content description that returns the first match in child order,
        // or null.
        if (description == root.contentDescription) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), description)?.let { return it }
        return null
    }

    /**
     * The last DialogFragment in the manager's list is taken as the one on screen; its dialog must
     * already exist.
     */
    private fun dialog(controller: ActivityController<FloatSettingsActivity>): View =
        controller.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView

    @Test
    fun switchOnShowsTheBallAndOffRemovesIt() {
        grant(overlay = true, accessibility = true)
        val activity = openSettings().get()
        Screens.tap(activity.findViewById(R.id.float_switch))
        assertEquals(1, DataShare.getValue("state_float_open"))
        assertTrue(ball().isAttachedToWindow)

        // Tapping the whole row toggles the switch as well; off stores 0 and removes every service
        // window.
        Screens.tap(activity.findViewById(R.id.float_layout))
        assertEquals(0, DataShare.getValue("state_float_open"))
        assertTrue(windows().isEmpty())
    }

    @Test
    fun switchWithoutAPermissionAsksForItAndStaysOff() {
        grant(overlay = true, accessibility = false)
        val controller = openSettings()
        Screens.tap(controller.get().findViewById(R.id.float_switch))
        // With accessibility off, the switch stays unchecked, nothing is shown, and the dialog's
        // message names the accessibility permission; its button opens the accessibility settings.
        assertFalse(controller.get().findViewById<Switch>(R.id.float_switch).isChecked)
        assertTrue(windows().isEmpty())
        val message = dialog(controller).findViewById<TextView>(R.id.message).text.toString()
        assertTrue(message, message.contains("无障碍"))
        Screens.tap(dialog(controller).findViewById(R.id.setting_button))
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(controller.get()).nextStartedActivity.action)

        // The same tap with accessibility on but no overlay permission: the message now names the
        // overlay permission.
        grant(overlay = false, accessibility = true)
        Screens.tap(controller.get().findViewById(R.id.float_switch))
        assertTrue(dialog(controller).findViewById<TextView>(R.id.message).text.contains("上层"))
    }

    @Test
    fun aQuickActionOfTheMenuPerformsItsGlobalAction() {
        grant(overlay = true, accessibility = true)
        // Stored as open, so the broadcast below makes the service show the ball without going
        // through the settings screen.
        DataShare.putValue("state_float_open", 1)
        // The ball where the user left it, mid-screen, so that its round menu is all on screen.
        DataShare.putValue("float_start_location_x", 300)
        DataShare.putValue("float_start_location_y", 500)
        context.sendBroadcast(Intent(IntentExtras.ACTION_FLOAT_WINDOW_OPEN))
        Screens.settle(100)
        Screens.tap(ball())
        val menu = windows().filterIsInstance<FloatWindowView>().single()
        // Menu buttons are matched by content description; home must be the only global action so
        // far, and performing it closes the menu.
        Screens.tap(find(menu, "桌面")!!)
        Screens.settle(100)
        assertEquals(listOf(AccessibilityService.GLOBAL_ACTION_HOME), shadowOf(service).globalActionsPerformed)
        assertFalse(menu.isShowing())

        Screens.tap(ball())
        Screens.tap(find(windows().filterIsInstance<FloatWindowView>().single(), "返回")!!)
        Screens.settle(100)
        // The back button's action is checked as the latest one recorded.
        assertEquals(AccessibilityService.GLOBAL_ACTION_BACK, shadowOf(service).globalActionsPerformed.last())
    }

    @Test
    fun autoHideIsStoredAndHidesTheBallAtTheEdge() {
        grant(overlay = true, accessibility = true)
        val controller = openSettings()
        Screens.tap(controller.get().findViewById(R.id.float_switch))
        Screens.tap(controller.get().findViewById(R.id.hide_float_setting_layout))
        Screens.settle(100)
        // Turns auto-hide on in the dialog and confirms it, which stores 1 under
        // state_float_hide_open.
        Screens.tap(dialog(controller).findViewById(R.id.hide_state_view))
        Screens.tap(dialog(controller).findViewById(R.id.confirm_button))
        Screens.settle(100)
        assertEquals(1, DataShare.getValue("state_float_hide_open"))
        // After 3 s of idle, the ball shows the right-edge hidden icon, identified by the
        // drawable's resource id.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(R.drawable.float_hide_right_icon, shadowOf(ball().drawable).createdFromResId)

        // Where the ball was is stored when it is switched off, and it comes back there.
        val params = ball().layoutParams as WindowManager.LayoutParams
        Screens.tap(controller.get().findViewById(R.id.float_switch))
        assertEquals(params.y, DataShare.getValue("float_start_location_y"))
    }

    @Test
    fun aCustomButtonIsSavedAndShownInTheMenu() {
        val controller = openSettings()
        Screens.tap(controller.get().findViewById(R.id.custom_click_layout))
        // The row starts CustomButtonSettingsActivity, and the test builds that activity from the
        // captured intent.
        val intent = shadowOf(controller.get()).nextStartedActivity
        val custom = Robolectric.buildActivity(CustomButtonSettingsActivity::class.java, intent).setup().get()
        Screens.settle(300)
        Screens.tap(custom.findViewById(R.id.custom_button_group_1))
        Screens.settle(1500)
        val chooser = custom.supportFragmentManager.findFragmentByTag("button") as DialogFragment
        Screens.tap(findText(chooser.dialog!!.window!!.decorView, "悬浮计算器")!!)
        Screens.settle(100)
        // The saved buttons are a JSON list under FLOAT_BUTTON_MODEL_KEY; slot 1 is its first
        // entry, now FLOAT_CAL, and the slot's label shows the chosen name.
        val saved: List<FloatButtonModel> = Gson().fromJson(DataShare.getStringValue(IntentExtras.FLOAT_BUTTON_MODEL_KEY),
            object : TypeToken<List<FloatButtonModel>>() {}.type)
        assertEquals(FloatButtonUtils.FLOAT_CAL, saved[0].type)
        assertEquals("悬浮计算器", custom.findViewById<TextView>(R.id.custom_button_text_1).text)
    }

    private fun findText(root: View, text: String): View? {
        // Depth-first exact match on the whole text, returning the first hit in child order.
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun doubleClickDisplayModeAndThemeAreStored() {
        val controller = openSettings()
        val activity = controller.get()
        Screens.tap(activity.findViewById(R.id.double_click_setting_layout))
        Screens.settle(100)
        // Picking lock_view and confirming stores 1 under FLOAT_BUTTON_LONG_PRESS_MODEL.
        Screens.tap(dialog(controller).findViewById(R.id.lock_view))
        Screens.tap(dialog(controller).findViewById(R.id.confirm_button))
        Screens.settle(100)
        assertEquals(1, DataShare.getValue(IntentExtras.FLOAT_BUTTON_LONG_PRESS_MODEL))

        Screens.tap(activity.findViewById(R.id.float_display_model_layout))
        Screens.settle(100)
        Screens.tap(dialog(controller).findViewById(R.id.model_2_view))
        // Cancel discards the pick, so the stored mode is still 0; the same pick confirmed stores
        // 1.
        Screens.tap(dialog(controller).findViewById(R.id.cancel_button))
        Screens.settle(100)
        assertEquals(0, DataShare.getValue(IntentExtras.STATE_FLOAT_DISPLAY_MODEL))
        Screens.tap(activity.findViewById(R.id.float_display_model_layout))
        Screens.settle(100)
        Screens.tap(dialog(controller).findViewById(R.id.model_2_view))
        Screens.tap(dialog(controller).findViewById(R.id.confirm_button))
        Screens.settle(100)
        assertEquals(1, DataShare.getValue(IntentExtras.STATE_FLOAT_DISPLAY_MODEL))

        Screens.tap(activity.findViewById(R.id.float_theme_setting_layout))
        Screens.settle(100)
        Screens.tap(dialog(controller).findViewById(R.id.float_theme_view_3))
        Screens.tap(dialog(controller).findViewById(R.id.float_color_view_2))
        // Stored indexes are zero-based: the third theme view stores 2 and the second colour view
        // stores 1.
        Screens.tap(dialog(controller).findViewById(R.id.confirm_button))
        Screens.settle(100)
        assertEquals(2, DataShare.getValue(IntentExtras.FLOAT_BUTTON_THEME))
        assertEquals(1, DataShare.getValue(IntentExtras.FLOAT_BUTTON_COLOR))
    }

    @Test
    fun theLockShortcutIsRequested() {
        val activity = openSettings().get()
        Screens.tap(activity.findViewById(R.id.create_shortcut_layout))
        // single() requires exactly one pinned shortcut, and it must have the id screenoff and an
        // intent for ShortCutActivity.
        val shortcut = activity.getSystemService(ShortcutManager::class.java).pinnedShortcuts.single()
        assertEquals("screenoff", shortcut.id)
        assertEquals(ShortCutActivity::class.java.name, shortcut.intent!!.component!!.className)
    }
}
