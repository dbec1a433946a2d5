package ej.easyjoy.cal.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The recommended-apps page as the home menu's "more" opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RecommentActivityTest {

    @Test
    fun listsOurOtherAppsAndOpensTheMarket() {
        val activity = Robolectric.buildActivity(RecommentActivity::class.java).setup().get()
        Screens.settle(100)
        val texts = Screens.visibleTexts(activity.binding.recyclerView)
        assertTrue(texts.contains("镜子"))

        // The download button is taken by position, as the last child of the first row, so a
        // change to the row's layout moves it.
        val row = activity.binding.recyclerView.getChildAt(0) as ViewGroup
        val button = row.getChildAt(row.childCount - 1) as TextView
        assertEquals("下载", button.text.toString())
        Screens.tap(button as View)
        assertEquals("market://details?id=ej.easyjoy.easymirror", shadowOf(activity).nextStartedActivity.dataString)
    }
}
