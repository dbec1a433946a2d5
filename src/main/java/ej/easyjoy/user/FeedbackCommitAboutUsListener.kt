package ej.easyjoy.user

import android.view.View
import ej.easyjoy.wxpay.cn.databinding.FragmentFeedbackCommitBinding

/** A tap on the WeChat QR picture saves it, as the save button beside it does. */
class FeedbackCommitAboutUsListener(private val binding: FragmentFeedbackCommitBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.saveUsButton.performClick()
    }
}
