package ej.easyjoy.led

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.db.CalDatabase
import ej.easyjoy.user.UserSettingsTipsDialogFragment
import ej.easyjoy.user.UserSignInActivity
import ej.easyjoy.user.UserViewModel
import ej.easyjoy.vo.UserGoods
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech
import java.time.Duration

/** The LED banner as the home grid opens it (LedActivity), composed on its page and played full screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LedTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun openPage(): LedFragment {
        val activity = Robolectric.buildActivity(LedActivity::class.java, Intent(app, LedActivity::class.java)).setup().get()
        Screens.settle(500)
        return activity.supportFragmentManager.findFragmentById(R.id.fragment) as LedFragment
    }

    /** Scrolls the page as a finger would until the view is on screen, then taps it. */
    private fun tap(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        Screens.tap(view)
    }

    @Test
    fun bannerPlaysTheTextColoursSizeAndDirectionChosen() {
        // A paid VIP row, stored by the test alone (the database outlives the test: removed after).
        DataShare.putValue("cal_user_token_key", "led-token")
        runBlocking {
            CalDatabase.get().userGoodsDao.insertList(listOf(UserGoods(
                14, null, null, null, null, null, null, 0, 1401, "led-user", "led-token",
                null, null, null, null, null, null, null, 1, null, null)))
        }
        try {
            playBanner()
        } finally {
            runBlocking { UserViewModel().deleteUserGoodsByToken("led-token") }
        }
    }

    private fun playBanner() {
        val page = openPage().binding

        // An emptied field leaves the default greeting on the banner.
        page.textContentView.setText("")
        assertEquals("你好，2023！", page.ledContentView.text)
        page.textContentView.setText("欢迎光临")
        tap(page.textColorCheck3)
        tap(page.bgCheck2)
        tap(page.textOrientationV)
        page.textSizeProcessView.progress = 120
        // Read-aloud starts on; the row switches it.
        assertTrue(page.speechStateView.isChecked)
        tap(page.speechStateGroup)
        assertFalse(DataShare.getValue("led_speech_state_key", true))
        tap(page.speechStateGroup)
        assertTrue(DataShare.getValue("led_speech_state_key", false))
        val textColor = app.resources.getColor(R.color.led_text_color_3)
        assertEquals(textColor, page.ledContentView.textColor)
        assertFalse(page.ledContentView.isHorizontal)

        tap(page.showButton)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(LedShowActivity::class.java.name, started.component!!.className)
        val show = Robolectric.buildActivity(LedShowActivity::class.java, started).setup().get()
        Screens.settle(300)
        val led = show.binding.ledContentView
        assertEquals("欢迎光临", led.text)
        assertEquals(textColor, led.textColor)
        assertEquals(app.resources.getColor(R.color.led_bg_color_2), led.bgColor)
        assertFalse(led.isHorizontal)
        // Size 120 scaled by the 360dp short side over 200.
        assertEquals(120 * 360 / 200f, led.textSize, 0.01f)
        // Read aloud: once the platform's engine is up, it is given the banner's text.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("欢迎光临", tts.lastSpokenText)

        // It scrolls; a tap shows the buttons, and pause stops it.
        val start = led.scrollOffset
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(led.scrollOffset > start)
        Screens.tap(show.binding.rootView)
        Screens.tap(show.binding.vPlayButton)
        val paused = led.scrollOffset
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(paused, led.scrollOffset, 0f)

        Screens.tap(show.binding.vCloseButton)
        assertTrue(show.isFinishing)
        assertTrue(tts.isShutdown)
    }

    @Test
    fun withoutVipPlayingAsksToSignIn() {
        DataShare.putValue("cal_user_token_key", "")
        val fragment = openPage()
        tap(fragment.binding.showButton)
        Screens.settle(200)
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
        val tips = fragment.childFragmentManager.findFragmentByTag("user_tips") as UserSettingsTipsDialogFragment
        Screens.tap(tips.binding.confirmButton)
        assertEquals(UserSignInActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
