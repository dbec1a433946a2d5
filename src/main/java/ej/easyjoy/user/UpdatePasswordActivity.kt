/*
 * Screen where a signed-in user changes their password. onCreate reads the stored token, starts
 * UpdatePasswordUserLoader to fill in the nickname and avatar, and attaches the field watchers,
 * show-password toggles and button listeners. All of these reach back into the activity through
 * its public binding and userViewModel. The update listener calls updatePassword, which sends the
 * three field texts. The forget-password button starts a request with code 9, and a successful
 * result for that code ends this screen.
 */
package ej.easyjoy.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.manager.GlobalInfoManager
import ej.easyjoy.net.NetManager
import ej.easyjoy.vo.PasswordInfo
import ej.easyjoy.vo.PasswordInfoResponse
import ej.easyjoy.wxpay.cn.databinding.ActivityUpdatePasswordBinding
import kill0.NativeRegistry
import kill0.hidden.Hidden0
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpdatePasswordActivity : BaseModuleActivity() {

    companion object {
        init {
            // Binds the native implementations of this class's methods
            NativeRegistry.registerNativesForClass(19, UpdatePasswordActivity::class.java)
            Hidden0.special_clinit_19_110(UpdatePasswordActivity::class.java)
        }
    }


    /**
     * Fixed at false, so onCreate always hides the VIP tips image.
     */
    private val isVip = false

    /**
     * Assigned in onCreate before the loader is launched. The loader dereferences it with !!, so
     * that order must stay.
     */
    internal var userViewModel: UserViewModel? = null
    /**
     * Public so the listener and loader classes can reach the views. It is assigned before any of
     * them is created.
     */
    lateinit var binding: ActivityUpdatePasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdatePasswordBinding.inflate(layoutInflater)
        setModuleContentView(binding.root)
        setModuleTitle("修改密码")
        userViewModel = UserViewModel()
        // Defaults to an empty string when nothing is stored. The same value goes to both the
        // loader and the update listener, so a token change after onCreate is not seen here.
        val userToken = DataShare.getString("cal_user_token_key", "")
        binding.vipTipsImageView.visibility = if (isVip) View.VISIBLE else View.GONE
        // Runs on IO; the loader switches to Main by itself before it touches any view.
        lifecycleScope.launch(Dispatchers.IO) {
            UpdatePasswordUserLoader(this@UpdatePasswordActivity, userToken).load()
        }
        binding.password1View.addTextChangedListener(Password1TextWatcher(this))
        binding.password2View.addTextChangedListener(Password2TextWatcher(this))
        binding.password3View.addTextChangedListener(Password3TextWatcher(this))
        binding.checkPasswordShow1View.setOnCheckedChangeListener(PasswordShow1CheckedListener(this))
        binding.checkPasswordShow2View.setOnCheckedChangeListener(PasswordShow2CheckedListener(this))
        binding.checkPasswordShow3View.setOnCheckedChangeListener(PasswordShow3CheckedListener(this))
        binding.updateButton.setOnClickListener(UpdatePasswordClickListener(this, userToken))
        binding.forgetPasswordButton.setOnClickListener(ForgetPasswordClickListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A password reset through ForgetPasswordActivity leaves nothing to change here.
        if (requestCode == 9 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    /**
     * Runs the request inline through execute(), which is why the click listener calls it from
     * Dispatchers.IO. The first field is only checked for emptiness before it is sent. The result
     * is null when any exception is thrown or when the body is null.
     */
    fun updatePassword(userToken: String): PasswordInfoResponse? {
        return try {
            NetManager.getUserHttpService().updatePassword(userToken,
                GlobalInfoManager.getInstance().getGlobalParams(this),
                PasswordInfo(binding.password1View.text.toString(), binding.password2View.text.toString(),
                    binding.password3View.text.toString())).execute().body()
        } catch (e: Exception) {
            null
        }
    }


}
