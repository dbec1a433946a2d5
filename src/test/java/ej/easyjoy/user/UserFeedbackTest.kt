/*
 * Tests the feedback screen, whose form is the primary fragment of a navigation host, against
 * StandInServer, which is started before and stopped after each test. A sent form should reach the
 * success page; a form without content or without any contact is held back with a toast; and
 * leaving with typed text asks through a dialog before the activity finishes.
 */
package ej.easyjoy.user

import ej.easyjoy.stubserver.StandInServer
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The feedback screen as the home menu opens it: form, sending to the stand-in server, result page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UserFeedbackTest {

    @Before
    fun startServer() {
        StandInServer.start()
    }

    @After
    fun stopServer() {
        StandInServer.stop()
    }

    private fun open() = Robolectric.buildActivity(UserFeedbackActivity::class.java).setup().get()

    /**
     * Looked up again on each use through the nav host's child manager, since the shown page can
     * change after a commit.
     */
    private fun form(activity: UserFeedbackActivity) = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment as UserFeedbackFragment).binding

    @Test
    fun sentFeedbackShowsTheResultPage() {
        val activity = open()
        form(activity).contentView.setText("计算器很好用")
        form(activity).qqView.setText("10001")
        Screens.tap(form(activity).commitButton)
        // Runs for 1500 ms so the server reply can arrive and the result page appear.
        Screens.settle(1500)

        assertTrue(Screens.visibleTexts(activity.window.decorView).contains("提交成功"))
    }

    @Test
    fun emptyFeedbackOrNoContactIsNotSent() {
        val activity = open()
        Screens.tap(form(activity).commitButton)
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())

        form(activity).contentView.setText("计算器很好用")
        Screens.tap(form(activity).commitButton)
        Screens.settle(300)
        assertEquals("请至少填写一种联系方式", ShadowToast.getTextOfLatestToast())
        // The form stays on screen, so nothing moved on to the result page.
        assertTrue(form(activity).contentView.isShown)
    }

    @Test
    fun leavingWithUnsentTextAsksFirst() {
        val empty = open()
        // With nothing typed, back closes at once; with only the WeChat field filled it asks
        // first.
        empty.onBackPressed()
        assertTrue(empty.isFinishing)

        val activity = open()
        form(activity).wechatView.setText("wx_user")
        activity.onBackPressed()
        Screens.settle(100)
        assertFalse(activity.isFinishing)
        val dialog = activity.supportFragmentManager.findFragmentByTag("data_no_commit") as DataNoCommitDialogFragment
        Screens.tap(dialog.binding.confirmButton)
        assertTrue(activity.isFinishing)
    }
}
