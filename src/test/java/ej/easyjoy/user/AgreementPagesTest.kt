/*
 * Tests that tapping the agreement links in the sign-in prompt starts the matching page, and that
 * the page's WebView loads the expected address. Each span is built directly with a host activity,
 * a no-op login callback and an empty dialog holder, then clicked; the intent the host recorded is
 * used to build the page activity.
 */
package ej.easyjoy.user

import android.app.AlertDialog
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.cmic.gen.sdk.view.AuthLoginCallBack
import ej.easyjoy.cal.activity.UserAgreementActivity
import ej.easyjoy.wxpay.cn.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.jvm.internal.Ref

/** The agreement links of the sign-in prompt open their pages, which load the agreement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AgreementPagesTest {

    // The sign-in prompt that holds the links is shown over an activity.
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Both spans require a callback; this one ignores the answer because only the navigation is
     * checked.
     */
    private val callBack = object : AuthLoginCallBack {
        override fun onAuthLoginCallBack(agreed: Boolean) {}
    }

    @Test
    fun userAgreementLinkOpensTheAgreement() {
        // The empty ObjectRef is the box Kotlin uses for captured variables; no dialog is put in
        // it here.
        UserAgreementLinkSpan(1, host, callBack, Ref.ObjectRef<AlertDialog?>()).onClick(View(host))
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(UserAgreementActivity::class.java, intent).setup().get()
        assertEquals("https://www.calc-vendor.example/user-agreement/",
            shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun carrierTermsLinkOpensThatCarriersTerms() {
        val title = Ref.ObjectRef<String>()
        // The title set here selects which carrier's terms page the span opens.
        title.element = "中国移动认证服务条款"
        OperatorPrivacyLinkSpan(title, 1, host, callBack, Ref.ObjectRef<AlertDialog?>()).onClick(View(host))
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(OperatorPrivacyActivity::class.java, intent).setup().get()
        assertEquals("https://wap.cmpassport.com/resources/html/contract.html",
            shadowOf(activity.binding.webView).lastLoadedUrl)
    }
}
