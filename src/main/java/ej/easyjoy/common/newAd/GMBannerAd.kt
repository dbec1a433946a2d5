package ej.easyjoy.common.newAd

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import ej.easyfone.adcommon.AdListener

/**
 * A banner loaded through the ad SDK into the container once it has rendered. A failed load is
 * reported to the listener as adError and leaves the container as it was.
 */
class GMBannerAd(
    private val activity: Activity,
    private val adContainer: ViewGroup,
    private val codeId: String,
    private val adListener: AdListener
) {
    private var bannerAd: TTNativeExpressAd? = null

    fun loadAd() {
        val adSlot = AdSlot.Builder().setCodeId(codeId)
            .setImageAcceptedSize(adContainer.width, adContainer.height).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                adListener.adError(message)
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                if (ads.isEmpty()) {
                    adListener.adError("no banner ad")
                    return
                }
                bannerAd = ads[0]
                AdManager.showExpressAd(bannerAd!!, adContainer, adListener)
            }
        })
    }

    /**
     * Frees the loaded banner.
     */
    fun releaseAd() {
        bannerAd?.destroy()
        bannerAd = null
    }
}
