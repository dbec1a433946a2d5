/*
 * Collects an account and a password typed twice and passes them to OnConfirmListener. It sends
 * nothing itself and does not dismiss on confirm, so the listener decides what follows.
 * setTelephone has to be called before the view is created, since onViewCreated reads it once to
 * choose between the shown and the typed account field.
 */
package ej.easyjoy.user.weight

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import ej.easyjoy.user.UserSignInActivity
import ej.easyjoy.wxpay.cn.databinding.FragmentAccountCompleteDialogBinding

/**
 * An account without a password (signed in through a third party) first gets an account name and a
 * password here.
 */
class AccountCompleteDialogFragment : DialogFragment() {
    lateinit var binding: FragmentAccountCompleteDialogBinding
    private var onConfirmListener: OnConfirmListener? = null
    /**
     * Null means the account is typed into tel1View.
     */
    private var telephone: String? = null

    interface OnConfirmListener {
        fun onConfirm(tel: String, password: String)
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    fun setTelephone(telephone: String) {
        this.telephone = telephone
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountCompleteDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.titleView.text = "完善账号"
        binding.messageView.text = "请先设置账号和密码"
        // A known phone number is the account and is shown, not typed.
        if (!TextUtils.isEmpty(telephone)) {
            binding.tel2View.text = telephone
            binding.tel1View.visibility = View.GONE
        } else {
            binding.tel2View.visibility = View.GONE
        }
        binding.checkPasswordShow1View.setOnCheckedChangeListener { _, isChecked ->
            UserSignInActivity.showPassword(binding.password1View, isChecked)
        }
        binding.checkPasswordShow2View.setOnCheckedChangeListener { _, isChecked ->
            UserSignInActivity.showPassword(binding.password2View, isChecked)
        }
        // Cancel only dismisses; the listener hears nothing.
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            // A telephone set through setTelephone takes precedence over anything typed.
            val tel = telephone ?: binding.tel1View.text.toString().trim()
            val password = binding.password1View.text.toString()
            // Only emptiness and equality are checked here; unlike sign-up, there is no length or
            // letter-and-digit rule.
            if (TextUtils.isEmpty(tel) || TextUtils.isEmpty(password)) {
                Toast.makeText(requireContext(), "账号或密码不能为空", Toast.LENGTH_SHORT).show()
            } else if (password != binding.password2View.text.toString()) {
                Toast.makeText(requireContext(), "两次密码输入不一致", Toast.LENGTH_SHORT).show()
            } else {
                // With no listener set, a valid confirm does nothing and the dialog stays open.
                onConfirmListener?.onConfirm(tel, password)
            }
        }
    }
}
