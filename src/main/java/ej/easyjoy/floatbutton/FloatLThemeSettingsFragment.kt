/*
 * Keeps the pending style and colour in theme and color, both seeded from storage. A tile tap
 * changes one of them and redraws the preview. Confirm stores both and broadcasts
 * ACTION_FLOAT_THEME_CHANGE. Cancel leaves storage untouched, because the preview puts the saved
 * values back after reading.
 */
package ej.easyjoy.floatbutton

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.wxpay.cn.databinding.FragmentFloatThemeSettingsBinding

/**
 * The ball's look: a style (0 to 3) and a colour (0 to 4), previewed as ThemeUtils picks the
 * image, stored on confirm and sent to the running ball.
 */
class FloatLThemeSettingsFragment : DialogFragment() {
    private lateinit var binding: FragmentFloatThemeSettingsBinding
    private var theme = 0
    private var color = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFloatThemeSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        theme = DataShare.getValue(IntentExtras.FLOAT_BUTTON_THEME)
        color = DataShare.getValue(IntentExtras.FLOAT_BUTTON_COLOR)
        listOf(binding.floatThemeView1, binding.floatThemeView2, binding.floatThemeView3, binding.floatThemeView4)
            .forEachIndexed { index, view -> view.setOnClickListener { theme = index; showPreview() } }
        listOf(binding.floatColorView1, binding.floatColorView2, binding.floatColorView3, binding.floatColorView4, binding.floatColorView5)
            .forEachIndexed { index, view -> view.setOnClickListener { color = index; showPreview() } }
        showPreview()
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            DataShare.putValue(IntentExtras.FLOAT_BUTTON_THEME, theme)
            DataShare.putValue(IntentExtras.FLOAT_BUTTON_COLOR, color)
            // The broadcast goes out after both values are stored, so a receiver that reads
            // storage sees the new pair.
            requireContext().sendBroadcast(Intent(IntentExtras.ACTION_FLOAT_THEME_CHANGE))
            dismiss()
        }
    }

    override fun onStart() {
        // The dialog's window exists by onStart, so its size can be set here.
        super.onStart()
        // The dialog takes 7/8 of the screen's width, so each row of choices fits.
        dialog?.window?.setLayout(resources.displayMetrics.widthPixels * 7 / 8, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * ThemeUtils.getFloatCenterButtonResource takes no arguments and draws on the stored keys. The
     * pending pick is therefore written there just long enough to pick the image, then the saved
     * pair is restored.
     */
    private fun showPreview() {
        val savedTheme = DataShare.getValue(IntentExtras.FLOAT_BUTTON_THEME)
        val savedColor = DataShare.getValue(IntentExtras.FLOAT_BUTTON_COLOR)
        DataShare.putValue(IntentExtras.FLOAT_BUTTON_THEME, theme)
        DataShare.putValue(IntentExtras.FLOAT_BUTTON_COLOR, color)
        binding.floatButtonView.setImageResource(ThemeUtils.getFloatCenterButtonResource())
        DataShare.putValue(IntentExtras.FLOAT_BUTTON_THEME, savedTheme)
        DataShare.putValue(IntentExtras.FLOAT_BUTTON_COLOR, savedColor)
    }
}
