/*
 * Tests the voice broadcast screen opened with a plain intent, as the home grid does. The trial
 * button is expected to speak the typed text through TextToSpeech, and without VIP the start
 * button only shows the settings tips dialog and starts no service.
 */
package ej.easyjoy.speech

import android.content.Intent
import android.speech.tts.TextToSpeech
import ej.easyjoy.user.UserSettingsTipsDialogFragment
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech

/** Voice broadcast as the home grid opens it: the typed text is read aloud; the broadcast is for VIP. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SpeechActivityTest {

    private fun open() = Robolectric.buildActivity(SpeechActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SpeechActivity::class.java)).setup().get()

    @Test
    fun theTypedTextIsReadAloudOnTrial() {
        val activity = open()
        activity.binding.speechContentView.setText("明天八点开会")
        Screens.tap(activity.binding.speakTryButton)
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The test invokes the init listener with SUCCESS itself, and the typed text is expected
        // as the last spoken text after that.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("明天八点开会", tts.lastSpokenText)
    }

    @Test
    fun theBroadcastWithoutVipShowsThePromptAndStartsNothing() {
        val activity = open()
        Screens.settle(300)
        Screens.tap(activity.binding.startButton)
        Screens.settle(100)
        assertTrue(activity.supportFragmentManager.fragments.any { it is UserSettingsTipsDialogFragment })
        // A null next started service shows the broadcast was never started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedService)
    }
}
