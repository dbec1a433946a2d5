/*
 * Starts the amusement screen with the application id extra set to 1 and lets it settle. It then
 * checks that the tab titles are on screen, that the first ViewPager page hides its first ad
 * container, and that tapping the left button finishes the activity.
 */
package ej.easyjoy.amusement

import android.content.Intent
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The amusement page as the home menu opens it: with no ad to show, its ad slots close. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AmusementActivityTest {

    @Test
    fun showsItsTabAndClosesEmptyAdSlots() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AmusementActivity::class.java)
        // The test depends on the activity reading this key; without it, the screen is not the one
        // the home menu opens.
        intent.putExtra("ej_application_id_key", 1)
        val activity = Robolectric.buildActivity(AmusementActivity::class.java, intent).setup().get()
        Screens.settle(200)
        val texts = Screens.visibleTexts(activity.window.decorView)
        assertTrue(texts.containsAll(listOf("娱乐", "推荐")))
        val page = activity.binding.viewPager.getChildAt(0)
        // isShown is false when the view or any of its ancestors is not visible.
        assertFalse(page.findViewById<android.view.View>(ej.easyjoy.wxpay.cn.R.id.ad_container_1).isShown)

        Screens.tap(activity.binding.leftButton)
        assertTrue(activity.isFinishing)
    }
}
