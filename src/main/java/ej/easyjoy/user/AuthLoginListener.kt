/*
 * Hands the sign-in page's login step to GenLoginManager.showPrivacyView, along with the carrier
 * type read from the SDK's network info.
 */
package ej.easyjoy.user

import android.content.Context
import android.util.Log
import com.cmic.gen.sdk.view.AuthLoginCallBack
import com.cmic.gen.sdk.view.GenAuthLoginListener

internal class AuthLoginListener(private val genLoginManager: GenLoginManager) : GenAuthLoginListener {
    override fun onAuthLoginListener(context: Context, authLoginCallBack: AuthLoginCallBack) {
        Log.e("fkjkgkgkgkgk", "setGenAuthLoginListener")
        val networkType = genLoginManager.mGenAuthnHelper!!.getNetworkType(context)
        var operatorType: Int? = null
        // Without an operatortype key the type stays null, which showPrivacyView handles like any
        // unmatched type.
        if (networkType.has("operatortype")) {
            operatorType = networkType.optInt("operatortype")
        }
        genLoginManager.showPrivacyView(context, operatorType, authLoginCallBack)
    }
}
