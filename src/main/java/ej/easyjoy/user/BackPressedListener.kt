/*
 * Answers back presses on the carrier sign-in page with no action.
 */
package ej.easyjoy.user

import com.cmic.gen.sdk.view.GenBackPressedListener

internal object BackPressedListener : GenBackPressedListener {
    override fun onBackPressed() {}
}
