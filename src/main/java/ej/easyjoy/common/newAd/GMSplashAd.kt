/*
 * Loads a splash ad through TTAdSdk with a 3500 ms timeout and puts its rendered view into the
 * caller's container, passing show, click and close events to adListener. The view is attached
 * only once rendering succeeds, and load and render failures both end in adError.
 */
package ej.easyjoy.common.newAd

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import ej.easyfone.adcommon.AdListener

class GMSplashAd {
    fun showSplashAd(
        activity: Activity,
        adContainer: ViewGroup,
        gromoreId: String,
        defaultAppId: String,
        defaultId: String,
        adListener: AdListener
    ) {
        // The requested image size is read from the container's current width and height, so
        // before layout both are 0 and zeros are sent.
        val adSlot = AdSlot.Builder().setCodeId(gromoreId).setImageAcceptedSize(
            adContainer.width,
            adContainer.height
        ).build()

        var mAdNative: TTAdNative
        mAdNative = TTAdSdk.getAdManager().createAdNative(activity)

        // Load timeout is 3500 ms
        mAdNative.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd?) {
            }

            // Only the error message reaches the caller, the same as for render failures, so the
            // two cases look alike to adListener.
            override fun onSplashLoadFail(csjAdError: CSJAdError) {
                Log.e("adtrace", "splash csjAdError=" + csjAdError.msg)
                adListener.adError(csjAdError.msg)
            }

            override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
                // Show, click and close are forwarded only for ads that rendered, since this
                // listener is set here.
                csjSplashAd.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                    override fun onSplashAdClose(csjSplashAd: CSJSplashAd, closeType: Int) {
                        adListener.adClose()
                    }

                    override fun onSplashAdClick(csjSplashAd: CSJSplashAd) {
                        adListener.adClick()
                    }

                    override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {
                        adListener.adShow()
                    }

                })
                val view: View = csjSplashAd.splashView
                UIUtils.removeFromParent(view)
                // The container is emptied first so the splash view becomes its only child.
                adContainer.removeAllViews()
                adContainer.addView(view)
            }

            override fun onSplashRenderFail(csjSplashAd: CSJSplashAd, csjAdError: CSJAdError) {
                adListener.adError(csjAdError.msg)
            }

        }, 3500)
    }
}
