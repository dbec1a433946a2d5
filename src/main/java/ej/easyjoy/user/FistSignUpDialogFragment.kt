/*
 * Tells the user that the e-mail is bound and that the verification mail must be opened before the
 * address can recover a password; its one button just closes the dialog.
 */
package ej.easyjoy.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.easyjoy.wxpay.cn.databinding.FragmentFistSignUpDialogBinding

/** Shown once an e-mail is bound: the mail to verify it is on its way. */
class FistSignUpDialogFragment : DialogFragment() {
    lateinit var binding: FragmentFistSignUpDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFistSignUpDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.messageView.text = "邮箱已绑定。请打开邮箱中的验证邮件完成验证，验证后即可用邮箱找回密码。"
        binding.confirmButton.setOnClickListener { dismiss() }
    }
}
