package ej.easyjoy.cal.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.robolectric.RuntimeEnvironment
import ej.easyjoy.wxpay.cn.Drags
import org.junit.Assert.assertEquals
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

    @Test
    fun draggingARayShowsTheAngleBetweenTheRays() {
        val activity = Robolectric.buildActivity(ProtractorActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ProtractorActivity::class.java)).setup().get()
        val view = activity.binding.protractorView
        val w = view.width.toFloat()
        val h = view.height.toFloat()
        // The first ray starts level through the middle; a finger on it moves it down to 45°.
        Drags.drag(view, w / 2, h / 2, w / 4, h / 2 + w / 4)
        val bitmap = Bitmap.createBitmap(activity.window.decorView.width, activity.window.decorView.height, Bitmap.Config.ARGB_8888)
        activity.window.decorView.draw(Canvas(bitmap))

        // The second ray stays where it began, at atan(h/4 / w) above the level.
        val second = Math.toDegrees(Math.atan((h / 4 / w).toDouble()))
        assertEquals(DecimalFormat("0.0").format(45 + second) + "°", activity.binding.valueView.text.toString())
    }
}
