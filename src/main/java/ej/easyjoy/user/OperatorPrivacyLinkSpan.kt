/*
 * Link span for the carrier's terms title in the privacy prompt. A tap opens
 * OperatorPrivacyActivity with the carrier type and the title chosen by showPrivacyView, while the
 * dialog stays open. The title is read from the shared reference at click time.
 */
package ej.easyjoy.user

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.cmic.gen.sdk.view.AuthLoginCallBack
import kotlin.jvm.internal.Ref

class OperatorPrivacyLinkSpan(
        private val operatorPrivacy: Ref.ObjectRef<String>,
        private val operatorType: Int?,
        private val context: Context,
        private val authLoginCallBack: AuthLoginCallBack,
        private val privacyAlertDialog: Ref.ObjectRef<AlertDialog?>
) : ClickableSpan() {
    override fun onClick(view: View) {
        val intent = Intent(context, OperatorPrivacyActivity::class.java)
        intent.putExtra("operator_type", operatorType!!)
        intent.putExtra("operator_privacy", operatorPrivacy.element)
        context.startActivity(intent)
    }

    /**
     * Replaces the default link look with a fixed color and no underline, matching the other two
     * link spans.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.color = -0xffff01
        textPaint.isUnderlineText = false
    }
}
