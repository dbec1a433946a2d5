/*
 * Collects a password and a reason in a dialog and sends them with a token in the account-deletion
 * request. logout reads both fields from the binding at call time and blocks on execute, so it
 * needs a live view and a background thread. The wait dialog is kept in one field so it can be
 * closed later.
 */
package ej.easyjoy.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.manager.GlobalInfoManager
import ej.easyjoy.net.NetManager
import ej.easyjoy.vo.LogoutResult
import ej.easyjoy.wxpay.cn.databinding.FragmentUserLogoutDialogBinding

/** Deletes the account on the server, with its password and a reason (LogoutClickListener). */
class UserLogoutDialogFragment : DialogFragment() {
    lateinit var binding: FragmentUserLogoutDialogBinding
    var userViewModel: UserViewModel? = null
    private var waitDialogFragment: WaitDialogFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUserLogoutDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        userViewModel = UserViewModel()
        binding.titleView.text = "注销账号"
        binding.messageView.text = "注销后账号及会员权益将被删除且无法恢复"
        binding.checkPasswordShowView.setOnCheckedChangeListener { _, isChecked ->
            UserSignInActivity.showPassword(binding.passwordView, isChecked)
        }
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener(LogoutClickListener(binding, this))
    }

    fun showWaitDialog() {
        waitDialogFragment = WaitDialogFragment()
        // Not cancelable, so back or an outside tap cannot close it while a request is pending.
        waitDialogFragment!!.isCancelable = false
        waitDialogFragment!!.show(childFragmentManager, "wait_dialog")
    }

    fun dismissWaitDialog() {
        // dismissAllowingStateLoss avoids the exception dismiss throws after state is saved;
        // clearing the field makes a repeat call do nothing.
        waitDialogFragment?.dismissAllowingStateLoss()
        waitDialogFragment = null
    }

    fun logout(token: String): LogoutResult? {
        return try {
            NetManager.getUserHttpService().userLogout(GlobalInfoManager.getInstance().getGlobalParams(requireContext()),
                token, binding.reasonView.text.toString(), binding.passwordView.text.toString()).execute().body()
        } catch (e: Exception) {
            // Any exception becomes null, the same value as a reply with no body.
            null
        }
    }
}
