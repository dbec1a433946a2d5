/*
 * Runs the LED settings screen. It restores the saved text, colours, frame style, orientation,
 * typeface, size, speed and speech options from DataShare into the form and a live preview, and
 * writes the user's changes back under the same keys. onCreateView reads the stored values and
 * selects the matching controls before onViewCreated attaches any listeners, so restoring does not
 * run the handlers that write. Each handler hides the keyboard, updates ledContentView or
 * ledCustomView, then persists the choice; the popups for speech gap, text style and custom
 * colours work the same way. The show button opens LedShowActivity only when isVip is true, and
 * onResume recomputes isVip from the user's goods.
 */
package ej.easyjoy.led

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.user.UserSettingsTipsDialogFragment
import ej.easyjoy.user.UserSignInActivity
import ej.easyjoy.user.UserViewModel
import ej.easyjoy.user.UserVipActivity
import ej.easyjoy.vo.UserGoods
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.FragmentLedBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Apart from isVip and the two popup references, the fragment keeps no settings of its own. Every
 * option lives in DataShare, so each onCreateView can rebuild the whole screen from the stored
 * values.
 */
class LedFragment : Fragment() {

    /**
     * Assigned in onCreateView. Every handler and popup reads it, so none of them may run before
     * the view is created.
     */
    lateinit var binding: FragmentLedBinding
    private var userViewModel: UserViewModel? = null
    /**
     * Stays false until the lookup started in onResume finishes. Until then the show button treats
     * the user as non-VIP.
     */
    private var isVip = false
    /**
     * Holds the most recently shown speech-gap popup. Its option handlers dismiss the popup
     * through this field.
     */
    private var speechBetweenTimePopup: PopupWindow? = null
    private var textStylePopup: PopupWindow? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentLedBinding.inflate(inflater, container, false)
        // The live preview and the edit box both start from the same stored text. They are filled
        // here, before the TextWatcher exists, so restoring the text does not write it back.
        binding.ledContentView.setText(DataShare.getString("led_text_content_key", "你好，2023！"))
        binding.textContentView.setText(DataShare.getString("led_text_content_key", "你好，2023！"))

        // Stored index 0, 1 and 2 map to RECTANGLE, NORMAL and CIRCLE, the same mapping
        // initBgStyleView writes. Any other value selects nothing and leaves ledCustomView's style
        // untouched.
        val style: Int = DataShare.getValue("led_bg_style_key", 0)
        when (style) {
            0 -> {
                // The listeners from onViewCreated are not attached yet, so this click only
                // selects the control. The frame style therefore has to be applied to
                // ledCustomView on the next line.
                binding.bgStyleCheck1.performClick()
                binding.ledCustomView.setFrameStyle(LedCustomView.FrameStyle.RECTANGLE)
            }
            1 -> {
                binding.bgStyleCheck2.performClick()
                binding.ledCustomView.setFrameStyle(LedCustomView.FrameStyle.NORMAL)
            }
            2 -> {
                binding.bgStyleCheck3.performClick()
                binding.ledCustomView.setFrameStyle(LedCustomView.FrameStyle.CIRCLE)
            }
        }
        // Index 0 means horizontal text and 1 means vertical, matching initTextOrientationView.
        // Any other value leaves both the selection and the preview as they are.
        val ori: Int = DataShare.getValue("led_text_orientation_key", 0)
        when (ori) {
            0 -> {
                binding.textOrientationH.performClick()
                binding.ledContentView.setHorizontal(true)
            }
            1 -> {
                binding.textOrientationV.performClick()
                binding.ledContentView.setHorizontal(false)
            }
        }

        // The stored ARGB int is matched exactly against the five preset colours. For example, a
        // value equal to led_text_color_3 clicks textColorCheck3. Any other int, such as one
        // chosen in the colour picker, falls through to the custom swatch.
        val color: Int = DataShare.getValue("led_text_color_key", resources.getColor(R.color.led_text_color_1))
        binding.ledContentView.setTextColor(color)
        when (color) {
            resources.getColor(R.color.led_text_color_1) -> {
                binding.textColorCheck1.performClick()
            }
            resources.getColor(R.color.led_text_color_2) -> {
                binding.textColorCheck2.performClick()
            }
            resources.getColor(R.color.led_text_color_3) -> {
                binding.textColorCheck3.performClick()
            }
            resources.getColor(R.color.led_text_color_4) -> {
                binding.textColorCheck4.performClick()
            }
            resources.getColor(R.color.led_text_color_5) -> {
                binding.textColorCheck5.performClick()
            }
            else -> {
                // The custom swatch is tinted with the stored colour before it is selected, so it
                // shows the colour actually in use.
                binding.textColorCheck6.setBgColor(color)
                binding.textColorCheck6.performClick()
            }
        }
        // Same restore scheme as the text colour, using the background presets and bgCheck1 to
        // bgCheck6.
        val bgColor: Int = DataShare.getValue("led_bg_color_key", resources.getColor(R.color.led_bg_color_1))
        binding.ledContentView.setBgColor(bgColor)
        when (bgColor) {
            resources.getColor(R.color.led_bg_color_1) -> {
                binding.bgCheck1.performClick()
            }
            resources.getColor(R.color.led_bg_color_2) -> {
                binding.bgCheck2.performClick()
            }
            resources.getColor(R.color.led_bg_color_3) -> {
                binding.bgCheck3.performClick()
            }
            resources.getColor(R.color.led_bg_color_4) -> {
                binding.bgCheck4.performClick()
            }
            resources.getColor(R.color.led_bg_color_5) -> {
                binding.bgCheck5.performClick()
            }
            else -> {
                binding.bgCheck6.setBgColor(bgColor)
                binding.bgCheck6.performClick()
            }
        }

        // Speech defaults to on. It is set before the check listener is attached, so restoring it
        // is not saved again.
        val isSpeech: Boolean = DataShare.getValue("led_speech_state_key", true)
        binding.speechStateView.isChecked = isSpeech
        // Index 0 to 3 shows 2, 4, 6 or 8 seconds, the mapping showSpeechBetweenTimePopup writes.
        // For example, a stored 2 shows the 6-second label. Other values keep the layout's own
        // text.
        val speechBetweenTime: Int = DataShare.getValue("led_speech_between_time_key", 0)
        when (speechBetweenTime) {
            0 -> {
                binding.speechBetweenTimeView.setText("2秒")
            }
            1 -> {
                binding.speechBetweenTimeView.text = "4秒"
            }
            2 -> {
                binding.speechBetweenTimeView.text = "6秒"
            }
            3 -> {
                binding.speechBetweenTimeView.text = "8秒"
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These init calls and the listeners below only attach after onCreateView has restored
        // every value, so the restore never triggers their writes. initTextStyleView is the
        // exception: it restores its own value here.
        initTextColorChooseView()
        initBgColorChooseView()
        initBgStyleView()
        initTextOrientationView()
        initTextStyleView()
        // Text size defaults to 80 and scroll speed to 9 when nothing has been stored yet.
        initSeekBar(binding.textSizeProcessView, "led_text_size_key", 80)
        initSeekBar(binding.speedProcessView, "led_scroll_speed_key", 9)

        binding.apply {
            textContentView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Runs on every edit, so the text is persisted keystroke by keystroke.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // An empty input falls back to the default greeting
                    if (TextUtils.isEmpty(s)) {
                        // Only the preview and DataShare get the default; the edit box stays
                        // empty. The next onCreateView then refills the edit box with the stored
                        // default.
                        ledContentView.setText("你好，2023！")
                        DataShare.putValue("led_text_content_key", "你好，2023！")
                    } else {
                        ledContentView.setText(s.toString())
                        DataShare.putValue("led_text_content_key", s.toString())
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            textStyleView.setOnClickListener {
                hideSoftKeyBoard(binding.textContentView)
                showTextStylePopup(textStyleView)
            }
            // Fires both when the user toggles the switch and when speechStateGroup flips it in
            // code. This is the single place where the speech state is saved.
            speechStateView.setOnCheckedChangeListener { _, isChecked ->
                hideSoftKeyBoard(binding.textContentView)
                DataShare.putValue("led_speech_state_key", isChecked)
            }
            speechStateGroup.setOnClickListener {
                hideSoftKeyBoard(binding.textContentView)
                // Flipping isChecked here goes through the check listener above, which persists
                // the new value.
                speechStateView.isChecked = !speechStateView.isChecked
            }
            speechBetweenTimeView.setOnClickListener {
                hideSoftKeyBoard(binding.textContentView)
                showSpeechBetweenTimePopup(speechBetweenTimeView)
            }
            speechSettingsGroup.setOnClickListener {
                hideSoftKeyBoard(binding.textContentView)
                // A new dialog is created on each tap. Because it is not cancelable, the back key
                // and outside taps do not close it.
                val dialog: DialogFragment = SpeakSpeedDialogFragment()
                dialog.isCancelable = false
                dialog.show(childFragmentManager, "speed_settings")
            }
            showButton.setOnClickListener {
                hideSoftKeyBoard(binding.textContentView)
                // The check uses whatever isVip held at the last completed lookup from onResume.
                if (isVip) {
                    val intent = Intent(requireContext(), LedShowActivity::class.java)
                    // Request code 1 is the same one the sign-in launch uses. onActivityResult
                    // does no more than call super.
                    startActivityForResult(intent, 1)
                } else {
                    showNoVipView()
                }
            }
        }
    }

    /**
     * Uses the edit box's window token with no flags. Every control calls this first, so the
     * keyboard closes as soon as any other setting is touched.
     */
    private fun hideSoftKeyBoard(view: View) {
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Each of the first five text swatches recolours the preview, checks itself, unchecks the
     * other five and saves its colour int. This keeps exactly one of the six swatches checked.
     */
    private fun initTextColorChooseView() {
        binding.textColorCheck1.setOnClickListener {
            hideSoftKeyBoard(binding.textContentView)
            binding.ledContentView.setTextColor(resources.getColor(R.color.led_text_color_1))
            binding.textColorCheck1.isChecked = true
            binding.textColorCheck2.isChecked = false
            binding.textColorCheck3.isChecked = false
            binding.textColorCheck4.isChecked = false
            binding.textColorCheck5.isChecked = false
            binding.textColorCheck6.isChecked = false
            DataShare.putValue("led_text_color_key", resources.getColor(R.color.led_text_color_1))
        }
        binding.textColorCheck2.setOnClickListener {
            hideSoftKeyBoard(binding.textContentView)
            binding.ledContentView.setTextColor(resources.getColor(R.color.led_text_color_2))
            binding.textColorCheck1.isChecked = false
            binding.textColorCheck2.isChecked = true
            binding.textColorCheck3.isChecked = false
            binding.textColorCheck4.isChecked = false
            binding.textColorCheck5.isChecked = false
            binding.textColorCheck6.isChecked = false
            DataShare.putValue("led_text_color_key", resources.getColor(R.color.led_text_color_2))
        }
        binding.textColorCheck3.setOnClickListener {
            hideSoftKeyBoard(binding.textContentView)
            binding.ledContentView.setTextColor(resources.getColor(R.color.led_text_color_3))
            binding.textColorCheck1.isChecked = false
            binding.textColorCheck2.isChecked = false
            binding.textColorCheck3.isChecked = true
            binding.textColorCheck4.isChecked = false
            binding.textColorCheck5.isChecked = false
            binding.textColorCheck6.isChecked = false
            DataShare.putValue("led_text_color_key", resources.getColor(R.color.led_text_color_3))
        }
        binding.textColorCheck4.setOnClickListener {
            hideSoftKeyBoard(binding.textContentView)
            binding.ledContentView.setTextColor(resources.getColor(R.color.led_text_color_4))
            binding.textColorCheck1.isChecked = false
            binding.textColorCheck2.isChecked = false
            binding.textColorCheck3.isChecked = false
            binding.textColorCheck4.isChecked = true
            binding.textColorCheck5.isChecked = false
            binding.textColorCheck6.isChecked = false
            DataShare.putValue("led_text_color_key", resources.getColor(R.color.led_text_color_4))
        }
        binding.textColorCheck5.setOnClickListener {
            hideSoftKeyBoard(binding.textContentView)
            binding.ledContentView.setTextColor(resources.getColor(R.color.led_text_color_5))
            binding.textColorCheck1.isChecked = false
            binding.textColorCheck2.isChecked = false
            binding.textColorCheck3.isChecked = false
            binding.textColorCheck4.isChecked = false
            binding.textColorCheck5.isChecked = true
            binding.textColorCheck6.isChecked = false
            DataShare.putValue("led_text_color_key", resources.getColor(R.color.led_text_color_5))
        }
        // The custom swatch does not save a value itself. Saving happens only when the colour
        // picker reports a change.
        binding.textColorCheck6.setOnClickListener {
            hideSoftKeyBoard(binding.textContentView)
            // Custom color: reuse the saved one if already selected, else start from the picker default
            if (binding.textColorCheck6.isChecked) {
                // If nothing has been stored yet, the fallback is the first preset text colour.
                val color = DataShare.getValue(
                    "led_text_color_key",
                    resources.getColor(R.color.led_text_color_1)
                )
                binding.ledContentView.setTextColor(color)
                binding.textColorCheck6.setBgColor(color)
            } else {
                // The hex string is prefixed with "#" for Color.parseColor, which throws
                // IllegalArgumentException if the string is malformed. This default is only shown
                // on screen and is not written to DataShare.
                val c = Color.parseColor("#" + ColorPickerGradientUtil.getHexString(ColorPickerGradientUtil.getDefaultColor()))
                binding.ledContentView.setTextColor(c)
                binding.textColorCheck6.setBgColor(c)
            }
            binding.textColorCheck1.isChecked = false
            binding.textColorCheck2.isChecked = false
            binding.textColorCheck3.isChecked = false
            binding.textColorCheck4.isChecked = false
            binding.textColorCheck5.isChecked = false
            binding.textColorCheck6.isChecked = true
            // The picker is bound to this swatch, so its colour changes are applied to the text
            // and stored under the text colour key.
            showColorPickerPopup(binding.textColorCheck6)
        }
    }

    /**
     * Mirrors initTextColorChooseView, but for the background: ledContentView.setBgColor and the
     * led_bg_color_key key.
     */
    private fun initBgColorChooseView() {
        binding.bgCheck1.setOnClickListener {
            hideSoftKeyBoard(binding.textContentView)
            binding.ledContentView.setBgColor(requireContext().resources.getColor(R.color.led_bg_color_1))
            binding.bgCheck1.isChecked = true
            binding.bgCheck2.isChecked = false
            binding.bgCheck3.isChecked = false
            binding.bgCheck4.isChecked = false
            binding.bgCheck5.isChecked = false
            binding.bgCheck6.isChecked = false
            DataShare.putValue("led_bg_color_key", requireContext().resources.getColor(R.color.led_bg_color_1))
        }
        binding.bgCheck2.setOnClickListener {
            hideSoftKeyBoard(binding.textContentView)
            binding.ledContentView.setBgColor(requireContext().resources.getColor(R.color.led_bg_color_2))
            binding.bgCheck1.isChecked = false
            binding.bgCheck2.isChecked = true
            binding.bgCheck3.isChecked = false
            binding.bgCheck4.isChecked = false
            binding.bgCheck5.isChecked = false
            binding.bgCheck6.isChecked = false
            DataShare.putValue("led_bg_color_key", requireContext().resources.getColor(R.color.led_bg_color_2))
        }
        binding.bgCheck3.setOnClickListener {
            hideSoftKeyBoard(binding.textContentView)
            binding.ledContentView.setBgColor(requireContext().resources.getColor(R.color.led_bg_color_3))
            binding.bgCheck1.isChecked = false
            binding.bgCheck2.isChecked = false
            binding.bgCheck3.isChecked = true
            binding.bgCheck4.isChecked = false
            binding.bgCheck5.isChecked = false
            binding.bgCheck6.isChecked = false
            DataShare.putValue("led_bg_color_key", requireContext().resources.getColor(R.color.led_bg_color_3))
        }
        binding.bgCheck4.setOnClickListener {
            hideSoftKeyBoard(binding.textContentView)
            binding.ledContentView.setBgColor(requireContext().resources.getColor(R.color.led_bg_color_4))
            binding.bgCheck1.isChecked = false
            binding.bgCheck2.isChecked = false
            binding.bgCheck3.isChecked = false
            binding.bgCheck4.isChecked = true
            binding.bgCheck5.isChecked = false
            binding.bgCheck6.isChecked = false
            DataShare.putValue("led_bg_color_key", requireContext().resources.getColor(R.color.led_bg_color_4))
        }
        binding.bgCheck5.setOnClickListener {
            hideSoftKeyBoard(binding.textContentView)
            binding.ledContentView.setBgColor(requireContext().resources.getColor(R.color.led_bg_color_5))
            binding.bgCheck1.isChecked = false
            binding.bgCheck2.isChecked = false
            binding.bgCheck3.isChecked = false
            binding.bgCheck4.isChecked = false
            binding.bgCheck5.isChecked = true
            binding.bgCheck6.isChecked = false
            DataShare.putValue("led_bg_color_key", requireContext().resources.getColor(R.color.led_bg_color_5))
        }
        // Same custom flow as textColorCheck6. With nothing stored, the fallback is the first
        // preset background colour.
        binding.bgCheck6.setOnClickListener {
            hideSoftKeyBoard(binding.textContentView)
            // Custom color: reuse the saved one if already selected, else start from the picker default
            if (binding.bgCheck6.isChecked) {
                val color = DataShare.getValue(
                    "led_bg_color_key",
                    resources.getColor(R.color.led_bg_color_1)
                )
                binding.ledContentView.setBgColor(color)
                binding.bgCheck6.setBgColor(color)
            } else {
                val c = Color.parseColor("#" + ColorPickerGradientUtil.getHexString(ColorPickerGradientUtil.getDefaultColor()))
                binding.ledContentView.setBgColor(c)
                binding.bgCheck6.setBgColor(c)
            }
            binding.bgCheck1.isChecked = false
            binding.bgCheck2.isChecked = false
            binding.bgCheck3.isChecked = false
            binding.bgCheck4.isChecked = false
            binding.bgCheck5.isChecked = false
            binding.bgCheck6.isChecked = true
            showColorPickerPopup(binding.bgCheck6)
        }
    }

    /**
     * Writes the same 0, 1 and 2 indices that onCreateView reads back. Checked ids other than the
     * three style buttons are ignored.
     */
    private fun initBgStyleView() {
        binding.bgStyleGroup.setOnCheckedChangeListener { _, checkedId ->
            hideSoftKeyBoard(binding.textContentView)
            when (checkedId) {
                R.id.bg_style_check_1 -> {
                    DataShare.putValue("led_bg_style_key", 0)
                    binding.ledCustomView.setFrameStyle(LedCustomView.FrameStyle.RECTANGLE)
                }
                R.id.bg_style_check_2 -> {
                    DataShare.putValue("led_bg_style_key", 1)
                    binding.ledCustomView.setFrameStyle(LedCustomView.FrameStyle.NORMAL)
                }
                R.id.bg_style_check_3 -> {
                    DataShare.putValue("led_bg_style_key", 2)
                    binding.ledCustomView.setFrameStyle(LedCustomView.FrameStyle.CIRCLE)
                }
            }
        }
    }

    /**
     * Saves 0 for horizontal and 1 for vertical, and updates the preview's direction immediately.
     */
    private fun initTextOrientationView() {
        binding.textOrientationGroup.setOnCheckedChangeListener { _, checkedId ->
            hideSoftKeyBoard(binding.textContentView)
            when (checkedId) {
                R.id.text_orientation_h -> {
                    DataShare.putValue("led_text_orientation_key", 0)
                    binding.ledContentView.setHorizontal(true)
                }
                R.id.text_orientation_v -> {
                    DataShare.putValue("led_text_orientation_key", 1)
                    binding.ledContentView.setHorizontal(false)
                }
            }
        }
    }

    /**
     * Index 0 to 3 means normal, bold, italic or monospace, the same mapping showTextStylePopup
     * saves. Any other value leaves both the label and the typeface unchanged.
     */
    private fun initTextStyleView() {
        // Restore the saved text style
        when (DataShare.getValue("led_text_style_key", 0)) {
            0 -> {
                binding.textStyleView.setText("正常")
                binding.ledContentView.setTextTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL))
            }
            1 -> {
                binding.textStyleView.setText("粗体")
                binding.ledContentView.setTextTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
            }
            2 -> {
                binding.textStyleView.setText("斜体")
                binding.ledContentView.setTextTypeface(Typeface.create(Typeface.DEFAULT, Typeface.ITALIC))
            }
            3 -> {
                binding.textStyleView.setText("等宽")
                binding.ledContentView.setTextTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL))
            }
        }
    }

    /** The text size and scroll speed that LedShowActivity plays are the bars' positions. */
    private fun initSeekBar(seekBar: SeekBar, key: String, default: Int) {
        // The progress is restored before the listener is attached, so restoring it does not write
        // back. SeekBar clamps a stored value that lies outside the bar's range.
        seekBar.progress = DataShare.getValue(key, default)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Saves every change, whether it comes from the user or from code, because fromUser is
            // not checked.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                DataShare.putValue(key, progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * Each call creates a new picker. The picker writes each reported colour straight to the
     * preview, the swatch and DataShare.
     */
    private fun showColorPickerPopup(view: View) {
        val colorPickerPopup = ColorPickerPopup(requireActivity())
        colorPickerPopup.setOnColorPickerListener(object : ColorPickerPopup.OnColorPickerListener {
            override fun onColorChange(color: Int) {
                // The target is chosen by view identity. A view other than the two custom swatches
                // makes colour changes do nothing.
                if (view == binding.textColorCheck6) {
                    binding.ledContentView.setTextColor(color)
                    binding.textColorCheck6.setBgColor(color)
                    DataShare.putValue("led_text_color_key", color)
                } else if (view == binding.bgCheck6) {
                    binding.ledContentView.setBgColor(color)
                    binding.bgCheck6.setBgColor(color)
                    DataShare.putValue("led_bg_color_key", color)
                }
            }
        })
        colorPickerPopup.showPopup(view)
    }

    /**
     * Shown when a non-VIP user taps the show button. Confirming the dialog is the only way
     * forward from here.
     */
    private fun showNoVipView() {
        val tipsDialogFragment = UserSettingsTipsDialogFragment()
        tipsDialogFragment.setOnConfirmListener(object : UserSettingsTipsDialogFragment.OnConfirmListener {
            override fun onConfirm() {
                // Not signed in yet: sign in first, otherwise go to the VIP page
                if (TextUtils.isEmpty(DataShare.getString("cal_user_token_key", ""))) {
                    val intent = Intent(requireContext(), UserSignInActivity::class.java)
                    // The result of this sign-in launch is not used directly. The VIP state is
                    // read again in onResume when the fragment comes back to the front.
                    startActivityForResult(intent, 1)
                } else {
                    val intent = Intent(requireContext(), UserVipActivity::class.java)
                    startActivity(intent)
                }
            }
        })
        tipsDialogFragment.show(childFragmentManager, "user_tips")
    }

    /**
     * A fresh content view and PopupWindow are built on each tap. Each option sets the label,
     * saves its 0 to 3 index and closes the popup.
     */
    private fun showSpeechBetweenTimePopup(view: View) {
        val contentView = layoutInflater.inflate(R.layout.popup_speech_between_time, null)
        contentView.findViewById<View>(R.id.between_time_2).setOnClickListener {
            binding.speechBetweenTimeView.setText("2秒")
            DataShare.putValue("led_speech_between_time_key", 0)
            speechBetweenTimePopup!!.dismiss()
        }
        contentView.findViewById<View>(R.id.between_time_4).setOnClickListener {
            binding.speechBetweenTimeView.setText("4秒")
            DataShare.putValue("led_speech_between_time_key", 1)
            speechBetweenTimePopup!!.dismiss()
        }
        contentView.findViewById<View>(R.id.between_time_6).setOnClickListener {
            binding.speechBetweenTimeView.setText("6秒")
            DataShare.putValue("led_speech_between_time_key", 2)
            speechBetweenTimePopup!!.dismiss()
        }
        contentView.findViewById<View>(R.id.between_time_8).setOnClickListener {
            binding.speechBetweenTimeView.setText("8秒")
            DataShare.putValue("led_speech_between_time_key", 3)
            speechBetweenTimePopup!!.dismiss()
        }
        // The last argument makes the popup focusable, so a tap outside closes it. The option
        // handlers above read this field with !!, which works because it is assigned here, before
        // showAsDropDown makes the options clickable.
        speechBetweenTimePopup = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        speechBetweenTimePopup!!.showAsDropDown(view)
    }

    /**
     * Built the same way as the speech-gap popup. Each option applies a typeface to the preview,
     * sets the label and saves its index for initTextStyleView.
     */
    private fun showTextStylePopup(view: View) {
        val contentView = layoutInflater.inflate(R.layout.popup_text_style, null)
        contentView.findViewById<View>(R.id.text_style_normal).setOnClickListener {
            binding.textStyleView.setText("正常")
            binding.ledContentView.setTextTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL))
            DataShare.putValue("led_text_style_key", 0)
            textStylePopup!!.dismiss()
        }
        contentView.findViewById<View>(R.id.text_style_bold).setOnClickListener {
            binding.textStyleView.setText("粗体")
            binding.ledContentView.setTextTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
            DataShare.putValue("led_text_style_key", 1)
            textStylePopup!!.dismiss()
        }
        contentView.findViewById<View>(R.id.text_style_italic).setOnClickListener {
            binding.textStyleView.setText("斜体")
            binding.ledContentView.setTextTypeface(Typeface.create(Typeface.DEFAULT, Typeface.ITALIC))
            DataShare.putValue("led_text_style_key", 2)
            textStylePopup!!.dismiss()
        }
        contentView.findViewById<View>(R.id.text_style_monospace).setOnClickListener {
            binding.textStyleView.setText("等宽")
            binding.ledContentView.setTextTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL))
            DataShare.putValue("led_text_style_key", 3)
            textStylePopup!!.dismiss()
        }
        textStylePopup = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // Like the speech popup, it opens directly below the tapped view.
        textStylePopup!!.showAsDropDown(view)
    }

    /**
     * Only calls super. The request code 1 results from the sign-in and show launches get no
     * handling of their own here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // ViewModelProvider(this) with a fixed key returns the same UserViewModel on every resume
        // while the fragment's ViewModelStore lives.
        userViewModel = ViewModelProvider(this)["UserViewModel", UserViewModel::class.java]
        // Refresh the VIP state from the goods bought with the current token
        lifecycleScope.launchWhenCreated {
            // Each resume starts a new lookup of goods id 14 for the stored token. The block runs
            // once the lifecycle is at least CREATED.
            var userGoods: UserGoods? = userViewModel!!.getUserGoodsByTokenAndId(DataShare.getString("cal_user_token_key"), 14)
            withContext(Dispatchers.Main) {
                // The user counts as VIP only when the goods record exists and its status is 1. A
                // null result sets isVip to false. It is written on the main thread, where the
                // show button reads it.
                isVip = userGoods?.status == 1
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
