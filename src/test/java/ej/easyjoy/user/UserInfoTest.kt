/*
 * Tests the profile screen reached from the user centre, with a fresh account on StandInServer for
 * each test. signUp() registers editor/abc123 through the HTTP service and stores it as the
 * signed-in user, so the screens read it from local storage. openProfile() waits for the centre to
 * show the account, taps through to UserInfoActivity and waits for the nickname, keeping every
 * controller so stopServer() can destroy them before the server stops.
 */
package ej.easyjoy.user

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.manager.GlobalInfoManager
import ej.easyjoy.net.NetManager
import ej.easyjoy.stubserver.StandInServer
import ej.easyjoy.vo.SignUpInfo
import ej.easyjoy.wxpay.cn.Screens
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The profile (UserInfoActivity) as the user centre opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UserInfoTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun signUp() {
        StandInServer.start()
        // execute() runs the call on this thread, so the account exists before any screen opens.
        val user = NetManager.getUserHttpService().userSignUp(GlobalInfoManager.getInstance().getGlobalParams(context),
            SignUpInfo("editor", "abc123")).execute().body()!!.result!!
        // runBlocking is needed because saveSignedInUser is a suspend function.
        runBlocking { UserSignInActivity.saveSignedInUser(context, UserViewModel(), user) }
    }

    private val profiles = mutableListOf<org.robolectric.android.controller.ActivityController<UserInfoActivity>>()

    @After
    fun stopServer() {
        // A profile left open would go on watching its user in the shared database.
        profiles.forEach { it.pause().stop().destroy() }
        StandInServer.stop()
    }

    /**
     * Alternates idling the main looper with 20 ms sleeps for up to 10 s of wall time, so
     * background network replies can post back; on timeout it returns quietly and the next
     * assertion reports the failure.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun openProfile(): UserInfoActivity {
        val centre = Robolectric.buildActivity(UserSettingsActivity::class.java).setup().get()
        waitUntil { centre.binding.userIdView.text.contains("editor") }
        Screens.tap(centre.binding.headGroup)
        val intent = shadowOf(centre).nextStartedActivity
        assertEquals(UserInfoActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(UserInfoActivity::class.java, intent).setup()
        profiles.add(controller)
        val profile = controller.get()
        // The nickname field starts out as the account name.
        waitUntil { profile.binding.nicknameView.text.toString() == "editor" }
        // The screen refreshes the user from the server once more as it opens.
        Screens.settle(1500)
        return profile
    }

    @Test
    fun editTheNicknameAndSaveItToTheServer() {
        val profile = openProfile()
        assertEquals("editor", profile.binding.telephoneView.text.toString())
        profile.binding.nicknameView.setText("小明")
        Screens.tap(profile.binding.confirmButton)
        waitUntil { ShadowToast.getTextOfLatestToast() == "修改成功" }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        // The token saved at sign-up is used to read the user back from the server, confirming the
        // change was stored there and not only shown.
        val token = DataShare.getString("cal_user_token_key", "")
        val server = NetManager.getUserHttpService().getUserInfo(token, GlobalInfoManager.getInstance().getGlobalParams(context)).execute().body()!!
        assertEquals("小明", server.result!!.nickname)
    }

    @Test
    fun anUntouchedProfileHasNothingToSave() {
        val profile = openProfile()
        Screens.tap(profile.binding.confirmButton)
        Screens.settle(1500)
        // With nothing edited, the confirm button should not report a successful change.
        assertNotEquals("修改成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun moreMenuOpensThePasswordChange() {
        val profile = openProfile()
        Screens.tap(profile.binding.moreButton)
        val menu = shadowOf(context).latestPopupWindow.contentView as ViewGroup
        // The popup's content is a ViewGroup of TextViews; the item is picked by its label.
        val item = (0 until menu.childCount).map { menu.getChildAt(it) as TextView }.first { it.text == "修改密码" }
        Screens.tap(item)
        // Polls until a started activity is recorded, then checks which one it is.
        waitUntil { shadowOf(profile).peekNextStartedActivity() != null }
        assertEquals(UpdatePasswordActivity::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)
    }
}
