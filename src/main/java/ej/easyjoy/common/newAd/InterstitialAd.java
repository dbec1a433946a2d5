/*
 * Loads and shows a full-screen video ad through the com.bytedance openadsdk mediation SDK, and
 * passes errors, show and close events to the given AdListener. showInterstitialAD is the only
 * public entry, and it runs the whole load-then-show sequence. Loading and showing are a single
 * step: the ad is shown inside the SDK's cached callback, so each call loads a new ad and then
 * displays it as soon as it is ready.
 */
package ej.easyjoy.common.newAd;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import ej.easyfone.adcommon.AdListener;

public class InterstitialAd {
    private Activity activity;
    private String qqId;
    private String ttId;
    private String groMoreId;
    private long ksId;

    private TTNativeExpressAd mTTAd;
    private UnifiedInterstitialAD qqInterstitialAD;
    private TTFullScreenVideoAd mGroMoreInterstitialAd;
    private AdListener adListener;

    /**
     * showGroMoreInteractionAd reads only activity, groMoreId and adListener.
     */
    InterstitialAd(Activity activity, String groMoreId, AdListener adListener) {
        this.activity = activity;
        qqId = qqId;
        ttId = ttId;
        this.groMoreId = groMoreId;
        this.adListener = adListener;
    }

    private void showGroMoreInteractionAd(){
        // The mediation slot asks for muted playback at zero volume and turns on bid notification.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(groMoreId)
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0f)
                        .setBidNotify(true)
                        .build())
                .build();
        // A new loader is created on every call, so each call makes a separate ad request.
        final TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Only the message is forwarded; the SDK error code is dropped.
                adListener.adError(message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                Log.d("huajie", "InterstitialFull onFullScreenVideoLoaded");
                // The ad is only stored at this point; showing waits until the cached callback
                // below fires.
                mGroMoreInterstitialAd = ttFullScreenVideoAd;
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.d("huajie", "InterstitialFull onFullScreenVideoCached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd fullVideoAd) {
                Log.d("huajie", "InterstitialFull onFullScreenVideoCached");
                mGroMoreInterstitialAd = fullVideoAd;
                // The interaction listener is attached before showFullScreenVideoAd, so the
                // onAdShow event is not missed.
                mGroMoreInterstitialAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d("huajie", "InterstitialFull onAdShow");
                        // Of the playback events, only show and close reach adListener; bar
                        // clicks, completion and skips are only logged.
                        adListener.adShow();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("huajie", "InterstitialFull onAdVideoBarClick");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d("huajie", "InterstitialFull onAdClose");
                        adListener.adClose();
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d("huajie", "InterstitialFull onVideoComplete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d("huajie", "InterstitialFull onSkippedVideo");
                    }
                });
                // The ad is shown with the activity given at construction, so that activity must
                // still be on screen when the video finishes caching.
                mGroMoreInterstitialAd.showFullScreenVideoAd(activity);
            }
        });
    }

    /**
     * Ads are never kept ready in advance; each call goes through load, cache and show again.
     */
    public void showInterstitialAD(){
        showGroMoreInteractionAd();
    }
}
