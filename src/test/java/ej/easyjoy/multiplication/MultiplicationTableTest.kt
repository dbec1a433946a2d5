/*
 * Checks the table screen's label column against its grid. There must be nine labels and 81 cells,
 * and each label must sit at the same screen height as the first cell of its row. Scrolling the
 * enclosing scroll view to the bottom must then bring the label 9 into view.
 */
package ej.easyjoy.multiplication

import android.content.Intent
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The table from its grid entry: each of the nine labels beside its row, every row on screen or scrolled there. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MultiplicationTableTest {
    /**
     * The y coordinate on screen of the view's top edge, read from getLocationOnScreen.
     */
    private fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]

    @Test
    fun nineLabelsLineUpWithTheirRows() {
        val activity = Robolectric.buildActivity(
            MultiplicationActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MultiplicationActivity::class.java)
        ).setup().get()
        Screens.settle(200)
        val labels = activity.findViewById<RecyclerView>(R.id.recycler_num_view)
        val grid = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(9, labels.childCount)
        // All 81 cells of the 9 × 9 grid are expected to be laid out as children at once.
        assertEquals(81, grid.childCount)
        for (row in 0 until 9) {
            // With nine cells per row, row × 9 is the index of each row's first cell.
            assertEquals("row ${row + 1}", top(labels.getChildAt(row)), top(grid.getChildAt(row * 9)))
        }
        // The label list's grandparent is expected to be the NestedScrollView that scrolls both
        // columns.
        val scroll = labels.parent.parent as NestedScrollView
        scroll.fullScroll(View.FOCUS_DOWN)
        Screens.settle(100)
        assertTrue(Screens.visibleTexts(labels).contains("9"))
    }
}
