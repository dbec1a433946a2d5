/*
 * Drives CalActivity under Robolectric on a 360×640dp screen, reaching each calculator page
 * through the fragment in its container, pressing keys by id and reading the result text. open
 * builds the activity with the cal_index extra and brings it to a visible window. page fetches the
 * fragment's view, and tapKeys and result work on that view. Stored history is emptied before
 * every test, so the history checks see only the entries the test makes. The history and key-tone
 * tests also open the title bar's popup menu and follow the dialogs it leads to.
 */
package ej.easyjoy.cal.activity

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.calculator.fractionCal.view.FractionView
import ej.easyjoy.titlebar.CustomTitleBar
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The calculators as the home grid opens them: CalActivity with cal_index 0, 1 or 2. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CalActivityTest {

    @Before
    fun emptyHistory() {
        // Resetting the shared "history" list before each test ties index 0 and the row counts
        // below to this test's own calculations.
        DataShare.setSharedPreference("history", ArrayList())
    }

    private fun open(index: Int): CalActivity {
        // The cal_index extra chooses which calculator page the activity shows; setup() carries it
        // through create, start and resume.
        val intent = Intent(RuntimeEnvironment.getApplication(), CalActivity::class.java).putExtra("cal_index", index)
        return Robolectric.buildActivity(CalActivity::class.java, intent).setup().visible().get()
    }

    /**
     * Throws if no fragment sits in the given container or it has no view yet, so a wrong page id
     * fails here rather than at a key lookup.
     */
    private fun page(activity: CalActivity, id: Int): View =
        activity.supportFragmentManager.findFragmentById(id)!!.requireView()

    private fun tapKeys(page: View, vararg ids: Int) = ids.forEach { Screens.tap(page.findViewById(it)) }

    private fun result(page: View) = page.findViewById<TextView>(R.id.result_view).text.toString()

    @Test
    fun standardPageMultiplies() {
        val page = page(open(0), R.id.bz_fragment)
        tapKeys(page, R.id.one, R.id.two, R.id.mul, R.id.three, R.id.equal)
        assertEquals("=36", result(page))
        // Keys 1, 2, ×, 3 make 12×3, and = stores the entry; only its prefix up to & is checked.
        assertTrue(DataShare.getSharedPreference("history")[0].startsWith("12×3=36&"))
    }

    @Test
    fun scientificPageTakesSineInDegrees() {
        val page = page(open(1), R.id.kx_fragment)
        tapKeys(page, R.id.sin, R.id.three, R.id.zero, R.id.equal)
        // Sine of 30 is 0.5 only in degrees, so "=0.5" proves the page's angle unit.
        assertEquals("=0.5", result(page))
    }

    @Test
    fun fractionPageAddsHalfAndThird() {
        val page = page(open(2), R.id.fraction_fragment)
        // The change key picks the part typed next: whole number, then denominator, then numerator.
        tapKeys(page, R.id.change_button, R.id.two, R.id.change_button, R.id.one, R.id.add,
            R.id.change_button, R.id.three, R.id.change_button, R.id.one, R.id.equal)
        val results = page.findViewById<android.view.ViewGroup>(R.id.resultFunction)
        // Each result is added as a new child of resultFunction, so the last child is the sum just
        // computed; the asserted 5 and 6 are 1/2 + 1/3 = 3/6 + 2/6 = 5/6.
        val sum = results.getChildAt(results.childCount - 1) as FractionView
        assertEquals("5", sum.findViewById<TextView>(R.id.son).text.toString())
        assertEquals("6", sum.findViewById<TextView>(R.id.parentText).text.toString())
    }

    @Test
    fun historyListsEntriesDeletesOneAndClears() {
        val activity = open(0)
        // Two calculations make two history entries, and the list shows the newer one, 2+2=4,
        // first.
        tapKeys(page(activity, R.id.bz_fragment), R.id.one, R.id.two, R.id.mul, R.id.three, R.id.equal,
            R.id.two, R.id.add, R.id.two, R.id.equal)
        openMenuItem(activity, R.id.history_menu)
        // Tapping the menu item only records the intent, so HistoryActivity is built from it by
        // hand.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(HistoryActivity::class.java.name, started.component!!.className)

        val history = Robolectric.buildActivity(HistoryActivity::class.java, started).setup().visible().get()
        val list = history.findViewById<RecyclerView>(R.id.listview)
        // Reads the rows the RecyclerView has laid out; it is called again after each change to
        // see the refreshed rows.
        val texts = { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text).text.toString() } }
        assertEquals(listOf("2+2=4", "12×3=36"), texts())
        // Long-pressing the first row asks to delete it; the dialog's confirm removes 2+2=4 from
        // the list and from the stored history.
        longPress(list.getChildAt(0).findViewById(R.id.root))
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm))
        Screens.settle(50)
        assertEquals(listOf("12×3=36"), texts())
        assertEquals(1, DataShare.getSharedPreference("history").size)

        Screens.tap(history.findViewById<CustomTitleBar>(R.id.custom_titleBar).binding.rightButton)
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.clear_history_menu))
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm))
        Screens.settle(50)
        // Clearing is checked both on the adapter's count and on the stored list, and both must be
        // empty.
        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(DataShare.getSharedPreference("history").isEmpty())
    }

    @Test
    fun keyToneMenuStoresTheChosenTone() {
        val activity = open(0)
        openMenuItem(activity, R.id.ringtone_menu)
        val dialog = ShadowDialog.getLatestDialog()
        // Picking setting_view_2 and confirming must store 2 under cal_sound_mode.
        Screens.tap(dialog.findViewById(R.id.setting_view_2))
        Screens.tap(dialog.findViewById(R.id.confirm_button))
        assertEquals(2, DataShare.getValue("cal_sound_mode"))
    }

    /**
     * Opens the title bar's right-button popup, then taps the item with the given id in the latest
     * popup window the application shows.
     */
    private fun openMenuItem(activity: CalActivity, id: Int) {
        Screens.tap(activity.findViewById<CustomTitleBar>(R.id.custom_titleBar).binding.rightButton)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        Screens.tap(popup.contentView.findViewById(id))
    }

    /**
     * Builds a press long enough for a long click: a down event at the centre of the view's
     * on-screen rectangle, sent through the root view so normal touch dispatch finds the view.
     */
    private fun longPress(view: View) {
        val r = android.graphics.Rect()
        view.getGlobalVisibleRect(r)
        val t = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0)
        view.rootView.dispatchTouchEvent(down)
        // Advances the main looper's clock past the long-press timeout plus 100 ms, so the pending
        // long-press callback runs before the finger lifts.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        val up = MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0)
        view.rootView.dispatchTouchEvent(up)
        // Runs the tasks the up event posted before the test looks for the dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}
