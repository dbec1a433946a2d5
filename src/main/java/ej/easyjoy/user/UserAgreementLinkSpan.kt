/*
 * Link span for the user agreement title in the privacy prompt. A tap opens UserAgreementActivity
 * with no extras and leaves the dialog and the pending SDK login untouched.
 */
package ej.easyjoy.user

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.cmic.gen.sdk.view.AuthLoginCallBack
import ej.easyjoy.cal.activity.UserAgreementActivity
import kotlin.jvm.internal.Ref

class UserAgreementLinkSpan(
        private val operatorType: Int?,
        private val context: Context,
        private val authLoginCallBack: AuthLoginCallBack,
        private val privacyAlertDialog: Ref.ObjectRef<AlertDialog?>
) : ClickableSpan() {
    override fun onClick(view: View) {
        val intent = Intent(context, UserAgreementActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * Uses the same color and no underline as the other link spans, in place of the default link
     * style.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.color = -0xffff01
        textPaint.isUnderlineText = false
    }
}
