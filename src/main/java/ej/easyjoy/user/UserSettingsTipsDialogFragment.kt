/*
 * Shows a membership prompt with a title, a message and two buttons; their texts come from the
 * setters or the show overload and fall back to built-in defaults when empty. onStart makes the
 * window transparent and sizes it to seven eighths of the display width. The confirm button either
 * calls the registered listener or, when isIntentUser is true, opens UserSettingsActivity with a
 * toast if no token is stored and UserVipActivity otherwise; either way the dialog then closes.
 * Setters must run before the view is created, because onViewCreated reads the fields once.
 */
package ej.easyjoy.user

import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.wxpay.cn.databinding.FragmentUserSettingsTipsDialogBinding

class UserSettingsTipsDialogFragment: DialogFragment() {
    /**
     * This listener is invoked from the confirm button only when isIntentUser is false, and it may
     * be absent.
     */
    private var onConfirmListener: OnConfirmListener? = null
    private var messageString: String?=null
    /**
     * This field is set through setSeverModel; only the value 14 changes the default message.
     */
    private var model: Int?=null
    lateinit var binding: FragmentUserSettingsTipsDialogBinding
    private var isIntentUser:Boolean = false
    private var titleString: String? = null
    private var cancelString: String? = null
    private var confirmString: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentUserSettingsTipsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val window = dialog!!.window
        val params = window!!.attributes
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // The multiplication comes first in integer math, so a 1080-pixel-wide display gives
        // 1080*7/8 = 945 pixels.
        params.width = dm.widthPixels * 7 / 8
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A model of 14 picks the first default text, and any other value or null picks the
        // second; a non-empty messageString overrides both.
        var message = if (model!=null&&model == 14) {
            "您需要开通会员才能打开这项功能。"
        } else {
            "您需要开通会员才能打开这个开关。"
        }
        if (!TextUtils.isEmpty(messageString)) {
            message = messageString!!
        }
        // A null or empty title or confirm text keeps the default shown here.
        binding.titleView.text = if (TextUtils.isEmpty(titleString)) "会员权益" else titleString
        binding.messageView.text = message
        binding.confirmButton.text = if (TextUtils.isEmpty(confirmString)) "开通会员" else confirmString
        // The cancel button has no default in code; when cancelString is empty, the layout's own
        // text stays.
        if (!TextUtils.isEmpty(cancelString)) {
            binding.cancelButton.text = cancelString
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            if(isIntentUser){
                // The token decides the target screen: an empty stored token opens the settings
                // screen, and any token opens the VIP screen.
                if(TextUtils.isEmpty(DataShare.getString("cal_user_token_key", ""))){
                    val intent = Intent(requireContext(), UserSettingsActivity::class.java)
                    startActivity(intent)
                    Toast.makeText(requireContext(), "请先登录个人中心", Toast.LENGTH_SHORT).show()
                }else{
                    val intent = Intent(requireContext(), UserVipActivity::class.java)
                    startActivity(intent)
                }
            }else{
                onConfirmListener?.onConfirm()
            }
            // dismiss runs after either branch, so the dialog closes even when no listener is set.
            dismiss()
        }
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    interface OnConfirmListener {
        fun onConfirm()
    }

    fun setMessage(message:String){
        this.messageString = message
    }
    fun setSeverModel(model:Int){
        this.model = model
    }

    /**
     * This is the same as setMessage; the text replaces the model-based default when it is
     * non-empty.
     */
    fun setTipsContent(content: String) {
        setMessage(content)
    }

    /**
     * Shows the prompt over the activity that holds view; an empty title, cancel or confirm text
     * keeps the default one.
     */
    fun show(message: String, title: String, view: View, cancelText: String, confirmText: String) {
        setMessage(message)
        titleString = title
        cancelString = cancelText
        confirmString = confirmText
        // This starts from the content view's context, or the view's own, and unwraps
        // ContextWrapper layers until a FragmentActivity is reached. The cast below throws if the
        // chain ends without one.
        var context = view.findViewById<View>(android.R.id.content)?.context ?: view.context
        while (context !is FragmentActivity && context is ContextWrapper) {
            context = context.baseContext
        }
        show((context as FragmentActivity).supportFragmentManager, "user_settings_tips")
    }
}
