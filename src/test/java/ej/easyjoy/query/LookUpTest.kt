/*
 * Opens each look-up tool directly, types into its search field and taps results the way a finger
 * would, then reads visible texts from the screen, from popups or from the newest dialog fragment.
 * Dialogs hosted by a fragment's child manager are reached by passing that manager to dialogTexts.
 * The time-zone test changes the JVM default zone and restores it in finally, and the formula test
 * draws frames so the pager's slide can finish.
 */
package ej.easyjoy.query

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import ej.easyjoy.wxpay.cn.Fingers
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The look-up tools from their home-grid entries, tapped as a finger does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LookUpTest {
    /**
     * setup() brings the activity to resumed; the 300 ms settle lets delayed first-screen work
     * finish before any search.
     */
    private fun <T : Activity> open(type: Class<T>): T {
        val activity = Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type)).setup().get()
        Screens.settle(300)
        return activity
    }

    private fun texts(view: View) = Screens.visibleTexts(view)

    /**
     * The tap focuses the field as a finger would before the text changes; the settle lets the
     * filtered list redraw.
     */
    private fun search(activity: Activity, id: Int, text: String) {
        val field = activity.findViewById<EditText>(id)
        Screens.tap(field)
        field.setText(text)
        Screens.settle(200)
    }

    /** The dialog fragment a tap opened: its window's texts. */
    private fun dialogTexts(activity: FragmentActivity, host: androidx.fragment.app.FragmentManager = activity.supportFragmentManager): List<String> {
        // Takes the last DialogFragment in the given manager, the one most recently added; !!
        // fails the test if it holds no dialog.
        val dialog = host.fragments.filterIsInstance<DialogFragment>().last().dialog!!
        return texts(dialog.window!!.decorView)
    }

    @Test
    fun normalPlateJingAIsBeijing() {
        val activity = open(LicensePlateActivity::class.java)
        search(activity, R.id.search_text_view, "京A")
        Screens.tap(Fingers.withText(activity.findViewById(R.id.recycler_view), "京A")!!)
        Screens.settle(200)
        // The normal-plate page is a fragment, and its dialog lives in that fragment's child
        // manager rather than the activity's.
        val fragment = activity.supportFragmentManager.fragments.first { it is NormalLicensePlateFragment }
        assertTrue(dialogTexts(activity, fragment.childFragmentManager).contains("北京市"))
    }

    @Test
    fun diplomaticPlateShowsItsCountry() {
        val activity = open(LicensePlateActivity::class.java)
        Screens.tap(activity.findViewById(R.id.change_button))
        // The change button opens a popup listing plate kinds; choosing the diplomatic one swaps
        // the list before the search.
        Screens.tap(Fingers.withText(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "外交机构车牌")!!)
        Screens.settle(300)
        search(activity, R.id.search_text_view, "105")
        assertTrue(texts(activity.window.decorView).contains("阿根廷"))
        // A code search must keep only the matching country and drop the others.
        assertFalse(texts(activity.window.decorView).contains("阿富汗"))
    }

    @Test
    fun areaCodeAndPostcodeOfBeijing() {
        val activity = open(QuHaoActivity::class.java)
        search(activity, R.id.search_content_view, "北京")
        val code = Fingers.withText(activity.window.decorView, "010")!!
        // The postcode shows while a finger rests on the row.
        val at = IntArray(2).also { code.getLocationInWindow(it) }
        // t serves as both down time and event time of the press.
        val t = SystemClock.uptimeMillis()
        // One pixel inside the row's top-left corner, so the hit lands on the row itself.
        val down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 1f, at[1] + 1f, 0)
        activity.window.decorView.dispatchTouchEvent(down)
        // Only the down event has been sent, so the postcode popup is checked while the finger
        // still rests.
        Screens.settle(50)
        assertTrue(texts(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).contains("邮编：100000"))
        // The up event shares the down time and comes 100 ms later, ending the touch.
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, at[0] + 1f, at[1] + 1f, 0))

        search(activity, R.id.search_content_view, "没有这座城")
        // A name with no match must empty the results, so the area code disappears.
        assertFalse(texts(activity.window.decorView).contains("010"))
    }

    @Test
    fun aCitysTimeZone() {
        // A phone set to UTC, not to China's UTC+8, still shows Tokyo's own clock.
        val deviceZone = java.util.TimeZone.getDefault()
        // The device zone is UTC, so a shown time for Tokyo must come from its own offset, not the
        // phone's.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"))
        try {
            val tokyo = java.text.SimpleDateFormat("yyyy年MM月dd日 HH:mm").apply { timeZone = java.util.TimeZone.getTimeZone("GMT+9") }
            // Formatted before and after opening, so a minute that rolls over during the test
            // still matches one of the two.
            val before = tokyo.format(java.util.Date())
            val activity = open(ShiQuActivity::class.java)
            search(activity, R.id.search_content_view, "Tokyo")
            Screens.tap(Fingers.withText(activity.findViewById(R.id.recycler_view), "Tokyo")!!)
            Screens.settle(200)
            assertTrue(dialogTexts(activity).contains("UTC+9"))
            val shown = dialogTexts(activity)
            assertTrue(shown.toString(), shown.contains(before) || shown.contains(tokyo.format(java.util.Date())))
        } finally {
            java.util.TimeZone.setDefault(deviceZone)
        }
    }

    @Test
    fun aCountrysMcc() {
        val activity = open(MCCActivity::class.java)
        search(activity, R.id.search_content_view, "日本")
        Screens.tap(Fingers.withText(activity.findViewById(R.id.recycler_view), "日本")!!)
        Screens.settle(200)
        // The tap added the dialog fragment last, so the activity's last fragment is it.
        val dialog = (activity.supportFragmentManager.fragments.last() as DialogFragment).dialog!!
        val mcc = dialog.findViewById<android.widget.TextView>(R.id.code_view)
        var tries = 0
        // Swipes the dialog's content up until the code view is on screen, at most 10 times
        // because tries++ < 10 stops the loop.
        while (!mcc.getGlobalVisibleRect(android.graphics.Rect()) && tries++ < 10) Fingers.swipe(mcc.parent as View, 0, -1)
        // The view holds both codes joined by the Chinese enumeration comma.
        assertEquals("440、441", mcc.text.toString())
        assertTrue(dialogTexts(activity).contains("440、441"))
    }

    @Test
    fun searchAPoemAndReadIt() {
        val activity = open(PoetryActivity::class.java)
        search(activity, R.id.search_content_view, "李白")
        Screens.tap(Fingers.withText(activity.window.decorView, "黄鹤楼送孟浩然之广陵")!!)
        val intent = shadowOf(activity).nextStartedActivity
        // The details screen is built from the captured intent, carrying whatever poem the list
        // passed.
        val details = Robolectric.buildActivity(PoetryDetailsActivity::class.java, intent).setup().get()
        assertTrue(texts(details.window.decorView).any { it.startsWith("故人西辞黄鹤楼") })
        assertTrue(texts(details.window.decorView).any { it.startsWith("[注释4]") })

        // The next poem has two notes: none of the four before stays.
        Screens.tap(details.findViewById(R.id.next_button))
        // Texts read after the next button, to see that notes from the previous poem are gone.
        val shown = texts(details.window.decorView)
        assertTrue(shown.contains("赠汪伦"))
        assertTrue(shown.any { it.startsWith("[注释2]") })
        assertFalse(shown.toString(), shown.any { it.startsWith("[注释3]") })

        search(activity, R.id.search_content_view, "无此诗人")
        // A search with no matching poet must remove the earlier poems from the list.
        assertFalse(texts(activity.window.decorView).contains("静夜思"))
    }

    @Test
    fun physicsPageListsItsFormulas() {
        val activity = open(FormulaActivity::class.java)
        Screens.tap(activity.findViewById(R.id.physics_button))
        // Frames drawn while the pager slides to the page.
        val frame = Canvas(Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888))
        // Thirty frames drawn 20 ms apart give the pager about 600 ms to slide to the physics
        // page.
        repeat(30) {
            activity.window.decorView.draw(frame)
            Screens.settle(20)
        }
        // The expected names come from the same FormulaManager list; only the first three are
        // required on screen.
        val names = FormulaManager.getInstance().getPhysicsFormulas().map { it.name }
        assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).containsAll(names.take(3)))

        // A row opens to its explanation.
        val first = FormulaManager.getInstance().getPhysicsFormulas()[0]
        // Tapping a formula's name must open its explanation text on the same screen.
        Screens.tap(Fingers.withText(activity.window.decorView, first.name)!!)
        assertTrue(texts(activity.window.decorView).contains(first.tips))
    }
}
