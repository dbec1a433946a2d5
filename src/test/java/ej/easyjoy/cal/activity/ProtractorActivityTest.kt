package ej.easyjoy.cal.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.robolectric.RuntimeEnvironment
import ej.easyjoy.wxpay.cn.Drags
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.DecimalFormat

/** The protractor as the home grid opens it: a ray dragged by a finger gives the angle shown. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProtractorActivityTest {

    private val activity = Robolectric.buildActivity(ProtractorActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ProtractorActivity::class.java)).setup().get()
    private val view = activity.binding.protractorView
    private val w = view.width.toFloat()
    private val h = view.height.toFloat()

    /** Drags the first ray from a point on it to (toX, toY) and checks the angle between the rays. */
    private fun dragShows(toX: Float, toY: Float) {
        Drags.drag(view, w / 4, h / 2, toX, toY)
        val bitmap = Bitmap.createBitmap(activity.window.decorView.width, activity.window.decorView.height, Bitmap.Config.ARGB_8888)
        activity.window.decorView.draw(Canvas(bitmap))

        // The first ray runs from the pivot, 21dp in from the left, through the finger.
        // The second ray stays where it began, at atan(h/4 / w) above the level.
        val pivot = 21 * view.resources.displayMetrics.density
        val first = Math.toDegrees(Math.atan(((toY - h / 2) / (toX - pivot)).toDouble()))
        val second = Math.toDegrees(Math.atan((h / 4 / w).toDouble()))
        assertEquals(DecimalFormat("0.0").format(first + second) + "°", activity.binding.valueView.text.toString())
    }

    @Test
    fun draggingARayShowsTheAngleBetweenTheRays() {
        // The first ray starts level through the middle; a finger on it moves it down.
        dragShows(w / 4, h / 2 + w / 4)
    }

    @Test
    fun aRayDraggedRightwardIsNotTakenForTheSwipeBack() {
        // mostly rightward, as the screen's swipe-back is
        dragShows(w * 7 / 8, h / 2 + w / 8)
        Screens.settle(500)
        assertFalse(activity.isFinishing)
    }
}
