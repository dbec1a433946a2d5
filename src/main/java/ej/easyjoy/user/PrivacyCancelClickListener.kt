/*
 * Cancel button of the privacy prompt: it closes the dialog without calling the SDK callback, so
 * the pending login is never told to go on.
 */
package ej.easyjoy.user

import android.app.AlertDialog
import android.content.Context
import android.view.View
import com.cmic.gen.sdk.view.AuthLoginCallBack
import kotlin.jvm.internal.Ref

internal class PrivacyCancelClickListener(private val operatorType: Int?,
                                          private val context: Context,
                                          private val authLoginCallBack: AuthLoginCallBack,
                                          private val privacyAlertDialog: Ref.ObjectRef<AlertDialog?>) : View.OnClickListener {
    override fun onClick(view: View?) {
        // showPrivacyView fills element before show, so it is set whenever this button can be
        // tapped.
        privacyAlertDialog.element!!.dismiss()
    }
}
