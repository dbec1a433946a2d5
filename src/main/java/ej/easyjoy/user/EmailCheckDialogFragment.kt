/*
 * Shows the e-mail of the User set through setUser and hands the send button to
 * EmailCheckDialogFragmentClickListener along with this fragment. The wait dialog methods let that
 * flow show and hide a progress dialog, which cannot be cancelled, nested in this one.
 */
package ej.easyjoy.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.easyjoy.vo.User
import ej.easyjoy.wxpay.cn.databinding.FragmentEmailCheckDialogBinding

/** Offers to send the mail that verifies the user's e-mail (EmailCheckDialogFragmentClickListener). */
class EmailCheckDialogFragment : DialogFragment() {
    lateinit var binding: FragmentEmailCheckDialogBinding
    var onConfirmListener: OnConfirmClickListener? = null
    var user: User? = null
    var isLastCheck = false
    var isChecking = false
    private var waitDialogFragment: WaitDialogFragment? = null

    interface OnConfirmClickListener {
        fun onConfirm(email: String?)
    }

    /**
     * The JVM names avoid a clash with the setters Kotlin generates for the public properties
     * onConfirmListener and user, which have the same signatures.
     */
    @JvmName("setConfirmClickListener")
    fun setOnConfirmListener(onConfirmListener: OnConfirmClickListener) {
        this.onConfirmListener = onConfirmListener
    }

    @JvmName("setCheckedUser")
    fun setUser(user: User) {
        this.user = user
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEmailCheckDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.titleView.text = "验证邮箱"
        binding.messageView.text = "验证邮箱 ${user?.email} 后，即可用邮箱找回密码。"
        binding.confirmButton.text = "发送验证邮件"
        binding.confirmButton.setOnClickListener(EmailCheckDialogFragmentClickListener(this))
    }

    fun showWaitDialog() {
        waitDialogFragment = WaitDialogFragment()
        waitDialogFragment!!.isCancelable = false
        // It is shown on childFragmentManager, so it belongs to this dialog.
        waitDialogFragment!!.show(childFragmentManager, "wait_dialog")
    }

    fun dismissWaitDialog() {
        // Allowing state loss lets the wait dialog close even after state has been saved, and
        // clearing the field makes a second call do nothing.
        waitDialogFragment?.dismissAllowingStateLoss()
        waitDialogFragment = null
    }
}
