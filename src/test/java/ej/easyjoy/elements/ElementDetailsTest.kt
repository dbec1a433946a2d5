/*
 * Finds the iron cell in the scrolling periodic table, taps it, and checks that the details dialog
 * shows the element's name, number and mass.
 */
package ej.easyjoy.elements

import android.content.Intent
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import ej.easyjoy.wxpay.cn.Fingers
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Element 26 from the periodic table: its cell, then its properties. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ElementDetailsTest {
    @Test
    fun element26IsIronWithItsMass() {
        val activity = Robolectric.buildActivity(
            ElementsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ElementsActivity::class.java)
        ).setup().get()
        Screens.settle(300)
        val table = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // A cell can be laid out yet off screen, so it counts as found only when
        // getGlobalVisibleRect reports part of it visible; the table is swiped at most ten times,
        // with a fresh search after each swipe.
        var iron = Fingers.withText(table, "Fe")
        var tries = 0
        while ((iron == null || !iron.getGlobalVisibleRect(Rect())) && tries++ < 10) {
            Fingers.swipe(table, -1, 0)
            iron = Fingers.withText(table, "Fe")
        }
        Screens.tap(iron!!)
        // Collects every visible text of the newest dialog, and the failure message prints them
        // all.
        val texts = Screens.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("铁", "26", "55.845")))
    }
}
