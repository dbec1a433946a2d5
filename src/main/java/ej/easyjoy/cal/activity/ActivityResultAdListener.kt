package ej.easyjoy.cal.activity

import ej.easyjoy.common.newAd.AdListener

class ActivityResultAdListener : AdListener() {
    /**
     * Closing the ad triggers nothing here.
     */
    override fun adClose() {
    }
}
