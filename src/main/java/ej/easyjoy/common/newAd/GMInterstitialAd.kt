package ej.easyjoy.common.newAd

import android.app.Activity
import ej.easyfone.adcommon.AdListener

/**
 * An interstitial that shows itself once it is loaded, kept so that the screen can let it go.
 */
class GMInterstitialAd(activity: Activity, groMoreId: String, adListener: AdListener) {
    private var interstitialAd: InterstitialAd? = InterstitialAd(activity, groMoreId, adListener)

    fun loadAd() {
        interstitialAd?.showInterstitialAD()
    }

    /**
     * Drops the ad, and with it the screen it was made for.
     */
    fun releaseAd() {
        interstitialAd = null
    }
}
