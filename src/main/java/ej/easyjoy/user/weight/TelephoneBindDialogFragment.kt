/*
 * Confirm accepts only a phone number that matches the pattern below, then hands it and the
 * optional password to BindCallback without dismissing itself.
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
import ej.easyjoy.wxpay.cn.databinding.FragmentTelephoneBindDialogBinding

/** Asks for the phone number to bind as the account and the account's password. */
class TelephoneBindDialogFragment : DialogFragment() {
    lateinit var binding: FragmentTelephoneBindDialogBinding
    private var bindCallback: BindCallback? = null

    interface BindCallback {
        fun bind(account: String, password: String?)
    }

    fun setBindCallback(bindCallback: BindCallback) {
        this.bindCallback = bindCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTelephoneBindDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.titleView.text = "绑定手机号"
        binding.checkPasswordShow1View.setOnCheckedChangeListener { _, isChecked ->
            UserSignInActivity.showPassword(binding.passwordView, isChecked)
        }
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            val tel = binding.telView.text.toString().trim()
            // matches needs the whole trimmed text to fit: a 1 followed by exactly ten digits. So
            // "12345678901" passes, while ten digits, inner spaces or a leading + fail.
            if (!tel.matches(Regex("1\\d{10}"))) {
                Toast.makeText(requireContext(), "请输入正确的手机号", Toast.LENGTH_SHORT).show()
            } else {
                // An empty password becomes null, as in EmailBindDialogFragment; with no callback
                // set, nothing happens.
                bindCallback?.bind(tel, binding.passwordView.text.toString().ifEmpty { null })
            }
        }
    }
}
