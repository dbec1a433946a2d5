/*
 * Opens each screen of the older toolbox directly by its class and checks one behaviour of each.
 * Covered are the date difference, zodiac and constellation from a picked date, shoe size tabs,
 * the step counter and its foreground service, and the older grid with its settings and ringtone
 * screens. Several checks wait on the main looper, because results are posted rather than set at
 * once. The date tests rely on the fields' preset dates and on the picker's preset date.
 */
package ej.easyjoy.multitoolbox

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import ej.easyjoy.cal.activity.AboutUsActivity
import ej.easyjoy.multitoolbox.date.DateDiffActivity
import ej.easyjoy.noise.SoundTestActivity
import ej.easyjoy.multitoolbox.shoes.ShoesActivity
import ej.easyjoy.multitoolbox.step.StepActivity
import ej.easyjoy.multitoolbox.step.StepService
import ej.easyjoy.multitoolbox.zodiac.ZodiacConstellation
import ej.easyjoy.toolsbox.cn.R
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
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar

/** The older toolbox's own screens, each opened by its class as the older app does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OlderToolsTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * setup() runs create, start and resume on an intent naming the class alone, with no extras.
     */
    private fun <T : Activity> open(type: Class<T>): T =
        Robolectric.buildActivity(type, Intent(app, type)).setup().get()

    /**
     * Reads a TextView's text as a String for comparison.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun dateDifferenceOfTheGivenDates() {
        val activity = open(DateDiffActivity::class.java)
        Screens.tap(activity.findViewById(R.id.calculate_time))
        // Waits two seconds of looper time, so results that are posted with a delay have been
        // shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // 2016-01-02 to 2018-01-01: 1 year 11 months 30 days, 730 days
        assertEquals(listOf("1", "11", "30", "23", "730", "17520", "63072000"),
            listOf(R.id.calculate_one_year_result, R.id.calculate_one_month_result, R.id.calculate_one_day_result,
                R.id.calculate_two_month_result, R.id.calculate_three_day_result, R.id.calculate_four_hour_result,
                R.id.calculate_six_second_result).map { text(activity, it) })
    }

    @Test
    fun leftoverDaysBorrowTheStartMonthsLength() {
        val activity = open(DateDiffActivity::class.java)
        // First pair: 1 − 31 = −30 days, plus January's 31 gives 1 day, and the months become 3 −
        // 1 − 1 = 1. Second pair: no borrow is needed, giving 1 year, 2 months and 5 days.
        for ((dates, yearsMonthsDays) in listOf("2020-01-31 2020-03-01" to "0 1 1", "2019-01-10 2020-03-15" to "1 2 5")) {
            activity.findViewById<TextView>(R.id.start_time).text = dates.substringBefore(' ')
            activity.findViewById<TextView>(R.id.end_time).text = dates.substringAfter(' ')
            Screens.tap(activity.findViewById(R.id.calculate_time))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertEquals(yearsMonthsDays, listOf(R.id.calculate_one_year_result, R.id.calculate_one_month_result,
                R.id.calculate_one_day_result).joinToString(" ") { text(activity, it) })
        }
    }

    @Test
    fun aStartAfterTheEndShowsNoResult() {
        val activity = open(DateDiffActivity::class.java)
        activity.findViewById<TextView>(R.id.start_time).text = "2019-01-01"
        Screens.tap(activity.findViewById(R.id.calculate_time))
        // A 2019 start lies after the preset end date, and the first result line is expected to
        // stay hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.line_one).visibility)
    }

    @Test
    fun aPickedDateFillsTheStartField() {
        val activity = open(DateDiffActivity::class.java)
        Screens.tap(activity.findViewById(R.id.start_time))
        // The picker is found in the platform fragment manager under its tag; view!! fails if the
        // dialog did not show.
        val dialog = activity.fragmentManager.findFragmentByTag("DatePickDialog").view!!
        Screens.tap(dialog.findViewById(R.id.date_confirm))
        // Confirming without changing anything is expected to give March 3rd of the year 48 years
        // before the current one.
        val year = Calendar.getInstance().get(Calendar.YEAR) - 48
        assertEquals("$year-03-03", text(activity, R.id.start_time))
    }

    @Test
    fun zodiacAndConstellationOfAPickedBirthday() {
        val activity = open(ZodiacConstellation::class.java)
        Screens.tap(activity.findViewById(R.id.select_date))
        val dialog = activity.fragmentManager.findFragmentByTag("DatePickDialog").view!!
        Screens.tap(dialog.findViewById(R.id.date_confirm))
        val year = Calendar.getInstance().get(Calendar.YEAR) - 48
        val animals = listOf("鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪")
        // March 3rd is Pisces; 2020 was a year of the rat
        assertEquals("constellation:双鱼座,zodiac:" + animals[Math.floorMod(year - 2020, 12)], ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shoeSizeTabsTurnThePages() {
        val activity = open(ShoesActivity::class.java)
        // Tapping the tab at index 1 has to move the pager to page 1.
        Screens.tap(activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view)
        assertEquals(1, activity.findViewById<ViewPager>(R.id.viewpager).currentItem)
    }

    @Test
    fun stepCountFromTheSensor() {
        val sensorManager = app.getSystemService(SensorManager::class.java)
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(sensorManager).addSensor(counter)
        val activity = open(StepActivity::class.java)
        // The sensor's value is shown as it arrives, so 1234f appears as "Count:1234".
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, floatArrayOf(1234f)).build())
        assertEquals("Count:1234", text(activity, R.id.textview_one))
        // Opening the step screen must also have started StepService.
        assertEquals(StepService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // The service keeps counting in the foreground, under a notification channel of its own.
        val service = Robolectric.buildService(StepService::class.java).create().get()
        // The channel named by the foreground notification must exist in NotificationManager, so
        // the service has to create it before going to the foreground.
        val channelId = shadowOf(service).lastForegroundNotification.channelId
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel(channelId))
    }

    @Test
    fun olderGridOpensTheAppsScreensAndItsSettings() {
        val grid = open(ToolMainActivity::class.java)
        // Child 7 of the grid is expected to open the sound test screen.
        Screens.tap(grid.findViewById<GridView>(R.id.main_grid_view).getChildAt(7))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) // a list clicks once its pressed state ends
        assertEquals(SoundTestActivity::class.java.name, shadowOf(grid).nextStartedActivity.component!!.className)
        Screens.tap(grid.findViewById<GridView>(R.id.main_grid_view).getChildAt(10)) // 看视频: no ad on the stand-in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // nextStartedActivity pops started intents in order, so the settings check below also
        // requires that tapping child 10 started no activity.
        Screens.tap(grid.findViewById<View>(R.id.tool_bar).findViewById(R.id.title_left_btn))
        assertEquals(ToolSettingActivity::class.java.name, shadowOf(grid).nextStartedActivity.component!!.className)
        // Settings are opened here by their class rather than from the grid's intent.
        val settings = open(ToolSettingActivity::class.java)
        Screens.tap(settings.findViewById(R.id.about_us))
        assertEquals(AboutUsActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        // The ringtone screen must not finish itself during setup.
        assertFalse(open(RingtoneActivity::class.java).isFinishing)
    }
}
