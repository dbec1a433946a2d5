/*
 * Runs the sign-in routes of this screen, which end the same way: a successful route saves the
 * user through saveSignedInUser on IO, then sets RESULT_OK and finishes on Main. signIn posts
 * account and password; genSignIn waits for a token from GenLoginManager's callback and exchanges
 * it with the server; a successful sign-up reported to onActivityResult also closes the screen.
 * signIn, aliSignIn and genSignIn first require the privacy box, and each network call blocks
 * inside an IO coroutine with any exception turned into a null result.
 */
package ej.easyjoy.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.opensdk.modelmsg.SendAuth
import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.manager.GlobalInfoManager
import ej.easyjoy.manager.QuickSignInManager
import ej.easyjoy.net.NetManager
import ej.easyjoy.vo.SignInInfo
import ej.easyjoy.vo.User
import ej.easyjoy.wxpay.cn.databinding.ActivityUserSignInBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Account and password sign-in, with the ways on to sign-up, the forgotten password, WeChat,
 * QQ, Alipay and the carrier's one-tap sign-in. A signed-in user is stored for the VIP checks: the
 * token in DataShare "cal_user_token_key", the user and its goods through UserViewModel.
 */
class UserSignInActivity : BaseModuleActivity() {

    lateinit var binding: ActivityUserSignInBinding
    private var userViewModel: UserViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserSignInBinding.inflate(layoutInflater)
        setModuleContentView(binding.root)
        setModuleTitle("登录")
        userViewModel = UserViewModel()
        binding.userTipsView.text = "登录后即可开通会员，使用全部VIP工具"
        // Only the account field is cleared; the password stays as typed.
        binding.editClearButton.setOnClickListener { binding.accountView.setText("") }
        binding.checkPasswordShowView.setOnCheckedChangeListener { _, isChecked ->
            showPassword(binding.passwordView, isChecked)
        }
        binding.forgetPasswordButton.setOnClickListener {
            // Request codes 2 and 3 are matched in onActivityResult, where only 3 leads anywhere.
            startActivityForResult(Intent(this, ForgetPasswordActivity::class.java), 2)
        }
        binding.signUpButton.setOnClickListener {
            startActivityForResult(Intent(this, UserSignUpActivity::class.java), 3)
        }
        binding.signInButton.setOnClickListener { signIn() }
        binding.wxButton.setOnClickListener {
            val wxApi = QuickSignInManager.wxApi
            // A null wxApi is handled like a missing app; the null test comes first so
            // isWXAppInstalled is never read on null.
            if (wxApi == null || !wxApi.isWXAppInstalled) {
                Toast.makeText(this, "您还未安装微信客户端", Toast.LENGTH_SHORT).show()
            } else {
                val request = SendAuth.Req()
                request.scope = "snsapi_userinfo"
                request.state = packageName
                wxApi.sendReq(request)
            }
        }
        binding.qqButton.setOnClickListener {
            if (packageManager.getLaunchIntentForPackage("com.tencent.mobileqq") == null) {
                Toast.makeText(this, "您还未安装QQ客户端", Toast.LENGTH_SHORT).show()
            }
        }
        binding.aliButton.setOnClickListener { aliSignIn() }
        binding.genButton.setOnClickListener { genSignIn() }
    }

    private fun checkPrivacy(): Boolean {
        // Shows a toast and returns false when unticked; each caller returns at once, so no
        // request or login page starts.
        if (!binding.privacyConfirmButton.isChecked) {
            Toast.makeText(this, "请先阅读并同意用户协议和隐私政策", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    private fun signIn() {
        val account = binding.accountView.text.toString().trim()
        // The account is trimmed but the password is sent as typed, so spaces at its ends are
        // kept.
        val password = binding.passwordView.text.toString()
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            Toast.makeText(this, "账号或密码不能为空", Toast.LENGTH_SHORT).show()
            return
        }
        // Empty fields are checked before privacy, so an empty form shows its own toast even while
        // the box is unticked.
        if (!checkPrivacy()) {
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            val result = try {
                NetManager.getUserHttpService().userSignIn(
                    GlobalInfoManager.getInstance().getGlobalParams(this@UserSignInActivity),
                    SignInInfo(account, password)
                ).execute().body()
            } catch (e: Exception) {
                null
            }
            val user = result?.result
            // The user is saved on IO before switching to Main, so the token and user rows exist
            // before finish returns control to the caller.
            if (result != null && result.success && user != null) {
                saveSignedInUser(this@UserSignInActivity, userViewModel!!, user)
            }
            withContext(Dispatchers.Main) {
                if (result != null && result.success && user != null) {
                    Toast.makeText(this@UserSignInActivity, "登录成功", Toast.LENGTH_SHORT).show()
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    // A body's message is shown even on failure; only a null body, from an
                    // exception or an empty reply, falls back to the fixed text.
                    Toast.makeText(this@UserSignInActivity, result?.message ?: "登录失败，请检查网络", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun aliSignIn() {
        if (!checkPrivacy()) {
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            val result = try {
                NetManager.getUserHttpService().getAliPayAuthInfo(
                    GlobalInfoManager.getInstance().getGlobalParams(this@UserSignInActivity)
                ).execute().body()
            } catch (e: Exception) {
                null
            }
            withContext(Dispatchers.Main) {
                Toast.makeText(this@UserSignInActivity, result?.message ?: "支付宝登录失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** The carrier's one-tap sign-in; where the carrier gives no token, account and password stay. */
    private fun genSignIn() {
        if (!checkPrivacy()) {
            return
        }
        // The listener is added before displayLogin, so it is in place when checkGenToken is
        // called.
        val genLoginManager = GenLoginManager.getInstance(applicationContext)
        genLoginManager.addLoginListener(object : GenLoginManager.GenLoginListener {
            override fun checkGenToken(resultCode: Int, token: String?) {
                // TextUtils.isEmpty is true for null, so past this check token!! cannot throw.
                if (TextUtils.isEmpty(token)) {
                    Toast.makeText(this@UserSignInActivity, "本机号码一键登录不可用，请使用账号密码登录", Toast.LENGTH_SHORT).show()
                    return
                }
                lifecycleScope.launch(Dispatchers.IO) {
                    val result = try {
                        NetManager.getUserHttpService().userMobileThirdLogin(
                            GlobalInfoManager.getInstance().getGlobalParams(this@UserSignInActivity), token!!, 0
                        ).execute().body()
                    } catch (e: Exception) {
                        null
                    }
                    val user = result?.result
                    // Unlike signIn, only a non-null user is required here; result.success is not
                    // read.
                    if (user != null) {
                        saveSignedInUser(this@UserSignInActivity, userViewModel!!, user)
                    }
                    withContext(Dispatchers.Main) {
                        // quitGenAuthor runs on Main for both outcomes, before finishing or
                        // showing the error.
                        genLoginManager.quitGenAuthor()
                        if (user != null) {
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else {
                            Toast.makeText(this@UserSignInActivity, result?.message ?: "登录失败", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        })
        genLoginManager.displayLogin()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Signed up (3): the new account is signed in already. A reset password (2) is typed here.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // Passing RESULT_OK on lets the screen that opened sign-in react to a sign-up as it
            // does to a sign-in.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        fun showPassword(view: EditText, isShown: Boolean) {
            view.inputType = if (isShown) {
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
            } else {
                InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
            // Used by this activity and UserLogoutDialogFragment; the selection is set to the text
            // length so the cursor sits after the last character once the input type changes.
            view.setSelection(view.text.length)
        }

        /**
         * Stores the user the server signed in: its token in DataShare, the user and the goods the
         * server holds for it under that token. Runs off the main thread.
         */
        suspend fun saveSignedInUser(context: Context, userViewModel: UserViewModel, user: User) {
            // The token is stored and the user added before the goods request, so if that request
            // fails the user is still signed in here with no goods, and the VIP check in
            // UserSettingsActivity then gives false.
            DataShare.putValue("cal_user_token_key", user.token)
            userViewModel.addUser(user)
            val goods = try {
                NetManager.getSubscribeHttpService().getUserGoodsInfo(
                    user.token, GlobalInfoManager.getInstance().getGlobalParams(context), context.packageName
                ).execute().body()?.result
            } catch (e: Exception) {
                null
            }
            if (goods != null) {
                // Each item is stamped with the user's token and userId before saving, so the
                // token-based goods lookups and deletes find it.
                goods.forEach { it.token = user.token; it.userId = user.userId }
                userViewModel.addUserGoods(goods)
            }
        }
    }
}
