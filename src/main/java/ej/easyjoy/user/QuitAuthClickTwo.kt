/*
 * Click handler that closes the carrier sign-in page through the shared helper, just as
 * GenLoginManager.quitGenAuthor does.
 */
package ej.easyjoy.user

import android.view.View

internal class QuitAuthClickTwo(private val genLoginManager: GenLoginManager) : View.OnClickListener {
    override fun onClick(view: View?) {
        genLoginManager.mGenAuthnHelper!!.quitAuthActivity()
    }
}
