package ej.easyjoy.common.newAd

import android.view.View
import android.view.ViewGroup

object UIUtils {
    /**
     * Detaches the view from its parent, if it has one, so that it can be added elsewhere.
     */
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
