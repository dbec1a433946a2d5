/*
 * Tests the time tools in TimeCalFragment's pager: the span between two moments, a moment plus or
 * minus a span, and time unit conversion, along with the prompts shown without VIP. open fixes
 * Robolectric's clock, stores a token and, for VIP, a paid row, then builds the activity and keeps
 * its TimeCalFragment in timeCal. page and tab rely on timeCal. pick drives a page's date picker
 * through its TimeChooseFragment, and tab switches pages and draws frames while the pager slides.
 */
package ej.easyjoy.cal.activity.time_cal

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.view.TimePickerView
import ej.easyjoy.cal.activity.UnitFragment
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.cal.view.PopupView
import ej.easyjoy.db.CalDatabase
import ej.easyjoy.system.NumberUtils
import ej.easyjoy.user.UserSettingsTipsDialogFragment
import ej.easyjoy.vo.UserGoods
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.Calendar

/**
 * The time tools as the home grid opens them (TimeCalActivity, no extras), for a paid user unless
 * a test says otherwise. Their clock is Robolectric's, set to 22:13:40 UTC on 14 November 2023.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", instrumentedPackages = ["ej.easyjoy.cal.activity.time_cal"])
class TimeCalActivityTest {

    /**
     * Set by open and read by every other helper, so open must come first.
     */
    private lateinit var timeCal: TimeCalFragment

    private fun open(vip: Boolean = true) {
        // The clock is set before the activity is built, so times the pages preset when they open
        // come from it. The instrumentedPackages entry in @Config has Robolectric instrument that
        // package's classes as well.
        SystemClock.setCurrentTimeMillis(1_700_000_020_000)
        DataShare.putValue("cal_user_token_key", "token-1")
        // The token and row must exist before setup for the pages to see a paid user; with vip
        // false, only the token is stored.
        if (vip) runBlocking {
            CalDatabase.get().userGoodsDao.insertList(listOf(UserGoods(
                14, null, null, null, null, null, null, 0, 1, "user-1", "token-1",
                null, null, null, null, null, null, null, 1, null, null)))
        }
        val activity = Robolectric.buildActivity(TimeCalActivity::class.java).setup().get()
        Screens.settle(500)
        timeCal = activity.supportFragmentManager.findFragmentById(R.id.fragment) as TimeCalFragment
    }

    /**
     * Pages use the same FragmentPagerAdapter tag scheme, looked up in timeCal's child manager; a
     * page not yet created makes the !! fail.
     */
    private fun page(index: Int): Fragment =
        timeCal.childFragmentManager.findFragmentByTag("android:switcher:${R.id.view_pager}:$index")!!

    /** Opens the picker from [field], turns its shown wheels to the date and confirms; the hidden seconds wheel stays. */
    private fun pick(owner: Fragment, field: View, year: Int, month: Int, day: Int, hour: Int, minute: Int) {
        Screens.tap(field)
        Screens.settle(0)
        val chooser = owner.childFragmentManager.findFragmentByTag("time") as TimeChooseFragment
        // pvTime is private, so the picker is read by reflection.
        val picker = TimeChooseFragment::class.java.getDeclaredField("pvTime").apply { isAccessible = true }.get(chooser) as TimePickerView
        val second = chooser.requireView().findViewById<NumberPicker>(R.id.second).value
        // clear zeroes every field first, milliseconds included. Calendar months count from 0, so
        // month 1 becomes January.
        picker.setDate(Calendar.getInstance().apply { clear(); set(year, month - 1, day, hour, minute, second) })
        Screens.tap(chooser.requireView().findViewById(R.id.confirm_button))
        Screens.settle(0)
    }

    private fun text(view: TextView) = view.text.toString()

    /** Taps a tab and lets the screen draw its frames while the pager slides to the page. */
    private fun tab(title: View) {
        Screens.tap(title)
        val root = title.rootView
        // A bitmap the size of the root view gives draw a real canvas. Sixty rounds of 16 ms idle
        // and one draw cover about 960 ms of frames.
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            root.draw(canvas)
        }
    }

    @Test
    fun timeBetweenTwoMoments() {
        open()
        val between = page(0) as TimeBetweenFragment
        val b = between.binding
        pick(between, b.startTimeGroup, 2024, 1, 1, 0, 0) // preset at :40 seconds
        // Thirty seconds pass on the main looper's clock, so 40 + 30 = 70 puts the next preset at
        // :10.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        pick(between, b.endTimeGroup, 2025, 3, 2, 12, 30) // preset at :10 seconds
        assertEquals("癸卯年 冬月二十", text(b.startLunarTimeView))
        Screens.tap(b.calButton)
        // From 2024-01-01 00:00 to 2025-03-02 12:30 is 1 year, 2 months, 1 day, 12 h 30 min. In
        // days that is 366 + 31 + 28 + 1 = 426 plus half a day, hence 10236.5 hours, 614190
        // minutes and 36851400 seconds, all whole minutes. 14 months is 1.2 years at one decimal.
        assertEquals(listOf("1年2月1天12小时30分", "1.2年", "14月", "426.5天", "10236.5小时", "614190.0分钟", "36851400秒"),
            listOf(b.totalTimeView, b.yearView, b.monthView, b.dayView, b.hourView, b.minutesView, b.secondsView).map { text(it) })

        // An end before the start gives the same span.
        pick(between, b.startTimeGroup, 2025, 3, 2, 12, 30)
        pick(between, b.endTimeGroup, 2024, 1, 1, 0, 0)
        Screens.tap(b.calButton)
        assertEquals("1年2月1天12小时30分", text(b.totalTimeView))
    }

    @Test
    fun aSpanFromTheLastDayOfAMonthNeverGoesNegative() {
        open()
        val between = page(0) as TimeBetweenFragment
        val b = between.binding
        pick(between, b.startTimeGroup, 2023, 1, 31, 0, 0)
        pick(between, b.endTimeGroup, 2023, 4, 29, 0, 0)
        Screens.tap(b.calButton)
        // January 31 plus two months is March 31, and 29 more days reach April 29. Subtracting
        // field by field would instead give 3 months and -2 days.
        assertEquals("0年2月29天0小时0分", text(b.totalTimeView))
    }

    @Test
    fun aMomentPlusOrMinusASpan() {
        open()
        // The page is fetched only after the tab has slid to it.
        tab(timeCal.binding.timeGetTitleGroup)
        val get = page(1) as TimeGetFragment
        val b = get.binding
        // No start chosen: nothing is computed.
        b.timeValueView.setText("25")
        Screens.tap(b.calButton)
        assertFalse(b.resultGroup.isShown)

        pick(get, b.startTimeGroup, 2024, 2, 9, 23, 0)
        Screens.tap(b.calButton)
        // 25 hours after 23:00 on the 9th is 00:00 on the 11th. 2024-02-11 is the second day of
        // the lunar year.
        assertEquals("2024年02月11日 00:00", text(b.resultTimeView))
        assertEquals("甲辰年 正月初二", text(b.resultLunarView))

        // Picks a unit from the popup's TextView rows by label (first fails if none matches), then
        // replaces the amount.
        fun unit(name: String, value: String) {
            Screens.tap(b.timeUnitGroup)
            val rows = get.timeUnitPopup!!.contentView as android.view.ViewGroup
            Screens.tap((0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text == name })
            b.timeValueView.setText(value)
        }
        // The start was preset at :40 seconds, which the picked minute drops.
        unit("秒", "100000")
        // 100000 s is 27 h 46 min 40 s, so 23:00 on the 9th becomes 02:46:40 on the 11th, shown to
        // the minute.
        Screens.tap(b.calButton)
        assertEquals("2024年02月11日 02:46", text(b.resultTimeView))

        // The operator tap switches to subtracting: 90 minutes before 23:00 is 21:30 the same day.
        Screens.tap(b.timeOperatorView)
        unit("分", "90")
        Screens.tap(b.calButton)
        assertEquals("2024年02月09日 21:30", text(b.resultTimeView))
    }

    @Test
    fun timeUnits() {
        open()
        tab(timeCal.binding.timeConvertTitleGroup)
        val units = page(2) as UnitFragment
        val view = units.requireView()
        Screens.tap(view.findViewById(R.id.show_layout))
        // One popup list serves both the source and the goal anchor, so it is read once and
        // reused.
        val list = (UnitFragment::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(units) as PopupView).contentView as RecyclerView
        Screens.settle(0)
        // Position 2 becomes the source and position 1 the goal, which the assertion below shows
        // is 分钟[min]. Typing 90 then gives 1.5 minutes.
        Screens.tap(list.findViewHolderForAdapterPosition(2)!!.itemView)
        Screens.tap(view.findViewById(R.id.goal_show_layout))
        Screens.settle(0)
        Screens.tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        val keypad = view.findViewById<RecyclerView>(R.id.number_recycler_view)
        for (c in "90") {
            Screens.tap(keypad.findViewHolderForAdapterPosition(NumberUtils.getUnitNumbers().indexOfFirst { it.value == c.toString() })!!.itemView)
        }
        assertEquals("分钟[min]", text(view.findViewById(R.id.choose_item_view)))
        assertEquals("1.5", text(view.findViewById(R.id.goal_input_view)))
    }

    @Test
    fun withoutVipTheToolsPromptInsteadOfAnswering() {
        open(vip = false)
        val between = page(0) as TimeBetweenFragment
        Screens.tap(between.binding.calButton)
        // The prompt appears in the page's own child manager under the tag vip, and no result
        // appears.
        assertTrue(between.childFragmentManager.findFragmentByTag("vip") is UserSettingsTipsDialogFragment)
        assertFalse(between.binding.resultGroup.isShown)

        val get = page(1) as TimeGetFragment
        tab(timeCal.binding.timeGetTitleGroup)
        Screens.tap(get.binding.calButton)
        assertTrue(get.childFragmentManager.findFragmentByTag("vip") is UserSettingsTipsDialogFragment)

        // Time units convert one to one, but listing all units is for VIP.
        tab(timeCal.binding.timeConvertTitleGroup)
        val units = page(2).requireView()
        val keypad = units.findViewById<RecyclerView>(R.id.number_recycler_view)
        Screens.tap(keypad.findViewHolderForAdapterPosition(NumberUtils.getUnitNumbers().indexOfFirst { it.value == "1" })!!.itemView)
        // Conversion itself still answers: 1 gives 60 with the page's starting units.
        assertEquals("60", text(units.findViewById(R.id.goal_input_view)))
        Screens.tap(units.findViewById(R.id.number_cal_view))
        // The list key opens a prompt tagged ad in the activity's manager instead, and the list
        // stays hidden.
        assertTrue(timeCal.requireActivity().supportFragmentManager.findFragmentByTag("ad") is UserSettingsTipsDialogFragment)
        assertFalse(units.findViewById<View>(R.id.content_group).isShown)
    }
}
