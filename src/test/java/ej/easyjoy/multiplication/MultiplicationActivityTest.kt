/*
 * Opens the multiplication table screen and looks for the product 3x4=12 among the visible texts.
 * One test opens it with a type extra of 1; the other opens it without one, recreates it as a
 * screen turn would, and expects the same text afterwards.
 */
package ej.easyjoy.multiplication

import android.content.Intent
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
class MultiplicationActivityTest {

    @Test
    fun tableShowsTheProducts() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MultiplicationActivity::class.java)
            .putExtra("type", 1)
        val activity = Robolectric.buildActivity(MultiplicationActivity::class.java, intent).setup().visible().get()
        Screens.settle(100)
        val texts = Screens.visibleTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("3x4=12"))
    }

    @Test
    fun aTurnedScreenKeepsTheDigitTable() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MultiplicationActivity::class.java)
        val controller = Robolectric.buildActivity(MultiplicationActivity::class.java, intent).setup().visible()
        // recreate() destroys the activity and builds a new one, so the check runs on the new
        // instance.
        controller.recreate()
        Screens.settle(100)
        val texts = Screens.visibleTexts(controller.get().window.decorView)
        assertTrue(texts.toString(), texts.contains("3x4=12"))
    }
}
