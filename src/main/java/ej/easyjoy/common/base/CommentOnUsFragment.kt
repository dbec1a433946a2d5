/*
 * Shows a fixed "rate us" message with two buttons in a dialog sized to seven-eighths of the
 * screen width. The button backgrounds and the feedback listener are kept in fields and only take
 * effect through onViewCreated, so callers set them before showing the dialog. Each button first
 * dismisses the dialog and then runs its own action.
 */
package ej.easyjoy.common.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.easyjoy.utils.BaseUtils
import ej.easyjoy.wxpay.cn.databinding.CommentOnUsDialogLayoutBinding

/**
 * Asks for a comment in the market. The confirm button opens the market page; the other button
 * hands over to the caller's listener, which takes the user to the feedback screen.
 */
class CommentOnUsFragment : DialogFragment() {
    lateinit var binding: CommentOnUsDialogLayoutBinding
    private var confirmButtonRes = 0
    private var cancelButtonRes = 0
    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = CommentOnUsDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val params = window!!.attributes
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // This is set in onStart, once the dialog window exists. For example, a screen 1080 pixels
        // wide gives 1080 * 7 / 8 = 945 pixels in integer arithmetic.
        params.width = dm.widthPixels * 7 / 8
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.exitDialogText.text = "用得满意的话，请到应用市场给我们一个好评；有不满意的地方，也欢迎告诉我们。"
        binding.confirmButton.text = "去好评"
        binding.cancelButton.text = "去吐槽"
        // Zero means no resource was given, so the layout's own background stays.
        if (confirmButtonRes != 0) {
            binding.confirmButton.setBackgroundResource(confirmButtonRes)
        }
        if (cancelButtonRes != 0) {
            binding.cancelButton.setBackgroundResource(cancelButtonRes)
        }
        // The dialog is dismissed before the market is opened. If the market cannot be reached,
        // the dialog is still gone.
        binding.confirmButton.setOnClickListener {
            dismiss()
            BaseUtils.goMarketToCommentOnUs(requireContext())
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
            // With no listener set, the feedback button only closes the dialog.
            onItemClickListener?.onClick()
        }
    }

    /**
     * The backgrounds of the confirm and the feedback button, read when the view is created.
     */
    fun setButtonRes(confirmButtonRes: Int, cancelButtonRes: Int) {
        this.confirmButtonRes = confirmButtonRes
        this.cancelButtonRes = cancelButtonRes
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onClick()
    }
}
