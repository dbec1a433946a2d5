/*
 * Tests password changes for a signed-in account and the first steps of password recovery, each
 * test with a fresh changer/abc123 account on StandInServer. signsIn() asks the server directly
 * whether a password works, so the tests check what the server stored rather than only what the
 * screen says. typePasswords() fills the old, new and confirm fields in that order.
 */
package ej.easyjoy.user

import android.os.Looper
import android.view.View
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.manager.GlobalInfoManager
import ej.easyjoy.net.NetManager
import ej.easyjoy.stubserver.StandInServer
import ej.easyjoy.vo.SignInInfo
import ej.easyjoy.vo.SignUpInfo
import ej.easyjoy.vo.UpdateEmailInfo
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Changing the password of the signed-in account on UpdatePasswordActivity; a forgotten one on ForgetPasswordActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UserPasswordTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun signUp() {
        StandInServer.start()
        val user = NetManager.getUserHttpService().userSignUp(GlobalInfoManager.getInstance().getGlobalParams(context),
            SignUpInfo("changer", "abc123")).execute().body()!!.result!!
        runBlocking { UserSignInActivity.saveSignedInUser(context, UserViewModel(), user) }
    }

    @After
    fun stopServer() {
        StandInServer.stop()
    }

    /**
     * Returns the success flag of a synchronous sign-in call.
     */
    private fun signsIn(password: String) = NetManager.getUserHttpService().userSignIn(
        GlobalInfoManager.getInstance().getGlobalParams(context), SignInInfo("changer", password)).execute().body()!!.success

    private fun typePasswords(activity: UpdatePasswordActivity, old: String, new: String, confirm: String) {
        activity.binding.password1View.setText(old)
        activity.binding.password2View.setText(new)
        activity.binding.password3View.setText(confirm)
    }

    @Test
    fun changePassword() {
        val activity = Robolectric.buildActivity(UpdatePasswordActivity::class.java).setup().get()
        typePasswords(activity, "abc123", "xyz789", "xyz789")
        Screens.tap(activity.binding.updateButton)
        // Polls the main looper for up to 10 s until the activity finishes, which follows a
        // successful change.
        val end = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        // The new password works and the old one no longer does.
        assertTrue(signsIn("xyz789"))
        assertFalse(signsIn("abc123"))
    }

    @Test
    fun refusesEmptyBadAndMismatchedPasswords() {
        val activity = Robolectric.buildActivity(UpdatePasswordActivity::class.java).setup().get()
        typePasswords(activity, "abc123", "", "")
        Screens.tap(activity.binding.updateButton)
        // Empty new passwords are refused before any format check.
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast())
        typePasswords(activity, "abc123", "abcdef", "abcdef")
        Screens.tap(activity.binding.updateButton)
        // abcdef, letters only, is refused, while xyz789 in changePassword is accepted.
        assertEquals("密码格式不正确", ShadowToast.getTextOfLatestToast())
        typePasswords(activity, "abc123", "xyz789", "xyz780")
        Screens.tap(activity.binding.updateButton)
        // The confirmation differs from the new password only in its last character.
        assertEquals("两次新密码输入不一致", ShadowToast.getTextOfLatestToast())
        // None of the refused attempts changed the password on the server.
        assertTrue(signsIn("abc123"))
    }

    @Test
    fun aForgottenPasswordsSecondStepIsOnScreen() {
        // Binds an email to the account through the saved sign-in token before recovery starts.
        NetManager.getUserHttpService().updateEmail(GlobalInfoManager.getInstance().getGlobalParams(context),
            DataShare.getString("cal_user_token_key"), UpdateEmailInfo("changer@example.com", "abc123", 0)).execute()
        val activity = Robolectric.buildActivity(ForgetPasswordActivity::class.java).setup().get()
        activity.binding1.accountEditView.setText("changer")
        Screens.tap(activity.binding1.nextButton)
        val end = System.currentTimeMillis() + 10_000
        // The commit button exists only once the second step is shown, so the loop settles in 50
        // ms steps for up to 10 s until it appears.
        while (activity.findViewById<View>(R.id.commit_button) == null && System.currentTimeMillis() < end) Screens.settle(50)
        Screens.tap(activity.findViewById(R.id.commit_button))
        // Committing the second step with nothing filled in is refused with a toast.
        assertEquals("验证码或密码不能为空", ShadowToast.getTextOfLatestToast())
    }
}
