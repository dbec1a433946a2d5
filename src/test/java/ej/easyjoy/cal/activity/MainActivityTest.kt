/*
 * Launches MainActivity against StandInServer with storage, location and phone-state permissions
 * granted. Each test lets the home settle, then checks what tapping grid tools, the avatar, the
 * search box, the back key and the more menu leads to, mostly by reading the next started intent
 * or finding a dialog fragment by tag. tapTool scrolls the enclosing scroll view to a tool's row
 * before tapping it. Two tests call MainModuleManager directly to see how the entry list changes
 * with a magnetometer or with the device channel id. After each test the server stops and
 * AdManager's isSdkInit is set back to false by reflection.
 */
package ej.easyjoy.cal.activity

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.cal.constant.MainModuleManager
import ej.easyjoy.common.base.ExitDialogFragment
import ej.easyjoy.common.newAd.AdManager
import ej.easyjoy.manager.GlobalInfoManager
import ej.easyjoy.server.SensitivePermissionsDialogFragment
import ej.easyjoy.stubserver.StandInServer
import ej.easyjoy.user.UserFeedbackActivity
import ej.easyjoy.user.UserSettingsActivity
import ej.easyjoy.user.UserSettingsTipsDialogFragment
import ej.easyjoy.user.UserSignInActivity
import ej.easyjoy.wxpay.cn.Fingers
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowSensor

/** The home: the launcher's grid of tools, its search, VIP prompt, menu and exit dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainActivityTest {

    @Before
    fun start() {
        StandInServer.start()
        // granted already, so no explanation dialog comes before a tool opens
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE)
    }

    @After
    fun stop() {
        StandInServer.stop()
        // the ad SDK's start outlives this test's application in the AdManager singleton
        AdManager::class.java.getDeclaredField("isSdkInit").apply { isAccessible = true }.setBoolean(AdManager.getInstance(), false)
    }

    /**
     * The 300 ms settle follows setup so that start-up work is done before tests read the grid.
     */
    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screens.settle(300)
        return activity
    }

    private fun grid(activity: MainActivity) = activity.findViewById<RecyclerView>(R.id.recycler_view)

    /** Scrolls the grid's scroll view to the tool and taps it. */
    private fun tapTool(activity: MainActivity, label: String) {
        val recycler = grid(activity)
        // Only children the RecyclerView has laid out are searched, and first throws
        // NoSuchElementException if none holds the label. A row matches by its visible texts or,
        // through hasText, by any TextView with exactly that text.
        val item = (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .first { Screens.visibleTexts(it).contains(label) || hasText(it, label) }
        // a finger scrolls the grid until the tool is on screen
        activity.findViewById<NestedScrollView>(R.id.scroll_view).scrollTo(0, item.top)
        Screens.settle(100)
        Screens.tap(item)
        Screens.settle(100)
    }

    /**
     * Recursive: true for a TextView whose text equals the label, or for a ViewGroup with such a
     * view anywhere below it.
     */
    private fun hasText(view: View, label: String): Boolean =
        view is TextView && view.text.toString() == label ||
            view is android.view.ViewGroup && (0 until view.childCount).any { hasText(view.getChildAt(it), label) }

    @Test
    fun theLengthToolOpensTheUnitScreenWithItsTable() {
        val activity = launch()
        tapTool(activity, activity.getString(R.string.item_cdhs))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(UnitActivity::class.java.name, intent.component!!.className)
        assertEquals(activity.getString(R.string.item_cdhs), intent.getStringExtra("title"))
        // The length tool must pass convert_model 0; -1 is only the default for a missing extra.
        assertEquals(0, intent.getIntExtra("convert_model", -1))
        assertNotNull(intent.getStringExtra("config"))
    }

    @Test
    fun agreeingToTheFirstStartsPrivacyNoticeShowsTheReadingLinks() {
        // Built without launch() so the first-start privacy dialog can be answered before the grid
        // is used.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        Screens.settle(300)
        Screens.tap(Fingers.withText(ShadowDialog.getLatestDialog().window!!.decorView, "同意")!!)
        Screens.settle(300)
        // Agreeing must store 1 under "first".
        assertEquals(1, DataShare.getValue("first"))
        val activity = home.get()
        tapTool(activity, activity.getString(R.string.item_english_speech))
        // The English speech tool starts an intent with a data URI rather than an activity class.
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.contains("english-speeches"))
    }

    @Test
    fun theFirstToolOfTheMonthExplainsThePermissionsItAsksFor() {
        // Denying location leaves one asked-for permission ungranted, so tapping a tool must show
        // the dialog tagged "permissions"; its text names storage (存储), and tapping 确定 must remove
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = launch()
        tapTool(activity, activity.getString(R.string.item_cdhs))
        val dialog = activity.supportFragmentManager.findFragmentByTag("permissions") as SensitivePermissionsDialogFragment
        assertTrue(Screens.visibleTexts(dialog.binding.root).joinToString().contains("存储"))
        Screens.tap(Fingers.withText(dialog.binding.root, "确定")!!)
        assertTrue(!dialog.isAdded)
    }

    @Test
    fun theAvatarShowsAPictureAndLeadsToTheUserCentre() {
        val activity = launch()
        val head = activity.findViewById<ImageView>(R.id.main_head_view)
        assertNotNull(head.drawable)
        Screens.tap(head)
        assertEquals(UserSettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun searchNarrowsTheGridToMatchingTools() {
        val activity = launch()
        // all is the count before searching. With 计算 typed, the count must fall to at least 1 and
        // below all, and each laid-out row must show text containing 计算.
        val all = grid(activity).adapter!!.itemCount
        activity.findViewById<EditText>(R.id.search_text_view).setText("计算")
        Screens.settle(100)
        val recycler = grid(activity)
        val found = recycler.adapter!!.itemCount
        assertTrue(found in 1 until all)
        for (i in 0 until recycler.childCount) {
            assertTrue(Screens.visibleTexts(recycler.getChildAt(i)).joinToString().contains("计算"))
        }
    }

    @Test
    fun aVipToolWithoutVipShowsThePromptWhichLeadsToSignIn() {
        val activity = launch()
        tapTool(activity, activity.getString(R.string.item_float_button))
        // The prompt is the dialog fragment tagged "ad"; its confirm button must lead to
        // UserSignInActivity.
        val prompt = activity.supportFragmentManager.findFragmentByTag("ad") as UserSettingsTipsDialogFragment
        Screens.tap(prompt.binding.confirmButton)
        assertEquals(UserSignInActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun backAsksThroughTheExitDialog() {
        val activity = launch()
        // Back must show the dialog tagged "exit" and leave the activity running.
        activity.onBackPressed()
        Screens.settle(100)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("exit") is ExitDialogFragment)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun theMenuOpensFeedback() {
        val activity = launch()
        Screens.tap(activity.findViewById(R.id.main_more_button))
        // moduleMenuBinding must be set once the more button opens the menu; the !! fails the test
        // if it is still null.
        Screens.tap(activity.moduleMenuBinding!!.feedbackUsMenu)
        assertEquals(UserFeedbackActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theCompassAndBubbleLevelNeedAMagnetometer() {
        val context = RuntimeEnvironment.getApplication()
        // With no magnetic sensor registered, the list must lack both entries. After one is added,
        // the list must grow by exactly these two, so getModulesForPager has to check sensors on
        // each call.
        val without = MainModuleManager.getInstance().getModulesForPager(context).map { it.text }
        assertTrue(R.string.item_compass !in without && R.string.item_gradienter !in without)
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD))
        val with = MainModuleManager.getInstance().getModulesForPager(context).map { it.text }
        assertEquals(without.size + 2, with.size)
        assertTrue(R.string.item_compass in with && R.string.item_gradienter in with)
    }

    @Test
    fun aHuaweiBuildWithoutAdConsentLeavesOutTheCalculatorAndConverterEntries() {
        val context = RuntimeEnvironment.getApplication()
        // deviceInfo comes from the GlobalInfoManager singleton, so a changed channel id would
        // outlive this test; finally puts the saved value back even when an assertion fails.
        val deviceInfo = GlobalInfoManager.getInstance().getDeviceInfo(context)
        val channel = deviceInfo.channelId
        try {
            val other = MainModuleManager.getInstance().getModulesForPager(context).map { it.text }
            deviceInfo.channelId = "huawei"
            val huawei = MainModuleManager.getInstance().getModulesForPager(context).map { it.text }
            // That channel id must remove exactly 20 entries, among them item_house_loan, item_jsq
            // and item_cdhs.
            assertEquals(other.size - 20, huawei.size)
            assertTrue(R.string.item_house_loan in other && R.string.item_house_loan !in huawei)
            assertTrue(R.string.item_jsq !in huawei && R.string.item_cdhs !in huawei)
        } finally {
            deviceInfo.channelId = channel
        }
    }
}
