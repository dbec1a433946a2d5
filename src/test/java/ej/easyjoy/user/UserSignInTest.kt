/*
 * Runs the sign-in screens in Robolectric against StandInServer, which is started before each test
 * and stopped after it. The token stored in DataShare under "cal_user_token_key" stands for the
 * signed-in state. Setup blanks it, sign-up and sign-in fill it, and signing out in the user
 * centre blanks it again. Replies that arrive later are awaited with waitUntil, which keeps the
 * main looper running while it polls. Checks that fail at once, such as empty fields or mismatched
 * passwords, are read from the latest toast straight after the tap.
 */
package ej.easyjoy.user

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.db.CalDatabase
import ej.easyjoy.stubserver.StandInServer
import ej.easyjoy.wxpay.cn.Screens
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The VIP prompt as the tools show it, and sign-up and sign-in against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UserSignInTest {

    @Before
    fun startServer() {
        StandInServer.start()
        // Blanking the token makes each test start signed out, and the prompt test depends on that
        // to expect the sign-in screen.
        DataShare.putValue("cal_user_token_key", "")
    }

    @After
    fun stopServer() {
        StandInServer.stop()
    }

    /**
     * Polls the condition for up to 10 seconds and returns quietly when the time runs out, so
     * every caller asserts on its own afterwards.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Runs the work queued on the main thread so that results posted there can change the
            // condition between polls.
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives work running off the main thread time to finish before the
            // next poll.
            Thread.sleep(20)
        }
    }

    @Test
    fun vipPromptOpensSignInWhenSignedOut() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tips = UserSettingsTipsDialogFragment()
        // The tools' confirm listener (VatFragment, LedFragment, vibrate_test.NoVipConfirmListener, ...).
        tips.setOnConfirmListener(object : UserSettingsTipsDialogFragment.OnConfirmListener {
            override fun onConfirm() {
                // An empty token picks UserSignInActivity, and any stored token picks
                // UserVipActivity; setup blanked it, so this test expects sign-in.
                val target = if (DataShare.getString("cal_user_token_key", "").isEmpty()) UserSignInActivity::class.java else UserVipActivity::class.java
                activity.startActivity(android.content.Intent(activity, target))
            }
        })
        tips.show("您还不是会员，请先登录", "", activity.window.decorView, "", "去登陆")
        // Idling lets the dialog create its view, so that tips.binding can be read below.
        shadowOf(Looper.getMainLooper()).idle()

        val texts = Screens.visibleTexts(tips.binding.root)
        // Passing the texts as the message shows what was on screen when the assertion fails.
        assertTrue(texts.toString(), texts.containsAll(listOf("会员权益", "您还不是会员，请先登录", "取消", "去登陆")))
        Screens.tap(tips.binding.confirmButton)
        // nextStartedActivity takes the intent that Robolectric recorded when the confirm listener
        // called startActivity.
        assertEquals(UserSignInActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun signUpThenSignIn() {
        val signUp = Robolectric.buildActivity(UserSignUpActivity::class.java).setup().get()
        signUp.binding.telephoneView.setText("13800000001")
        signUp.binding.password1View.setText("abc123")
        signUp.binding.password2View.setText("abc123")
        Screens.tap(signUp.binding.privacyConfirmButton)
        Screens.tap(signUp.binding.signUpButton)
        // Finishing is the only sign of a successful sign-up that this test waits on; the token is
        // checked right after it.
        waitUntil { signUp.isFinishing }
        assertTrue(signUp.isFinishing)
        assertTrue(DataShare.getString("cal_user_token_key", "").isNotEmpty())

        // Clearing the token proves that the sign-in below stores one of its own rather than
        // keeping the sign-up's.
        DataShare.putValue("cal_user_token_key", "")
        val signIn = Robolectric.buildActivity(UserSignInActivity::class.java).setup().get()
        signIn.binding.accountView.setText("13800000001")
        signIn.binding.passwordView.setText("abc123")
        Screens.tap(signIn.binding.privacyConfirmButton)
        Screens.tap(signIn.binding.signInButton)
        waitUntil { signIn.isFinishing }
        val token = DataShare.getString("cal_user_token_key", "")
        assertTrue(token.isNotEmpty())
        // The token must lead to a stored user row whose account is the phone number; runBlocking
        // is needed because the DAO call is suspending.
        assertEquals("13800000001", runBlocking { CalDatabase.get().userDao.getUserByToken(token) }!!.account)

        // The user centre shows the account; signing out forgets it.
        val centre = Robolectric.buildActivity(UserSettingsActivity::class.java).setup().get()
        // The centre fills in the account after it is created, so the test waits for it before
        // reading the texts.
        waitUntil { centre.binding.userIdView.text.contains("13800000001") }
        assertTrue(Screens.visibleTexts(centre.binding.root).contains("账号：13800000001"))
        Screens.tap(centre.binding.signOutButton)
        // The "点击登录" label is the signed-out state that the test waits for before checking the
        // token.
        waitUntil { centre.binding.userNameView.text == "点击登录" }
        assertEquals("", DataShare.getString("cal_user_token_key", ""))
    }

    @Test
    fun signInRefusesEmptyFieldsAndAWrongPassword() {
        val signIn = Robolectric.buildActivity(UserSignInActivity::class.java).setup().get()
        Screens.tap(signIn.binding.privacyConfirmButton)
        Screens.tap(signIn.binding.signInButton)
        // No wait is needed here because the empty-field toast comes straight from the tap.
        assertEquals("账号或密码不能为空", ShadowToast.getTextOfLatestToast())

        signIn.binding.accountView.setText("nobody")
        signIn.binding.passwordView.setText("abc123")
        Screens.tap(signIn.binding.signInButton)
        // A wrong account needs the server's answer, so the toast is awaited rather than read at
        // once.
        waitUntil { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast())
        assertTrue(!signIn.isFinishing && DataShare.getString("cal_user_token_key", "").isEmpty())
    }

    @Test
    fun signUpRefusesMismatchedPasswords() {
        val signUp = Robolectric.buildActivity(UserSignUpActivity::class.java).setup().get()
        signUp.binding.telephoneView.setText("13800000002")
        signUp.binding.password1View.setText("abc123")
        signUp.binding.password2View.setText("abc124")
        // The privacy box is not ticked here, yet the mismatch toast is still expected straight
        // after the tap.
        Screens.tap(signUp.binding.signUpButton)
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast())
    }
}
