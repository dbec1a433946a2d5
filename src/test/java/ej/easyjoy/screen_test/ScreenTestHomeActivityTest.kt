/*
 * Opens the screen-test home, which checks VIP status on resume, then taps its start button. A
 * paid user, set up by storing a login token in DataShare and a matching goods row in CalDatabase,
 * reaches the colour screen, where each tap moves to the next colour until the last tap finishes
 * it. Without that setup the start button shows a prompt whose confirm button opens sign-in.
 */
package ej.easyjoy.screen_test

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.db.CalDatabase
import ej.easyjoy.user.UserSignInActivity
import ej.easyjoy.vo.UserGoods
import ej.easyjoy.wxpay.cn.Drags
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The screen test as the home grid opens it: a VIP tool that fills the screen with one colour after another. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ScreenTestHomeActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun open(): ScreenTestHomeActivity {
        val activity = Robolectric.buildActivity(ScreenTestHomeActivity::class.java, Intent(app, ScreenTestHomeActivity::class.java)).setup().get()
        Screens.settle(500) // the VIP check on resume
        return activity
    }

    @Test
    fun aPaidUserStepsThroughTheColours() {
        // set paid from the test alone
        DataShare.putValue("cal_user_token_key", "token-1")
        runBlocking {
            // A single goods row whose user and token fields match the stored token; insertList is
            // a suspend call, hence runBlocking.
            CalDatabase.get().userGoodsDao.insertList(listOf(UserGoods(14, null, null, null, null, null, null, 0, 1, "user-1", "token-1",
                null, null, null, null, null, null, null, 1, null, null)))
        }
        val home = open()
        Screens.tap(home.findViewById(R.id.start_test_button))
        val intent = shadowOf(home).nextStartedActivity
        // The controller is kept so the test can check afterwards whether the activity is
        // finishing.
        val controller = Robolectric.buildActivity(ScreenTestActivity::class.java, intent).setup()
        val rootView = controller.get().findViewById<android.view.View>(R.id.root_view)
        // The colours shown in order: white, blue, red, green, black; each tap advances one, and
        // the tap on black finishes the activity.
        for (color in listOf(R.color.white, R.color.blue, R.color.red, R.color.green, R.color.black)) {
            assertEquals(app.getColor(color), (rootView.background as ColorDrawable).color)
            Screens.tap(rootView)
        }
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun withoutVipThePromptLeadsToSignIn() {
        val home = open()
        Screens.tap(home.findViewById(R.id.start_test_button))
        // Without a token or goods row the start tap shows the prompt instead of opening the
        // colour screen.
        Screens.tap(Drags.findOnScreen(R.id.confirm_button))
        assertEquals(UserSignInActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
