/*
 * Opens the licence-plate screen, taps its right button, picks the tips entry in the popup that
 * Robolectric reports as the latest one, and checks that the started intent targets the tips
 * screen. That screen is then built from the captured intent itself, so any extras the menu set
 * arrive as they would on a device, and its visible texts must include the new-energy plate
 * description.
 */
package ej.easyjoy.query

import android.content.Intent
import ej.easyjoy.wxpay.cn.Fingers
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The plate-style tips page from the licence plates' menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LicensePlateTipsTest {
    @Test
    fun menuOpensTheTipsPage() {
        val activity = Robolectric.buildActivity(
            LicensePlateActivity::class.java, Intent(RuntimeEnvironment.getApplication(), LicensePlateActivity::class.java)
        ).setup().get()
        Screens.tap(activity.findViewById(R.id.right_button))
        // latestPopupWindow is the newest popup the app showed: the menu the right-button tap just
        // opened.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        Screens.tap(Fingers.withText(menu, "号牌样式及说明")!!)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(LicensePlateTipsActivity::class.java.name, intent.component!!.className)
        val tips = Robolectric.buildActivity(LicensePlateTipsActivity::class.java, intent).setup().get()
        assertTrue(Screens.visibleTexts(tips.window.decorView).joinToString().contains("新能源"))
    }
}
