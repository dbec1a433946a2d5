/*
 * Loads the menu list once in onCreate and keeps it in buttons for the activity's life. It comes
 * from the saved JSON, or, when nothing is saved, from the default set that matches the display
 * mode. Every tap goes through chooseButton with a slot index. The pick is written into buttons,
 * the whole list is saved back as JSON, and showButtons redraws the four rows from that list.
 */
package ej.easyjoy.floatbutton

import android.os.Bundle
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.wxpay.cn.databinding.ActivityCustomButtonSettingsBinding

/**
 * Chooses the ball menu's buttons: the four rows show its first four, a tap on one picks another
 * in FloatShowStyleButtonChooseDialogFragment, and the add button puts a pick at the end of the
 * menu. The menu is stored as FloatWindowView reads it (IntentExtras.FLOAT_BUTTON_MODEL_KEY).
 */
class CustomButtonSettingsActivity : BaseModuleActivity() {
    private lateinit var binding: ActivityCustomButtonSettingsBinding
    private lateinit var buttons: ArrayList<FloatButtonModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        isHideMainBanner = true
        super.onCreate(savedInstanceState)
        binding = ActivityCustomButtonSettingsBinding.inflate(layoutInflater)
        setModuleContentView(binding.root)
        setModuleTitle("自定义按钮")

        val saved = DataShare.getStringValue(IntentExtras.FLOAT_BUTTON_MODEL_KEY)
        buttons = if (TextUtils.isEmpty(saved)) {
            // With no saved list, display mode 0 starts from getFloatButtons_1 and any other mode
            // starts from getFloatButtons.
            if (DataShare.getValue(IntentExtras.STATE_FLOAT_DISPLAY_MODEL) == 0) FloatButtonUtils.getFloatButtons_1(this)
            else FloatButtonUtils.getFloatButtons(this)
        } else {
            // The anonymous TypeToken carries the generic element type, so Gson builds
            // FloatButtonModel items rather than bare maps.
            Gson().fromJson(saved, object : TypeToken<ArrayList<FloatButtonModel>>() {}.type)
        }
        listOf(binding.customButtonGroup1, binding.customButtonGroup2, binding.customButtonGroup3, binding.customButtonGroup4)
            .forEachIndexed { index, group -> group.setOnClickListener { chooseButton(index) } }
        // Passing the current size makes chooseButton append rather than replace.
        binding.addFloatButtonView.setOnClickListener { chooseButton(buttons.size) }
        showButtons()
    }

    /**
     * A pick at index size is added to the menu; the clear button's pick (NONE) leaves an empty slot.
     */
    private fun chooseButton(index: Int) {
        val dialog = FloatShowStyleButtonChooseDialogFragment.instance
        dialog.setHasData(buttons)
        dialog.setOnItemClickListener(object : FloatShowStyleButtonChooseDialogFragment.OnItemClickListener {
            override fun onItemClick(floatButtonModel: FloatButtonModel) {
                // A tap on a row past the list's end appends rather than filling that row. With
                // two buttons, a pick for row 4 (index 3) is added at position 2 and so shows in
                // row 3.
                if (index < buttons.size) buttons[index] = floatButtonModel else buttons.add(floatButtonModel)
                // The full list is saved after every pick, so there is no separate save step and
                // leaving the screen loses nothing.
                DataShare.putValue(IntentExtras.FLOAT_BUTTON_MODEL_KEY, Gson().toJson(buttons))
                showButtons()
                dialog.dismiss()
            }
        })
        dialog.show(supportFragmentManager, "button")
    }

    private fun showButtons() {
        val images = listOf(binding.customButtonImage1, binding.customButtonImage2, binding.customButtonImage3, binding.customButtonImage4)
        val texts = listOf(binding.customButtonText1, binding.customButtonText2, binding.customButtonText3, binding.customButtonText4)
        for (i in images.indices) {
            // Rows beyond the list's end show the none button.
            val model = buttons.getOrNull(i) ?: FloatButtonUtils.getNoneFloatButton()
            // The model goes through updateFloatButtonResource before its imageResource is read
            // below.
            FloatButtonUtils.updateFloatButtonResource(model)
            // An app shortcut with a package but no image resource shows the installed app's own
            // icon.
            if (model.type == FloatButtonUtils.LOCAL_APPS && !TextUtils.isEmpty(model.packageName) && model.imageResource == 0) {
                images[i].setImageDrawable(PackageUtils.getAppIcon(this, model.packageName!!))
            } else {
                images[i].setImageResource(model.imageResource)
            }
            texts[i].text = model.name
        }
    }
}
