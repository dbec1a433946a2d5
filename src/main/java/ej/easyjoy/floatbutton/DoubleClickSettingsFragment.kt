/*
 * Holds the choice in model while the dialog is open. onViewCreated seeds it from the stored
 * value, each row tap changes it through showModel, and only the confirm button writes it back.
 * Cancel and dismissal therefore leave the stored value as it was.
 */
package ej.easyjoy.floatbutton

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.FragmentDoubleClickSettingsBinding

/**
 * What a double tap on the ball does: 0 goes home, 1 locks the screen. Stored on confirm under
 * IntentExtras.FLOAT_BUTTON_LONG_PRESS_MODEL.
 */
class DoubleClickSettingsFragment : DialogFragment() {
    private lateinit var binding: FragmentDoubleClickSettingsBinding
    private var model = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDoubleClickSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showModel(DataShare.getValue(IntentExtras.FLOAT_BUTTON_LONG_PRESS_MODEL))
        binding.homeView.setOnClickListener { showModel(0) }
        binding.lockView.setOnClickListener { showModel(1) }
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            // The value written is whatever showModel last set, including a stored value that was
            // neither 0 nor 1.
            DataShare.putValue(IntentExtras.FLOAT_BUTTON_LONG_PRESS_MODEL, model)
            dismiss()
        }
    }

    /**
     * One check icon lights for 0 or 1. Any other value leaves both rows unchecked, and confirming
     * then saves it unchanged.
     */
    private fun showModel(model: Int) {
        this.model = model
        binding.homeStateView.setImageResource(if (model == 0) R.drawable.state_check_icon else R.drawable.state_uncheck_icon)
        binding.lockStateView.setImageResource(if (model == 1) R.drawable.state_check_icon else R.drawable.state_uncheck_icon)
    }
}
