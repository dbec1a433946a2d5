/*
 * Shows a dialog for three float-window switches (vertical, horizontal, hide) and saves them only
 * when the user confirms. The switches start from DataShare values and keep edits in fields until
 * confirm. On confirm the dialog writes the flags back to DataShare. It then sends broadcasts
 * based on the saved flags and the current screen orientation, calls the optional listener and
 * dismisses. Cancel dismisses without writing anything. onStart sets the dialog width from the
 * display width.
 */
package ej.easyjoy.floatbutton

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.wxpay.cn.databinding.FragmentFloatLocationSettingsBinding

class FloatLocationSettingsFragment : DialogFragment() {
    private var onItemClickListener: OnItemClickListener? = null
    private var isFloatVertical = false
    private var isFloatHorizontal = false
    private var isFloatHide = false
    private var chooseViewPosition = 0

    lateinit var binding: FragmentFloatLocationSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window is also made transparent in onStart; both calls need the fragment shown as a
        // dialog, or the non-null assertions throw.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentFloatLocationSettingsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window: Window = dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window.attributes
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        // Integer math, multiplied first: a 1080 px wide display gives 1080 * 7 / 8 = 945 px; the
        // height is left as it was.
        params.width = metrics.widthPixels * 7 / 8
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any stored value other than 1 counts as off.
        isFloatVertical = DataShare.getValue("state_float_vertical_open") == 1
        isFloatHorizontal = DataShare.getValue("state_float_horizontal_open") == 1
        isFloatHide = DataShare.getValue("state_float_hide_open") == 1
        // Listeners are attached before the initial isChecked assignments, so those assignments
        // can fire them, which only writes the same loaded value back into the field.
        binding.verticalStateView.setOnCheckedChangeListener { _, isChecked -> isFloatVertical = isChecked }
        binding.horizontalStateView.setOnCheckedChangeListener { _, isChecked -> isFloatHorizontal = isChecked }
        binding.hideStateView.setOnCheckedChangeListener { _, isChecked -> isFloatHide = isChecked }
        binding.verticalStateView.isChecked = isFloatVertical
        binding.horizontalStateView.isChecked = isFloatHorizontal
        binding.hideStateView.isChecked = isFloatHide
        // Flags are written before anything else so the DataShare reads below see the values just
        // saved.
        binding.confirmButton.setOnClickListener {
            DataShare.putValue("state_float_vertical_open", if (isFloatVertical) 1 else 0)
            DataShare.putValue("state_float_horizontal_open", if (isFloatHorizontal) 1 else 0)
            DataShare.putValue("state_float_hide_open", if (isFloatHide) 1 else 0)
            val state_float_open = DataShare.getValue("state_float_open")
            // The hide open or close broadcast goes out only when the stored state_float_open
            // value is 1.
            if (state_float_open == 1) {
                val intent = Intent()
                if (isFloatHide) {
                    intent.action = "tools_action_float_window_hide_open"
                } else {
                    intent.action = "tools_action_float_window_hide_close"
                }
                requireActivity().sendBroadcast(intent)
            }
            val isPortrait = requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            // Only the flag for the current orientation matters: in landscape with the horizontal
            // flag saved as 1 the location broadcast is sent, while in portrait with the vertical
            // flag 0 nothing is sent.
            if ((!isPortrait && DataShare.getValue("state_float_horizontal_open") == 1) ||
                (isPortrait && DataShare.getValue("state_float_vertical_open") == 1)
            ) {
                val intent = Intent()
                intent.action = "tools_action_float_window_location_open"
                requireActivity().sendBroadcast(intent)
            }
            // The listener runs after the broadcasts and before the dialog closes.
            onItemClickListener?.onClick()
            dismiss()
        }
        // Closing here discards switch changes, because only confirm writes them to DataShare.
        binding.cancelButton.setOnClickListener {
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
