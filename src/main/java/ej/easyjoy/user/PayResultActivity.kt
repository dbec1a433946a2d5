/*
 * Shows a payment outcome taken from an intent flag and lets the user save the official account's
 * picture. The save button and the about-us image both run one path. A tips dialog explains the
 * storage permission, XXPermissions then requests it, and the picture is saved only on a full
 * grant.
 */
package ej.easyjoy.user

import android.os.Bundle
import android.view.View

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.permission.SensitivePermissionsTipsDialogFragment
import ej.easyjoy.titlebar.CustomTitleBar
import ej.easyjoy.utils.BaseUtils
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivityPayResultBinding

class PayResultActivity : BaseModuleActivity() {
    lateinit var binding: ActivityPayResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the value is already in place while the base class builds
        // the screen.
        isHideMainBanner = true
        super.onCreate(savedInstanceState)
        binding = ActivityPayResultBinding.inflate(layoutInflater)
        setModuleContentView(binding.root)
        // The title is left empty, and the right button of custom_titleBar is set to GONE so it
        // takes no space.
        setModuleTitle("")
        findViewById<CustomTitleBar>(R.id.custom_titleBar).setRightButtonVisible(View.GONE)

        // A missing extra reads as false, so the failure text shows unless the caller passes
        // success explicitly.
        val isPaySuccess = intent.getBooleanExtra("user_pay_state_key", false)

        if (isPaySuccess) {
            binding.resultStateImageView.setImageResource(R.drawable.user_feedback_commit_success_icon)
            binding.resultStateTextView.text = "支付成功！"
            binding.resultMessageView.text = "感谢您订阅我们的服务，请您返回个人中心查看订阅状态，使用中有任何问题和建议，欢迎您通过下方公众号与我们联系。"
        } else {
            binding.resultStateImageView.setImageResource(R.drawable.user_feedback_commit_fail_icon)
            binding.resultStateTextView.text = "支付失败！"
            binding.resultMessageView.text =
                "请您返回重新支付，如果您有任何疑问，您通过下方公众号与我们联系。"
        }

        binding.saveUsButton.setOnClickListener {
            // When the permission is already held, the picture is saved at once. Otherwise the
            // system request starts only when the user continues from the tips dialog.
            if (!XXPermissions.isGranted(this@PayResultActivity, Permission.WRITE_EXTERNAL_STORAGE)) {
                SensitivePermissionsTipsDialogFragment.showPermissionTipsDialog(
                    this@PayResultActivity,
                    Permission.WRITE_EXTERNAL_STORAGE,
                    null,
                    object : SensitivePermissionsTipsDialogFragment.OnPermissionRequest {
                        override fun onRequest() {
                            XXPermissions.with(this@PayResultActivity)
                                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                                .request(object : OnPermissionCallback {
                                    override fun onGranted(
                                        permissions: MutableList<String>,
                                        isAllGranted: Boolean
                                    ) {
                                        // Only one permission is requested, so this is true
                                        // exactly when storage write access was granted.
                                        if (isAllGranted) {
                                            //保存公众号二维码
                                            BaseUtils.saveCompanyWXPicture(this@PayResultActivity)
                                        }
                                    }

                                    override fun onDenied(
                                        permissions: MutableList<String>,
                                        doNotAskAgain: Boolean
                                    ) {
                                        // A permanent denial opens the permission settings screen.
                                        // Nothing is saved on return, so the user has to tap
                                        // again.
                                        if (doNotAskAgain) {
                                            XXPermissions.startPermissionActivity(
                                                this@PayResultActivity,
                                                Permission.WRITE_EXTERNAL_STORAGE
                                            )
                                        }
                                    }

                                })
                        }
                    }
                )
            } else {
                //保存公众号二维码
                BaseUtils.saveCompanyWXPicture(this@PayResultActivity)
            }
        }

        binding.aboutUsImageView.setOnClickListener {
            // Reuses the button's permission check and save path.
            binding.saveUsButton.performClick()
        }
    }
}
