/*
 * Logs each change of the sign-in page's checkbox; the new checked state itself goes unused.
 */
package ej.easyjoy.user

import android.util.Log
import com.cmic.gen.sdk.view.GenCheckedChangeListener

internal object CheckedChangeListener : GenCheckedChangeListener {
    override fun onCheckedChanged(isChecked: Boolean) {
        Log.e("fkjkgkgkgkgk", "setGenCheckedChangeListener")
    }
}
