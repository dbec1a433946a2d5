/*
 * Builds the about screen and checks the version text it shows. It then taps the user agreement
 * entry, builds the started activity from that intent, and checks the page its web view last
 * loaded.
 */
package ej.easyjoy.cal.activity

import android.webkit.WebView
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** "About us" as the home menu opens it, and the user agreement it leads to. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AboutUsActivityTest {

    @Test
    fun showsTheVersionAndOpensTheAgreement() {
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        // The text must match exactly, so this assertion changes whenever the app's version name
        // changes.
        assertTrue(Screens.visibleTexts(activity.window.decorView).contains("版本 1.0.0"))

        Screens.tap(activity.binding.userAgreement)
        // Robolectric records started activities instead of launching them, so the test builds the
        // next one from the recorded intent.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(UserAgreementActivity::class.java.name, intent.component!!.className)
        val agreement = Robolectric.buildActivity(UserAgreementActivity::class.java, intent).setup().get()
        assertEquals("https://www.calc-vendor.example/user-agreement/",
            shadowOf(agreement.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
