/*
 * Validates the feedback form, posts it, and moves to the result destination. The click handler
 * trims the five fields, requires content and at least one contact, disables the button, then runs
 * the blocking request on IO and navigates on Main with one boolean argument.
 */
package ej.easyjoy.user

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import ej.easyjoy.manager.GlobalInfoManager
import ej.easyjoy.net.NetManager
import ej.easyjoy.vo.UserFeedback
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.FragmentUserFeedbackBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The feedback form: the text and at least one way to reach the user are sent to the server, and
 * the result page (FeedbackCommitFragment) shows whether it arrived.
 */
class UserFeedbackFragment : Fragment() {

    lateinit var binding: FragmentUserFeedbackBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentUserFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.commitButton.setOnClickListener {
            // Trimming makes whitespace-only input count as empty, so content of only spaces fails
            // the first check.
            val content = binding.contentView.text.toString().trim()
            val telephone = binding.telephoneView.text.toString().trim()
            val email = binding.emailView.text.toString().trim()
            val qq = binding.qqView.text.toString().trim()
            val wechat = binding.wechatView.text.toString().trim()
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(requireContext(), "请输入反馈内容", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(telephone) && TextUtils.isEmpty(email) && TextUtils.isEmpty(qq) && TextUtils.isEmpty(wechat)) {
                Toast.makeText(requireContext(), "请至少填写一种联系方式", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Disabled before the request so a second tap cannot send the same feedback again;
            // nothing here turns it back on, as both outcomes navigate.
            binding.commitButton.isEnabled = false
            val feedback = UserFeedback(content, telephone, email, qq, wechat)
            // Taking the application context here means the IO block never calls requireContext,
            // which throws once the fragment is detached.
            val context = requireContext().applicationContext
            lifecycleScope.launch(Dispatchers.IO) {
                val isCommitSuccess = try {
                    val result = NetManager.getUserHttpService()
                        .userFeedback(GlobalInfoManager.getInstance().getGlobalParams(context), feedback).execute().body()
                    // Success needs a body with both flags true; a null body, either flag false,
                    // or any thrown exception gives false.
                    result != null && result.success && result.result
                } catch (e: Exception) {
                    false
                }
                withContext(Dispatchers.Main) {
                    // If the fragment is destroyed first, lifecycleScope is cancelled and this
                    // navigation never runs.
                    NavHostFragment.findNavController(this@UserFeedbackFragment).navigate(R.id.action_user_feedback_to_feedback_commit, bundleOf("isCommitSuccess" to isCommitSuccess))
                }
            }
        }
    }

    /** True while nothing has been typed in any field, so leaving loses nothing. */
    fun isNoInputContent(): Boolean {
        // Each text is trimmed, so a field holding only a space still counts as empty and the
        // result stays true.
        return listOf(binding.contentView, binding.telephoneView, binding.emailView, binding.qqView, binding.wechatView)
            .all { it.text.toString().trim().isEmpty() }
    }
}
