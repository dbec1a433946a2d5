/*
 * Opens GuanXiActivity, taps the 父 and then the 兄 button, each found by its text anywhere in the
 * window, and expects 伯父 among the visible texts.
 */
package ej.easyjoy.cal.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import org.robolectric.RuntimeEnvironment
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GuanXiActivityTest {

    @Test
    fun fathersElderBrotherIsBoFu() {
        val intent = Intent(RuntimeEnvironment.getApplication(), GuanXiActivity::class.java)
        val activity = Robolectric.buildActivity(GuanXiActivity::class.java, intent).setup().visible().get()
        val root = activity.window.decorView
        Screens.tap(button(root, "父"))
        Screens.tap(button(root, "兄"))
        // The message is the list of visible texts, so a failure shows what the screen held.
        assertTrue(Screens.visibleTexts(root).toString(), Screens.visibleTexts(root).contains("伯父"))
    }

    /**
     * Depth-first search for the first Button whose text equals the label exactly. A subtree
     * without one throws NoSuchElementException, which the loop catches to try the next child;
     * only the top call lets it escape.
     */
    private fun button(view: View, text: String): Button {
        if (view is Button && view.text.toString() == text) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                try { return button(view.getChildAt(i), text) } catch (e: NoSuchElementException) { }
            }
        }
        throw NoSuchElementException(text)
    }
}
