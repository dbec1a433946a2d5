/*
 * Confirm checks only that the trimmed e-mail is non-empty, with no format check, and then calls
 * BindCallback. The dialog does not dismiss itself after a confirm, and the password is optional.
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
import ej.easyjoy.wxpay.cn.databinding.FragmentEmailBindDialogBinding

/** Asks for the e-mail to bind and the account's password; the callback does the binding. */
class EmailBindDialogFragment : DialogFragment() {
    lateinit var binding: FragmentEmailBindDialogBinding
    /**
     * Left null, a valid confirm has no effect.
     */
    private var bindCallback: BindCallback? = null

    interface BindCallback {
        fun bind(email: String, password: String?)
    }

    fun setBindCallback(bindCallback: BindCallback) {
        this.bindCallback = bindCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEmailBindDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.checkPasswordShow1View.setOnCheckedChangeListener { _, isChecked ->
            UserSignInActivity.showPassword(binding.passwordView, isChecked)
        }
        // Cancel closes without calling the callback.
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            val email = binding.emailView.text.toString().trim()
            if (TextUtils.isEmpty(email)) {
                Toast.makeText(requireContext(), "邮箱不能为空", Toast.LENGTH_SHORT).show()
            } else {
                // An empty password is passed as null so the callback can tell it from a typed
                // one; the password is not trimmed.
                bindCallback?.bind(email, binding.passwordView.text.toString().ifEmpty { null })
            }
        }
    }
}
