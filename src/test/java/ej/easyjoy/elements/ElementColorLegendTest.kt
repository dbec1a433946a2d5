/*
 * Opens the periodic-table screen, goes through the top-right menu's popup to the legend dialog
 * and inspects its shape ImageViews. fillColour reads the solid fill of each shape so the five
 * font-colour samples can be compared, and the dialog's close button must dismiss it.
 */
package ej.easyjoy.elements

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import ej.easyjoy.wxpay.cn.Fingers
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The colour legend from the menu: an example cell and five font colours that tell the states apart. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ElementColorLegendTest {
    /** The colour a placeholder shape is filled with. */
    private fun fillColour(view: ImageView): Int? {
        val drawable = view.drawable
        assertNotNull(drawable)
        // Fails with a cast error unless the drawable is a GradientDrawable, and gives null for a
        // shape that has no colour state list.
        return (drawable as GradientDrawable).color?.defaultColor
    }

    @Test
    fun legendShowsItsColours() {
        val activity = Robolectric.buildActivity(
            ElementsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ElementsActivity::class.java)
        ).setup().get()
        Screens.tap(activity.findViewById(R.id.right_button))
        // The menu opens as a popup window, so its row is searched for in the latest popup's
        // content, not among the activity's views.
        Screens.tap(Fingers.withText(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "说明")!!)
        val dialog = ShadowDialog.getLatestDialog()
        Screens.settle(100)

        // Called for its checks alone: the example cell must hold a GradientDrawable.
        fillColour(dialog.findViewById(R.id.example_view))
        val ids = listOf(R.id.font_color_view_1, R.id.font_color_view_2, R.id.font_color_view_3, R.id.font_color_view_4, R.id.font_color_view_5)
        val colours = ids.map { id ->
            val view = dialog.findViewById<ImageView>(id)
            assert(view.isShown && view.width > 0)
            fillColour(view)
        }
        // The five fills must all differ: a set keeps five entries only if there are no
        // duplicates.
        assertEquals(5, colours.toSet().size)

        Screens.tap(Fingers.withText(dialog.window!!.decorView, "关闭")!!)
        assertFalse(dialog.isShowing)
    }
}
