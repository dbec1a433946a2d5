/*
 * Runs password recovery on two screens in one activity. checkAccount sends the account, and on
 * success showStep2 swaps in the second layout with the server's message as the hint about the
 * code. Its button checks the fields and calls resetPassword, which ends the activity with
 * RESULT_OK once the server confirms. Both requests make blocking execute() calls on
 * Dispatchers.IO and return to the main thread for every view change and toast.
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
import ej.easyjoy.vo.CheckAccountInfo
import ej.easyjoy.vo.ResetPasswordInfo
import ej.easyjoy.wxpay.cn.databinding.ActivityForgetPassword1Binding
import ej.easyjoy.wxpay.cn.databinding.ActivityForgetPassword2Binding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A forgotten password in two steps: the account, for which the server mails a code to its bound
 * e-mail; then the code and the new password twice.
 */
class ForgetPasswordActivity : BaseModuleActivity() {

    lateinit var binding1: ActivityForgetPassword1Binding
    /**
     * It is inflated only in showStep2, so it must not be read before the account check succeeds.
     */
    lateinit var binding2: ActivityForgetPassword2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding1 = ActivityForgetPassword1Binding.inflate(layoutInflater)
        setModuleContentView(binding1.root)
        setModuleTitle("找回密码")
        binding1.nextButton.setOnClickListener { checkAccount() }
    }

    private fun checkAccount() {
        val account = binding1.accountEditView.text.toString().trim()
        if (TextUtils.isEmpty(account)) {
            Toast.makeText(this, "账号不能为空", Toast.LENGTH_SHORT).show()
            return
        }
        // lifecycleScope cancels the request if the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val result = try {
                NetManager.getUserHttpService().resetPasswordCheckAccount(
                    GlobalInfoManager.getInstance().getGlobalParams(this@ForgetPasswordActivity), "",
                    CheckAccountInfo(account)
                ).execute().body()
            } catch (e: Exception) {
                // Any exception from the call becomes null and is shown as 网络异常, the same as an
                // empty body.
                null
            }
            withContext(Dispatchers.Main) {
                if (result != null && result.success) {
                    showStep2(account, result.message)
                } else {
                    // A failed reply shows the server's message, and a null result falls back to
                    // 网络异常.
                    Toast.makeText(this@ForgetPasswordActivity, result?.message ?: "网络异常", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun showStep2(account: String, message: String?) {
        binding2 = ActivityForgetPassword2Binding.inflate(layoutInflater)
        binding1.root.visibility = View.GONE
        setModuleContentView(binding2.root)
        binding2.accountView.text = account
        binding2.codeTipsView.text = message
        // Each checkbox toggles whether its own password field is shown.
        binding2.checkPasswordShow1View.setOnCheckedChangeListener { _, isChecked ->
            UserSignInActivity.showPassword(binding2.password1View, isChecked)
        }
        binding2.checkPasswordShow2View.setOnCheckedChangeListener { _, isChecked ->
            UserSignInActivity.showPassword(binding2.password2View, isChecked)
        }
        binding2.commitButton.setOnClickListener {
            val code = binding2.codeView.text.toString().trim()
            val password = binding2.password1View.text.toString()
            // The checks run in order, first for an empty code or password and then for a
            // mismatch, and only input that passes both is sent. Unlike the code, the new password
            // is not trimmed.
            if (TextUtils.isEmpty(code) || TextUtils.isEmpty(password)) {
                Toast.makeText(this, "验证码或密码不能为空", Toast.LENGTH_SHORT).show()
            } else if (password != binding2.password2View.text.toString()) {
                Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_SHORT).show()
            } else {
                resetPassword(ResetPasswordInfo(account, code, password))
            }
        }
    }

    private fun resetPassword(info: ResetPasswordInfo) {
        lifecycleScope.launch(Dispatchers.IO) {
            val result = try {
                NetManager.getUserHttpService().resetPassword(
                    GlobalInfoManager.getInstance().getGlobalParams(this@ForgetPasswordActivity), info
                ).execute().body()
            } catch (e: Exception) {
                null
            }
            withContext(Dispatchers.Main) {
                // result is a nullable flag, so only an explicit true counts as success, and the
                // caller learns of it through RESULT_OK.
                if (result != null && result.result == true) {
                    Toast.makeText(this@ForgetPasswordActivity, "密码已重置，请重新登录", Toast.LENGTH_SHORT).show()
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    Toast.makeText(this@ForgetPasswordActivity, result?.message ?: "网络异常", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
