/*
 * Asks the user to confirm leaving, in a dialog sized to seven-eighths of the screen width. The ad
 * id, the button backgrounds and the confirm listener are read only in onViewCreated, so they must
 * be set before the dialog is shown. Only the exit button reaches the confirm listener; cancel
 * just dismisses. An ad is requested only when an id was given, and only its adShow callback swaps
 * the placeholder image for the ad view.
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
import ej.easyfone.adcommon.AdListener
import ej.easyjoy.common.newAd.AdManager
import ej.easyjoy.wxpay.cn.databinding.ExitDialogBinding

/**
 * Asks before the app closes, with a native ad in the middle. Until an ad shows, the app's own
 * image stands in its place; with no ad the dialog stays as it is.
 */
class ExitDialogFragment : DialogFragment() {
    lateinit var binding: ExitDialogBinding
    private var nativeAdId: String? = null
    private var okButtonRes = 0
    private var cancelButtonRes = 0
    private var onConfirmListener: OnConfirmListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clearing the window background lets the layout's rounded or custom shape show instead of
        // the default dialog frame.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = ExitDialogBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val params = window!!.attributes
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // For example, a screen 720 pixels wide gives 720 * 7 / 8 = 630 pixels.
        params.width = dm.widthPixels * 7 / 8
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.exitDialogTitle.text = "退出"
        binding.exitDialogText.text = "确定要退出吗？"
        binding.exitDialogOk.text = "退出"
        binding.exitDialogCancel.text = "取消"
        if (okButtonRes != 0) {
            binding.exitDialogOk.setBackgroundResource(okButtonRes)
        }
        if (cancelButtonRes != 0) {
            binding.exitDialogCancel.setBackgroundResource(cancelButtonRes)
        }
        binding.exitDialogOk.setOnClickListener {
            dismiss()
            // The listener runs after the dialog is dismissed. With no listener set, the exit
            // button closes the dialog and nothing else happens.
            onConfirmListener?.onConfirm()
        }
        binding.exitDialogCancel.setOnClickListener {
            dismiss()
        }
        // This is the starting state each time the view is created. If the ad fails to load or
        // render, nothing here reverses it, so the placeholder image stays.
        binding.adBlinkView.visibility = View.GONE
        binding.calImage.visibility = View.VISIBLE
        // Without an ad id, no request is made at all.
        nativeAdId?.let {
            // When loading succeeds, AdManager renders the ad and places its view into
            // adContainer. Only adShow is overridden here, so errors and clicks change nothing in
            // this dialog.
            AdManager.getInstance().showGMNativeAd(requireActivity(), binding.adContainer, it, object : AdListener() {
                override fun adShow() {
                    // This runs from the ad's onAdShow, after the rendered view has already been
                    // added to adContainer.
                    binding.calImage.visibility = View.GONE
                    binding.adBlinkView.visibility = View.VISIBLE
                }
            })
        }
    }

    fun setNativeAdId(nativeAdId: String) {
        this.nativeAdId = nativeAdId
    }

    /**
     * The backgrounds of the exit and the cancel button, read when the view is created.
     */
    fun setButtonRes(okButtonRes: Int, cancelButtonRes: Int) {
        this.okButtonRes = okButtonRes
        this.cancelButtonRes = cancelButtonRes
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
