/*
 * Agree button of the privacy prompt: it resumes the carrier sign-in through the SDK callback and
 * then closes the dialog.
 */
package ej.easyjoy.user

import android.app.AlertDialog
import android.content.Context
import android.view.View
import com.cmic.gen.sdk.view.AuthLoginCallBack
import kotlin.jvm.internal.Ref

internal class PrivacyAgreeClickListener(private val operatorType: Int?,
                                         private val context: Context,
                                         private val authLoginCallBack: AuthLoginCallBack,
                                         private val privacyAlertDialog: Ref.ObjectRef<AlertDialog?>) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Passing true lets the pending login go on; showPrivacyView sets element before the
        // dialog shows, so it is non-null here.
        authLoginCallBack.onAuthLoginCallBack(true)
        privacyAlertDialog.element!!.dismiss()
    }
}
