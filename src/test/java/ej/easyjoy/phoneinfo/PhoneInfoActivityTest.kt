/*
 * Opens the phone-information screen after a sticky battery broadcast, then polls the battery
 * RecyclerView, read as "title=content" strings, until the expected level appears, because the
 * screen fills that list from its own refresh thread. A second broadcast followed by the menu's
 * refresh entry must change the level. The activity is taken through pause, stop and destroy in
 * finally, so its thread does not outlive the test even when an assertion fails.
 */
package ej.easyjoy.phoneinfo

import android.content.Intent
import android.os.BatteryManager
import android.os.Build
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import ej.easyjoy.wxpay.cn.Drags
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Phone information as the home grid opens it: the model and the battery the platform reports. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PhoneInfoActivityTest {

    /**
     * Reads only the children currently attached to the list, so a row scrolled out of view is not
     * seen; each entry looks like "<level title>=80".
     */
    private fun rows(list: RecyclerView): List<String> {
        val texts = ArrayList<String>()
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i) as ViewGroup
            texts.add(row.findViewById<TextView>(R.id.title).text.toString() + "=" + row.findViewById<TextView>(R.id.content).text)
        }
        return texts
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * A sticky broadcast stays delivered to receivers registered later; scale 100 makes the level
     * a plain percentage, and charging gives the expected status row.
     */
    private fun battery(level: Int) = app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
        .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))

    /** Waits up to 10 s for the screen's refresh thread to fill the battery list with [row]. */
    private fun waitFor(list: RecyclerView, row: String): List<String> {
        // Each pass sleeps 50 ms for the refresh thread, then idles the main looper 200 ms so its
        // posted updates land; at the deadline the assertion fails with the current rows as its
        // message.
        val end = System.currentTimeMillis() + 10_000
        while (!rows(list).contains(row) && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        assertTrue(rows(list).toString(), rows(list).contains(row))
        return rows(list)
    }

    @Test
    fun listsTheModelAndTheBatteryLevelAndReadsThemAgainOnRefresh() {
        battery(80)
        val controller = Robolectric.buildActivity(PhoneInfoActivity::class.java, Intent(app, PhoneInfoActivity::class.java)).setup()
        val activity = controller.get()
        try {
            val batteryList = activity.findViewById<RecyclerView>(R.id.phone_info_list_6)
            val level = activity.getString(R.string.battery_level) + "="
            val battery = waitFor(batteryList, level + "80")
            assertTrue(Screens.visibleTexts(activity.window.decorView).contains(Build.MODEL))
            assertTrue(battery.toString(), battery.contains(activity.getString(R.string.battery_status) + "=" + activity.getString(R.string.battery_status_charging)))

            // The new sticky broadcast replaces the earlier one, so the menu's refresh has to read
            // the level again to show 50.
            battery(50)
            Screens.tap(activity.findViewById(R.id.right_button))
            Screens.tap(Drags.findOnScreen(R.id.refresh_menu))
            waitFor(batteryList, level + "50")
        } finally {
            // ends the screen's refresh thread
            controller.pause().stop().destroy()
        }
    }
}
