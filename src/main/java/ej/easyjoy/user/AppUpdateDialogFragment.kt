/*
 * Fills the update dialog from the AppUpdateResult given to setAppUpdateResult. That call must
 * come before the dialog is shown, because onViewCreated reads the result only once. Both update
 * buttons only call the listener, so closing the dialog after an update starts is up to the
 * caller.
 */
package ej.easyjoy.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.vo.AppUpdateResult
import ej.easyjoy.wxpay.cn.databinding.FragmentAppUpdateDialogBinding

/**
 * Offers the update the server names. A forced update (isUpdate 1) has only the update button; an
 * optional one can be put off, and "不再提示" skips its version (no_update_app_version) at the next
 * start.
 */
class AppUpdateDialogFragment : DialogFragment() {
    lateinit var binding: FragmentAppUpdateDialogBinding
    private var appUpdateResult: AppUpdateResult? = null
    private var onConfirmListener: OnConfirmListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAppUpdateDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val version = appUpdateResult?.version?.version
        // Any isUpdate other than 1, including a missing result, counts as an optional update.
        val isForced = appUpdateResult?.isUpdate == 1
        binding.titleView.text = "发现新版本"
        binding.versionNameView.text = "新版本：$version"
        binding.messageView.text = if (isForced) "此版本为重要更新，请更新后继续使用" else "新版本已发布，是否现在更新？"
        binding.updateTipsView.visibility = View.GONE
        binding.updateTimeView.visibility = View.GONE
        // A forced update hides the cancel group and the skip checkbox, so updateButton is its
        // only button.
        binding.buttonGroup.visibility = if (isForced) View.GONE else View.VISIBLE
        binding.noAgainGroup.visibility = if (isForced) View.GONE else View.VISIBLE
        binding.updateButton.visibility = if (isForced) View.VISIBLE else View.GONE
        binding.cancelButton.setOnClickListener {
            if (binding.noAgainCheckButton.isChecked) {
                // The skip is stored only for a version that parses as an integer; a version such
                // as "1.2" stores nothing.
                version?.toIntOrNull()?.let { DataShare.putValue("no_update_app_version", it) }
            }
            dismiss()
        }
        // Neither confirm path dismisses the dialog.
        binding.confirmButton.setOnClickListener { onConfirmListener?.onConfirm() }
        binding.updateButton.setOnClickListener { onConfirmListener?.onConfirm() }
    }

    fun setAppUpdateResult(appUpdateResult: AppUpdateResult) {
        this.appUpdateResult = appUpdateResult
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
