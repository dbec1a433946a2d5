package ej.easyjoy.cal.activity

import android.content.Intent
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import ej.easyjoy.wxpay.cn.Drags
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.DecimalFormat

/** The ruler as the home grid opens it: millimetres from the display's density, then calibrated. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RulerActivityTest {

    private fun open() = Robolectric.buildActivity(RulerActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), RulerActivity::class.java)).setup().get()

    @Test
    fun measuresInMillimetresAndKeepsTheCalibration() {
        val activity = open()
        val ruler = activity.binding.rulerView
        Drags.drag(ruler, ruler.width / 2f, 10f, ruler.width / 2f, 300f)
        val pxPerMm = activity.resources.displayMetrics.ydpi / 25.4f
        assertEquals(DecimalFormat("0.0").format(300 / pxPerMm) + "毫米", activity.binding.valueView1.text.toString())
        assertEquals(DecimalFormat("0.00").format(300 / pxPerMm / 25.4) + "英寸", activity.binding.valueView2.text.toString())

        // Calibrate from the menu: what reaches the line is really 50 mm long.
        Screens.tap(activity.findViewById(R.id.right_button))
        Screens.tap(Drags.findOnScreen(R.id.calibration_menu))
        Drags.findOnScreen<EditText>(R.id.value_view).setText("50")
        Screens.tap(Drags.findOnScreen(R.id.confirm_button))
        assertEquals("50.0毫米", activity.binding.valueView1.text.toString())

        // The calibration is kept: the same length measures 50 mm when the ruler opens again.
        val again = open()
        Drags.drag(again.binding.rulerView, 100f, 10f, 100f, 300f)
        assertEquals("50.0毫米", again.binding.valueView1.text.toString())
    }
}
