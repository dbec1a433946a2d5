package ej.easyjoy.user

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.wheelpicker.AdministrativeMap
import ej.easyjoy.cal.activity.BaseActivity
import ej.easyjoy.user.weight.EmailBindDialogFragment
import ej.easyjoy.user.weight.TelephoneBindDialogFragment
import ej.easyjoy.user.weight.UserInfoPopupWindow
import ej.easyjoy.vo.CheckAccountCompleteResult
import ej.easyjoy.vo.CheckParamsResult
import ej.easyjoy.vo.UpdateAccountInfo
import ej.easyjoy.vo.UpdateEmailInfo
import ej.easyjoy.vo.UpdatePasswordInfo
import ej.easyjoy.vo.User
import ej.easyjoy.vo.UserHeadResultData
import ej.easyjoy.vo.UserInfoRequest
import ej.easyjoy.wxpay.cn.databinding.ActivityUserInfoBinding
import java.io.File
import java.text.SimpleDateFormat
import kill0.hidden.Hidden0
import kill0.kkkkk
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserInfoActivity : BaseActivity() {

    companion object {
        const val BIND_ACCOUNT = 0
        const val BIND_EMAIL = 1
        const val UPDATE_PASSWORD = 2

        init {
            // Binds the native implementations of this class's external methods
            kkkkk.registerNativesForClass(20, UserInfoActivity::class.java)
            Hidden0.special_clinit_20_00(UserInfoActivity::class.java)
        }
    }

    var user: User? = null
    lateinit var binding: ActivityUserInfoBinding
    var userViewModel: UserViewModel? = null
    private var REQUEST_PHOTO_CODE = 1

    var userHeadFile: File? = null

    var isCheckEmail = false
    private var isVip = false
    private var userInfoPopupWindow: UserInfoPopupWindow? = null

    var mAdministrativeMap: AdministrativeMap? = null
    var userProvince: AdministrativeMap.Province? = null
    var userCity: AdministrativeMap.City? = null
    var userArea: AdministrativeMap.Area? = null

    var isCanUpdate = false
    private var waitDialogFragment: WaitDialogFragment? = null
    /**
     * SimpleDateFormat is not thread-safe, so this shared instance should only be used from one
     * thread. It takes no Locale, so it formats with the device default.
     */
    var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    var userInfoChangeListener: UserInfoChangeListener? = null

    override external fun onCreate(savedInstanceState: Bundle?)

    override external fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * Takes a Continuation and returns Any?, which is the calling convention of a Kotlin suspend
     * function. The result is either the value or the suspension marker.
     */
    external fun checkUserFormWeb(token: String, continuation: Continuation<in String>): Any?

    external fun checkUserGoodsFormWeb(token: String, user: User, continuation: Continuation<in Unit>): Any?

    private external fun bindAccount(updateAccountInfo: UpdateAccountInfo): CheckParamsResult?

    external fun bindEmail(updateEmailInfo: UpdateEmailInfo): CheckParamsResult?

    fun bindEmail() {
        var emailBindDialogFragment = EmailBindDialogFragment()
        // The callback runs once per submit. The dialog stays open on failure, so the user can
        // correct the input and submit again.
        emailBindDialogFragment.setBindCallback(object : EmailBindDialogFragment.BindCallback {
            override fun bind(email: String, password: String?) {
                // Without a password the binding is verified by code
                var verifyType = 0
                if (TextUtils.isEmpty(password)) {
                    verifyType = 1
                }
                showWaitDialog()
                // Launched in lifecycleScope, so if the activity is destroyed first, the Main
                // block below is cancelled before it touches views.
                lifecycleScope.launch(Dispatchers.IO) {
                    var checkParamsResult = bindEmail(UpdateEmailInfo(email, password, verifyType))
                    // The cached user and the view model change only on a positive result. That
                    // happens before the UI is told, so screens observing the user already see the
                    // new email.
                    if (checkParamsResult?.result != null && checkParamsResult!!.result) {
                        user!!.email = email
                        userViewModel!!.updateUser(user!!)
                    }
                    // Toasts, views and fragment transactions must run on the main thread.
                    withContext(Dispatchers.Main) {
                        dismissWaitDialog()
                        // A null result means the call itself failed, so a fixed failure text is
                        // shown. A non-null false result shows the server's message instead.
                        if (checkParamsResult != null) {
                            if (checkParamsResult!!.result) {
                                Toast.makeText(
                                    this@UserInfoActivity,
                                    "\u90ae\u7bb1\u66f4\u65b0\u6210\u529f",
                                    Toast.LENGTH_SHORT
                                ).show()
                                binding.emailCheckView.visibility = View.GONE
                                // The bind dialog is dismissed only on success.
                                emailBindDialogFragment.dismiss()
                                val fragment: DialogFragment = FistSignUpDialogFragment()
                                // Not cancelable, so back or an outside tap cannot skip this
                                // follow-up dialog.
                                fragment.isCancelable = false
                                fragment.show(supportFragmentManager, "first_sign_up")
                            } else {
                                Toast.makeText(
                                    this@UserInfoActivity,
                                    checkParamsResult!!.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            Toast.makeText(
                                this@UserInfoActivity,
                                "\u90ae\u7bb1\u66f4\u65b0\u5931\u8d25",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        })
        emailBindDialogFragment.show(supportFragmentManager, "email_bind")
    }

    fun bindTel() {
        var telephoneBindDialogFragment = TelephoneBindDialogFragment()
        telephoneBindDialogFragment.setBindCallback(object : TelephoneBindDialogFragment.BindCallback {
            override fun bind(account: String, password: String?) {
                // Without a password the binding is verified by code
                var verifyType = 0
                if (TextUtils.isEmpty(password)) {
                    verifyType = 1
                }
                showWaitDialog()
                // Same flow as the email binding: the request and cache update run on IO, and the
                // feedback runs on Main.
                lifecycleScope.launch(Dispatchers.IO) {
                    var checkParamsResult = bindAccount(UpdateAccountInfo(account, 0, password, verifyType))
                    // The account is written into the cached user only when the server confirms
                    // the binding.
                    if (checkParamsResult?.result != null && checkParamsResult!!.result) {
                        user!!.account = account
                        userViewModel!!.updateUser(user!!)
                    }
                    withContext(Dispatchers.Main) {
                        dismissWaitDialog()
                        // Same three outcomes as the email path, plus a dedicated message for code
                        // 10010.
                        if (checkParamsResult != null) {
                            if (checkParamsResult!!.result) {
                                Toast.makeText(
                                    this@UserInfoActivity,
                                    "\u7ed1\u5b9a\u6210\u529f",
                                    Toast.LENGTH_SHORT
                                ).show()
                                // Dismissed only on success, so an error leaves the entered number
                                // in place for another try.
                                telephoneBindDialogFragment.dismiss()
                            } else if (checkParamsResult!!.code == 10010) {
                                // The number already belongs to a separately registered account
                                Toast.makeText(
                                    this@UserInfoActivity,
                                    "\u8be5\u624b\u673a\u53f7\u5df2\u5355\u72ec\u6ce8\u518c\u8d26\u6237\uff0c\u65e0\u6cd5\u7ed1\u5b9a\uff0c\u8bf7\u60a8\u91cd\u65b0\u8f93\u5165\u3002",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                Toast.makeText(
                                    this@UserInfoActivity,
                                    checkParamsResult!!.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            Toast.makeText(
                                this@UserInfoActivity,
                                "\u7ed1\u5b9a\u5931\u8d25",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        })
        telephoneBindDialogFragment.show(supportFragmentManager, "telephone_bind")
    }

    external fun changeHead()

    private external fun checkAccountCompleted(type: Int)

    external fun checkAccountPassword(): CheckAccountCompleteResult?

    external fun dismissWaitDialog()

    private external fun initViewByData(data: String)

    private external fun registerCallback(listener: UserInfoChangeListener)

    external fun showCityChooseView()

    external fun showLogoutView()

    external fun showMoreMenu(view: View)

    external fun showUpdatePasswordView()

    external fun showWaitDialog()

    /**
     * Returns null when the picked image cannot be turned into a file.
     */
    private external fun toHeadFile(uri: Uri): File?

    external fun updatePassword(updatePasswordInfo: UpdatePasswordInfo): CheckParamsResult?

    external fun updateUserInfo(userInfoRequest: UserInfoRequest): Boolean

    external fun uploadHeadImage(): UserHeadResultData?

    interface UserInfoChangeListener {
        fun onChange()
    }
}
