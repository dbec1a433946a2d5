package ej.easyjoy.noise

import ej.easyjoy.cal.view.BasePopup

/**
 * The result screen's share popup needs nothing done when it shows or closes.
 */
class SharePopupShowCallback : BasePopup.ShowCallback {
    override fun onShow() {
    }

    override fun onDismiss() {
    }
}
