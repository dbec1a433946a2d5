/*
 * Presents a transparent confirmation dialog for the floating button's location. While the dialog
 * is in the foreground, a broadcast switches the button's clicks off. Confirming broadcasts a
 * start-location-change action, notifies the optional listener, then closes the dialog. Window
 * sizing happens in onStart, after the dialog window exists.
 */
package ej.easyjoy.floatbutton

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.easyjoy.wxpay.cn.databinding.FragmentFloatLocationDialogBinding

class FloatLocationDialogFragment : DialogFragment() {
    lateinit var binding: FragmentFloatLocationDialogBinding
    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Requires the fragment to be shown as a dialog, because dialog and its window are
        // dereferenced with !! before the view is inflated.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        binding = FragmentFloatLocationDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Pairs with onResume, so clicks are re-enabled whenever the dialog leaves the foreground,
     * including on dismiss or when another screen covers it.
     */
    override fun onPause() {
        super.onPause()
        val intent = Intent()
        intent.action = "tools_action_set_float_button_click_enable"
        requireActivity().sendBroadcast(intent)
    }

    override fun onResume() {
        super.onResume()
        val intent = Intent()
        intent.action = "tools_action_set_float_button_click_unable"
        requireActivity().sendBroadcast(intent)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = window.attributes
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        // Multiplying before dividing keeps integer precision, e.g. a 1080-pixel-wide screen gives
        // 7560 / 8 = 945 pixels; the height takes the full screen.
        layoutParams.width = 7 * width / 8
        layoutParams.height = height
        window.attributes = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.confirmButton.setOnClickListener{
            val intent = Intent()
            intent.action = "tools_action_float_start_location_change"
            requireActivity().sendBroadcast(intent)
            // The broadcast is sent before the listener runs, and the dialog closes whether or not
            // a listener was set.
            if (onItemClickListener != null) {
                onItemClickListener!!.onClick()
            }
            dismiss()
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onClick()
    }
}
