/*
 * Drives SettingActivity and UserThemeChooseActivity, then checks the value stored in DataShare
 * and the extras of the last broadcast the application sent. In settings, the theme dialog is
 * found by an empty tag. Switching dark mode on makes the theme row show a toast instead of
 * opening that dialog.
 */
package ej.easyjoy.cal.activity

import android.widget.TextView
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.cal.fragment.ThemeSettingsDialogFragment
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The settings screen and the theme screen: a chosen theme or dark mode is stored and broadcast. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingActivityTest {

    /**
     * The last of all broadcasts the application sent during the test.
     */
    private fun lastBroadcast() = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.last()

    @Test
    fun themeChosenInSettingsIsStoredAndBroadcast() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        Screens.tap(activity.findViewById(R.id.change_theme_group))
        // The theme dialog is added with an empty tag, so "" finds it.
        val dialog = activity.supportFragmentManager.findFragmentByTag("") as ThemeSettingsDialogFragment
        Screens.tap(dialog.binding.theme2Button)
        Screens.tap(dialog.binding.confirmButton)

        // theme2Button must store 2 and send it as user_theme_key under action_user_dark_model,
        // and the row must then read 当前主题：简约灰.
        assertEquals(2, DataShare.getValue("USER_THEME"))
        assertEquals("action_user_dark_model", lastBroadcast().action)
        assertEquals(2, lastBroadcast().getIntExtra("user_theme_key", -1))
        assertEquals("当前主题：简约灰", activity.findViewById<TextView>(R.id.change_theme_text).text.toString())
    }

    @Test
    fun darkModeIsStoredBroadcastAndBlocksTheThemeChoice() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        Screens.tap(activity.findViewById(R.id.user_dark_model_button))

        assertEquals(1, DataShare.getValue("user_dark_model"))
        assertEquals(true, lastBroadcast().getBooleanExtra("user_dark_key", false))
        Screens.tap(activity.findViewById(R.id.change_theme_group))
        // With dark mode stored as 1, tapping the theme row must give the 请关闭夜晚模式 toast and add no
        // dialog.
        assertEquals("请关闭夜晚模式", ShadowToast.getTextOfLatestToast())
        assertNull(activity.supportFragmentManager.findFragmentByTag(""))
    }

    @Test
    fun themeScreenStoresAndBroadcastsTheChoice() {
        val activity = Robolectric.buildActivity(UserThemeChooseActivity::class.java).setup().get()
        // checkView3 must store and broadcast 1, not 3.
        Screens.tap(activity.binding.checkView3)

        assertEquals(1, DataShare.getValue("USER_THEME"))
        assertEquals(1, lastBroadcast().getIntExtra("user_theme_key", -1))
    }
}
