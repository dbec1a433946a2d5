package ej.easyjoy.user

import android.content.Intent
import android.os.Bundle
import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.vo.PasswordInfoResponse
import ej.easyjoy.wxpay.cn.databinding.ActivityUpdatePasswordBinding
import kill0.NativeRegistry
import kill0.hidden.Hidden0

/**
 * Helper classes in this package read binding and userViewModel directly, so both must be assigned
 * before any of them runs.
 */
class UpdatePasswordActivity : BaseModuleActivity() {

    companion object {
        init {
            // Binds the native implementations of this class's methods
            NativeRegistry.registerNativesForClass(19, UpdatePasswordActivity::class.java)
            Hidden0.special_clinit_19_110(UpdatePasswordActivity::class.java)
        }
    }


    private val isVip = false

    internal var userViewModel: UserViewModel? = null
    lateinit var binding: ActivityUpdatePasswordBinding

    external override fun onCreate(savedInstanceState: Bundle?)

    external override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * Called off the main thread by the update button handler, which treats a null result as
     * failure.
     */
    external fun updatePassword(userToken: String): PasswordInfoResponse?


}
