/*
 * Shows the result screen after a feedback submission and offers follow-up actions. onViewCreated
 * reads the "isCommitSuccess" argument to pick the success or failure icon and text, then wires
 * the buttons. One button calls BaseUtils.joinQQGroup, and another calls
 * BaseUtils.saveCompanyWXPicture, which is gated on WRITE_EXTERNAL_STORAGE. When that permission
 * is missing, a tips dialog comes first and only its onRequest callback starts the XXPermissions
 * request. The binding is created in onCreateView and used in onViewCreated, so no code may reach
 * it before the view exists.
 */
package ej.easyjoy.user

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import ej.easyjoy.permission.SensitivePermissionsTipsDialogFragment
import ej.easyjoy.utils.BaseUtils
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.FragmentFeedbackCommitBinding

class FeedbackCommitFragment: Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFeedbackCommitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFeedbackCommitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key both fall back to false, so the screen shows the
        // failure state unless success is passed explicitly.
        val isCommitSuccess = arguments?.getBoolean("isCommitSuccess") ?: false
        if (isCommitSuccess) {
            binding.commitStateImageView.setImageResource(R.drawable.user_feedback_commit_success_icon)
            binding.commitStateTextView.text = "提交成功"
        } else {
            binding.commitStateImageView.setImageResource(R.drawable.user_feedback_commit_fail_icon)
            binding.commitStateTextView.text = "提交失败"
        }
        binding.goQqButton.setOnClickListener {
            BaseUtils.joinQQGroup(requireContext())
        }
        binding.saveUsButton.setOnClickListener {
            // If the permission is already granted, the tips dialog and request are skipped and
            // the save runs directly in the else branch.
            if (!XXPermissions.isGranted(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                SensitivePermissionsTipsDialogFragment.showPermissionTipsDialog(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE, null, object:
                    SensitivePermissionsTipsDialogFragment.OnPermissionRequest{
                    override fun onRequest() {
                        XXPermissions.with(requireContext()).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(object : OnPermissionCallback {
                            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                // Only a permanent denial opens the system permission page; an
                                // ordinary denial leaves the screen as it is without saving.
                                if (doNotAskAgain) {
                                    XXPermissions.startPermissionActivity(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                }
                            }

                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                // The save runs only when every requested permission was granted;
                                // here that is the single storage permission.
                                if (allGranted) {
                                    BaseUtils.saveCompanyWXPicture(requireContext())
                                }
                            }
                        })
                    }
                })
            } else {
                BaseUtils.saveCompanyWXPicture(requireContext())
            }
        }
        // The about-us listener receives the whole binding so it can work with this screen's
        // views.
        binding.aboutUsImageView.setOnClickListener(FeedbackCommitAboutUsListener(binding))
    }

}
