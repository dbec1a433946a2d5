/*
 * Checks the account and both password fields in a fixed order, showing one toast for the first
 * rule broken, then sends the sign-up request in a coroutine on the IO dispatcher. A successful
 * answer carrying a user is saved through UserSignInActivity.saveSignedInUser before the switch to
 * the main thread, where the activity reports RESULT_OK and finishes. A thrown exception, a
 * missing body or an unsuccessful answer all end in a toast, and the server's message is preferred
 * when there is one.
 */
package ej.easyjoy.user

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.manager.GlobalInfoManager
import ej.easyjoy.net.NetManager
import ej.easyjoy.vo.SignUpInfo
import ej.easyjoy.wxpay.cn.databinding.ActivityUserSignUpBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sign-up with an account (a phone number or another name) and a password typed twice. The server
 * signs the new account in at once, and it is stored as UserSignInActivity stores a user.
 */
class UserSignUpActivity : BaseModuleActivity() {

    /**
     * Set in onCreate before any listener is attached, so every click handler can use it.
     */
    lateinit var binding: ActivityUserSignUpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserSignUpBinding.inflate(layoutInflater)
        setModuleContentView(binding.root)
        setModuleTitle("注册")
        binding.userTipsView.text = "注册后即可开通会员，使用全部VIP工具"
        binding.messageView.text = "密码至少6位，由字母和数字组成"
        binding.skipButton.visibility = View.GONE
        binding.bindModelView.visibility = View.GONE
        binding.editClearButton.setOnClickListener { binding.telephoneView.setText("") }
        binding.checkPasswordShow1View.setOnCheckedChangeListener { _, isChecked ->
            UserSignInActivity.showPassword(binding.password1View, isChecked)
        }
        binding.checkPasswordShow2View.setOnCheckedChangeListener { _, isChecked ->
            UserSignInActivity.showPassword(binding.password2View, isChecked)
        }
        // Finishes without setting a result, so the caller gets the default RESULT_CANCELED.
        binding.signInButton.setOnClickListener { finish() }
        binding.signUpButton.setOnClickListener { signUp() }
    }

    private fun signUp() {
        // Only the account is trimmed: spaces in a password are kept and then fail isLetterDigit.
        val account = binding.telephoneView.text.toString().trim()
        val password = binding.password1View.text.toString()
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password) || TextUtils.isEmpty(binding.password2View.text)) {
            Toast.makeText(this, "账号或密码不能为空", Toast.LENGTH_SHORT).show()
        } else if (password.length < 6 || !ej.easyjoy.user.utils.StringUtils.isLetterDigit(password)) {
            Toast.makeText(this, "密码格式不正确", Toast.LENGTH_SHORT).show()
        } else if (password != binding.password2View.text.toString()) {
            Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_SHORT).show()
        } else if (!binding.privacyConfirmButton.isChecked) {
            Toast.makeText(this, "请先阅读并同意用户协议和隐私政策", Toast.LENGTH_SHORT).show()
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                // Network and parse errors are caught and become null, so they take the same
                // failure path as an unsuccessful answer.
                val result = try {
                    NetManager.getUserHttpService().userSignUp(
                        GlobalInfoManager.getInstance().getGlobalParams(this@UserSignUpActivity),
                        SignUpInfo(account, password)
                    ).execute().body()
                } catch (e: Exception) {
                    null
                }
                val user = result?.result
                // The user is stored while still on the IO dispatcher, so it is saved before the
                // activity finishes.
                if (result != null && result.success && user != null) {
                    UserSignInActivity.saveSignedInUser(this@UserSignUpActivity, UserViewModel(), user)
                }
                withContext(Dispatchers.Main) {
                    if (result != null && result.success && user != null) {
                        Toast.makeText(this@UserSignUpActivity, "注册成功", Toast.LENGTH_SHORT).show()
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        Toast.makeText(this@UserSignUpActivity, result?.message ?: "注册失败，请检查网络", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
