/*
 * Shows a dialog for picking one of three themes, holding the pick only in chooseTheme until it is
 * confirmed. onViewCreated loads the stored choice from DataShare under "USER_THEME" and redraws
 * the check marks. Each theme button overwrites chooseTheme and redraws them again. Confirm
 * broadcasts the choice, stores it under the same key, notifies the optional listener and closes,
 * while cancel closes without storing anything.
 */
package ej.easyjoy.cal.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.FragmentThemeSettingsDialogBinding

class ThemeSettingsDialogFragment: DialogFragment() {
    lateinit var binding: FragmentThemeSettingsDialogBinding
    /**
     * Optional callback set through setOnThemeChangeListener; if it is never set, confirm skips
     * the notification.
     */
    private var onThemeChangeListener: OnThemeChangeListener? = null
    /**
     * Theme code 0, 1 or 2; it starts at 0 and is replaced by the stored value once the view is
     * created.
     */
    private var chooseTheme = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // A transparent window background leaves the inflated layout as the only visible
        // background.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentThemeSettingsDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog!!.window
        dialogWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = dialogWindow.attributes
        val dm = DisplayMetrics()
        // The multiplication happens before the division, so the integer result is truncated only
        // once: a 1080-pixel display gives 1080 * 7 / 8 = 945.
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Dialog takes 7/8 of the screen width
        lp.width = dm.widthPixels * 7 / 8
        // Assigning the params back to the window is what applies the new width.
        dialogWindow.attributes = lp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chooseTheme = DataShare.getValue("USER_THEME")
        updateTheme(chooseTheme)
        binding.theme1Button.setOnClickListener {
            chooseTheme = 0
            updateTheme(chooseTheme)
        }
        binding.theme2Button.setOnClickListener {
            // The buttons do not map in order: theme2Button selects code 2 and theme3Button
            // selects code 1, which matches the check view that updateTheme marks for each code.
            chooseTheme = 2
            updateTheme(chooseTheme)
        }
        binding.theme3Button.setOnClickListener {
            chooseTheme = 1
            updateTheme(chooseTheme)
        }

        binding.confirmButton.setOnClickListener {
            val intent = Intent()
            intent.action = "action_user_dark_model"
            // Receivers read the chosen code from the "user_theme_key" extra.
            intent.putExtra("user_theme_key", chooseTheme)
            requireActivity().sendBroadcast(intent)
            DataShare.putValue("USER_THEME", chooseTheme)
            // The listener runs only after the choice has been written under USER_THEME.
            onThemeChangeListener?.onChange()
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    interface OnThemeChangeListener {
        fun onChange()
    }

    /**
     * Marks exactly one of the three check views and sets the confirm button background for the
     * given theme code. Any code other than 0, 1 or 2 leaves the views unchanged. Because it
     * dereferences view with !!, it must run only while the fragment's view exists.
     */
    private fun updateTheme(pos: Int) {
        if(pos == 0) {
            view!!.findViewById<TextView>(R.id.confirm_button).setBackgroundResource(R.drawable.click_button_bg_4)
            view!!.findViewById<ImageView>(R.id.theme_1_check_view).setBackgroundResource(R.drawable.state_check_icon)
            view!!.findViewById<ImageView>(R.id.theme_2_check_view).setBackgroundResource(R.drawable.state_uncheck_icon)
            view!!.findViewById<ImageView>(R.id.theme_3_check_view).setBackgroundResource(R.drawable.state_uncheck_icon)
        } else if(pos == 1) {
            view!!.findViewById<TextView>(R.id.confirm_button).setBackgroundResource(R.drawable.click_button_bg_3)
            view!!.findViewById<ImageView>(R.id.theme_1_check_view).setBackgroundResource(R.drawable.state_uncheck_icon)
            view!!.findViewById<ImageView>(R.id.theme_2_check_view).setBackgroundResource(R.drawable.state_uncheck_icon)
            view!!.findViewById<ImageView>(R.id.theme_3_check_view).setBackgroundResource(R.drawable.state_check_icon)
        } else if(pos == 2) {
            view!!.findViewById<TextView>(R.id.confirm_button).setBackgroundResource(R.drawable.click_button_bg_2)
            view!!.findViewById<ImageView>(R.id.theme_1_check_view).setBackgroundResource(R.drawable.state_uncheck_icon)
            view!!.findViewById<ImageView>(R.id.theme_2_check_view).setBackgroundResource(R.drawable.state_check_icon)
            view!!.findViewById<ImageView>(R.id.theme_3_check_view).setBackgroundResource(R.drawable.state_uncheck_icon)
        }
    }

    /**
     * Keeps only the most recently set callback, which confirm calls.
     */
    fun setOnThemeChangeListener(onThemeChangeListener: OnThemeChangeListener) {
        this.onThemeChangeListener = onThemeChangeListener
    }
}
