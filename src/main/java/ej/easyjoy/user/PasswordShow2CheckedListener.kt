/*
 * Shows or masks password2View when its check box changes: checked sets the visible-password
 * variation and unchecked sets the masked one, both in the text class.
 */
package ej.easyjoy.user

import android.text.InputType
import android.widget.CompoundButton

internal class PasswordShow2CheckedListener(private val activity: UpdatePasswordActivity) : CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            activity.binding.password2View.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
        }
        else {
            activity.binding.password2View.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        }
        // Puts the cursor back at the end of the existing text after the input type change, so
        // typing continues after the characters already entered.
        activity.binding.password2View.setSelection(activity.binding.password2View.text.length)
    }
}
