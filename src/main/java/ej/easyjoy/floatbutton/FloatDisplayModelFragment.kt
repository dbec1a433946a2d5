/*
 * Keeps the pending mode in model, seeded from storage when the view is made. Each row tap moves
 * the check through showModel, and nothing is stored until confirm, so the stored mode and the
 * ball's next menu change only then.
 */
package ej.easyjoy.floatbutton

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.FragmentFloatDisplayModelBinding

/**
 * How the ball's menu opens: 0 the round menu, 1 the list panel beside the ball (FloatWindowView).
 * Stored on confirm; the ball builds its menu with it each time the menu opens.
 */
class FloatDisplayModelFragment : DialogFragment() {
    private lateinit var binding: FragmentFloatDisplayModelBinding
    private var model = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFloatDisplayModelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showModel(DataShare.getValue(IntentExtras.STATE_FLOAT_DISPLAY_MODEL))
        // The first row sets mode 0 and the second sets mode 1.
        binding.model1View.setOnClickListener { showModel(0) }
        binding.model2View.setOnClickListener { showModel(1) }
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            // Only the confirm button writes the mode. Cancel drops the pending choice.
            DataShare.putValue(IntentExtras.STATE_FLOAT_DISPLAY_MODEL, model)
            dismiss()
        }
    }

    /**
     * Model 0 checks the first row's icon and model 1 the second. Any other value shows neither
     * checked.
     */
    private fun showModel(model: Int) {
        this.model = model
        binding.homeStateView.setImageResource(if (model == 0) R.drawable.state_check_icon else R.drawable.state_uncheck_icon)
        binding.lockStateView.setImageResource(if (model == 1) R.drawable.state_check_icon else R.drawable.state_uncheck_icon)
    }
}
