/*
 * Drives the bookkeeping screens under Robolectric against the real RecordRepo, which is emptied
 * before each test. Helpers open the home list, follow each started intent into the next activity,
 * and read or seed records on a worker thread that is joined before the test goes on. The tests
 * add an expense and an income and check the month totals, refuse an empty amount or a lone
 * decimal point, switch months through the date popup, edit and delete a record from its details
 * page, and move a record's date to the last day of its month.
 */
package ej.easyjoy.booking

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import ej.easyjoy.booking.repo.RecordRepo
import ej.easyjoy.booking.ui.home.BookingDetailsActivity
import ej.easyjoy.booking.ui.home.EditActivity
import ej.easyjoy.booking.vo.Record
import ej.easyjoy.cal.activity.BookingActivity
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Fingers
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar

/** Bookkeeping from its home-grid entry (BookingActivity), tapped as a finger does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BookingTest {
    /**
     * Record dates are yyyyMMdd text, so today and the seeded dates use the same pattern;
     * today.substring(0, 6) is the current yyyyMM.
     */
    private val dateFormat = SimpleDateFormat("yyyyMMdd")
    private val today = dateFormat.format(Calendar.getInstance().time)

    @Before
    fun clearRecords() {
        // The repository work runs on another thread, and join() blocks until every record is
        // deleted, so each test starts with an empty list.
        Thread { RecordRepo.get().getAllRecord().forEach { RecordRepo.get().deleteRecord(it) } }.apply { start(); join() }
    }

    private fun openHome(): ActivityController<BookingActivity> = Robolectric.buildActivity(
        BookingActivity::class.java, Intent(RuntimeEnvironment.getApplication(), BookingActivity::class.java)
    ).setup()

    private fun <T : Activity> next(from: Activity, type: Class<T>): ActivityController<T> {
        // The class-name check confirms that the tap opened the expected screen; the same intent,
        // extras included, then builds that screen.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    private fun texts(activity: Activity) = Screens.visibleTexts(activity.window.decorView)

    /** Comes back to the list (it reloads on resume) until [done] holds. */
    private fun backTo(home: ActivityController<BookingActivity>, done: () -> Boolean) {
        // Each pass pauses and resumes the home screen, then settles for 200 ms. The loop stops
        // after 10 s, and the assertion message then lists the texts that were on screen.
        val end = System.currentTimeMillis() + 10_000
        do {
            home.pause().resume()
            Screens.settle(200)
        } while (!done() && System.currentTimeMillis() < end)
        assertTrue(texts(home.get()).toString(), done())
    }

    private fun seed(vararg records: Record) {
        Thread { records.forEach { RecordRepo.get().addRecord(it) } }.apply { start(); join() }
    }

    private fun records(): List<Record> {
        var all = listOf<Record>()
        // all is written on the worker thread, and join() makes that write visible here before it
        // is returned.
        Thread { all = RecordRepo.get().getAllRecord() }.apply { start(); join() }
        return all
    }

    /** Add button, the tab, a kind, the amount, 确定. */
    private fun add(home: BookingActivity, tab: String, kind: String, amount: String): EditActivity {
        Screens.tap(home.findViewById(R.id.add_booking))
        val edit = next(home, EditActivity::class.java).get()
        Screens.tap(Fingers.withText(edit.window.decorView, tab)!!)
        // Settling lets the tab switch show its kinds before one of them is tapped.
        Screens.settle(100)
        Screens.tap(Fingers.withText(edit.window.decorView, kind)!!)
        edit.findViewById<EditText>(R.id.money_view).setText(amount)
        Screens.tap(edit.findViewById(R.id.confirm_button))
        return edit
    }

    @Test
    fun addAnExpenseAndAnIncome() {
        val home = openHome()
        // isFinishing shows that the amount was accepted and the editor closed itself.
        assertTrue(add(home.get(), "支出", "交通出行", "12.5").isFinishing)
        // An expense of 12.5 is listed as -12.50: two decimals, with a minus sign for an expense.
        backTo(home) { texts(home.get()).contains("-12.50") }
        assertTrue(texts(home.get()).contains("交通出行"))
        assertEquals("12.50元", home.get().findViewById<TextView>(R.id.month_pay_view).text.toString())
        assertEquals("-12.50元", home.get().findViewById<TextView>(R.id.month_surplus_view).text.toString())

        add(home.get(), "收入", "奖金", "100")
        backTo(home) { texts(home.get()).contains("+100.00") }
        assertEquals("100.00元", home.get().findViewById<TextView>(R.id.month_income_view).text.toString())
        // The surplus is income minus expense: 100.00 - 12.50 = 87.50.
        assertEquals("87.50元", home.get().findViewById<TextView>(R.id.month_surplus_view).text.toString())
    }

    @Test
    fun anEmptyAmountIsNotSaved() {
        val home = openHome()
        val edit = add(home.get(), "支出", "餐饮", "")
        assertEquals("您未输入金额", ShadowToast.getTextOfLatestToast())
        // The editor stays open after the toast, so nothing is saved.
        assertFalse(edit.isFinishing)
    }

    @Test
    fun aLoneDecimalPointIsNotSaved() {
        val home = openHome()
        // Both tabs are checked, so the expense path and the income path each reject a lone point.
        for ((tab, kind) in listOf("支出" to "餐饮", "收入" to "奖金")) {
            val edit = add(home.get(), tab, kind, ".")
            assertEquals("您未输入金额", ShadowToast.getTextOfLatestToast())
            assertFalse(edit.isFinishing)
        }
    }

    @Test
    fun eachMonthListsItsOwnRecords() {
        // Day 15 of last month is valid in any month, so the seed always falls inside last month.
        val lastMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -1); set(Calendar.DAY_OF_MONTH, 15) }
        // One expense last month and one income on the first of this month, so each month's list
        // shows only its own record.
        seed(
            Record(0, "支出", 0, 30.0, dateFormat.format(lastMonth.time), "09:00", "现金", ""),
            Record(0, "收入", 0, 100.0, today.substring(0, 6) + "01", "09:00", "现金", "")
        )
        val home = openHome()
        backTo(home) { texts(home.get()).contains("+100.00") }
        // At first only this month is listed: its income shows and last month's expense does not.
        assertFalse(texts(home.get()).contains("-30.00"))

        Screens.tap(home.get().findViewById(R.id.date_view))
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        Screens.settle(100)
        // A drag of 1 moves the wheel back one value; in January, last month is December of the
        // previous year, so the year wheel must move back too.
        Fingers.drag(popup.contentView.findViewById(R.id.month_view), 1)
        if (lastMonth.get(Calendar.MONTH) == Calendar.DECEMBER) Fingers.drag(popup.contentView.findViewById(R.id.year_view), 1)
        val decor = popup.contentView.rootView
        // The back key dismisses the popup, and the home list then switches to the chosen month.
        decor.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        decor.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        Screens.settle(500)

        assertFalse(popup.isShowing)
        val shown = texts(home.get())
        assertTrue(shown.toString(), shown.contains("-30.00"))
        assertFalse(shown.contains("+100.00"))
        // The month's expense total is just the 30.00 seed.
        assertEquals("30.00元", home.get().findViewById<TextView>(R.id.month_pay_view).text.toString())
    }

    @Test
    fun detailsEditAndDelete() {
        // The details page must show these seeded values, with kind 交通出行 for this record.
        seed(Record(0, "支出", 6, 12.5, today, "09:00", "微信", "地铁"))
        val home = openHome()
        backTo(home) { texts(home.get()).contains("交通出行") }

        // Details from the row.
        Screens.tap(Fingers.withText(home.get().window.decorView, "交通出行")!!)
        val details = next(home.get(), BookingDetailsActivity::class.java)
        Screens.settle(300)
        assertTrue(texts(details.get()).containsAll(listOf("交通出行", "12.50元", "支出", "微信", "地铁")))

        // Edit the amount: the kind stays.
        Screens.tap(details.get().findViewById(R.id.edit_view))
        val edit = next(details.get(), EditActivity::class.java).get()
        val money = edit.findViewById<EditText>(R.id.money_view)
        // The editor opens pre-filled with the stored amount, shown with two decimals.
        assertEquals("12.50", money.text.toString())
        money.setText("20")
        Screens.tap(edit.findViewById(R.id.confirm_button))
        val end = System.currentTimeMillis() + 10_000
        // The details page updates after the save without a resume, so this loop only settles, for
        // up to 10 s.
        while (!texts(details.get()).contains("20.00元") && System.currentTimeMillis() < end) Screens.settle(100)
        assertTrue(texts(details.get()).containsAll(listOf("20.00元", "交通出行")))

        // Delete through the dialog.
        Screens.tap(details.get().findViewById(R.id.delete_view))
        val dialog = ShadowDialog.getLatestDialog()
        Screens.tap(dialog.findViewById(R.id.confirm_button))
        // Confirming the dialog closes the details page; the home list must then lose the row.
        assertTrue(details.get().isFinishing)
        backTo(home) { !texts(home.get()).contains("交通出行") }
    }

    @Test
    fun pickTheLastDayOfAMonthForARecord() {
        // Day 30 of a 31-day month, so a single step of the day wheel must reach the month's last
        // day.
        seed(Record(0, "支出", 0, 5.0, "20251230", "09:00", "现金", ""))
        val intent = Intent(RuntimeEnvironment.getApplication(), EditActivity::class.java).putExtra("record", records()[0])
        val edit = Robolectric.buildActivity(EditActivity::class.java, intent).setup().get()
        Screens.tap(edit.findViewById(R.id.date_group))
        val dialog = ShadowDialog.getLatestDialog()
        Screens.settle(100)
        // A drag of -1 moves the day wheel one value forward, from 30 to 31.
        Fingers.drag(dialog.findViewById(R.id.day_view), -1)
        Screens.tap(dialog.findViewById(R.id.dialog_confirm))
        assertEquals("2025年12月31日", edit.findViewById<TextView>(R.id.date_view).text.toString())

        Screens.tap(edit.findViewById(R.id.confirm_button))
        val end = System.currentTimeMillis() + 10_000
        // The save is asynchronous, so the repository is polled every 50 ms for up to 10 s.
        while (records()[0].date != "20251231" && System.currentTimeMillis() < end) Thread.sleep(50)
        assertEquals("20251231", records()[0].date)
    }
}
