/*
 * Loads one full-screen video ad through the TT ad SDK and shows it on a held Activity, keeping
 * one shared instance in a static field. Callers get the instance, call loadAd with a code id, and
 * call showVideoAD only after the asynchronous load callback has stored the ad; calls before that
 * point only log. releaseVideoAD drops the shared instance and the stored ad, so the next
 * getInstance builds a fresh object.
 */
package ej.easyfone.txbaiduad;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullScreenVideoAD {

    private TTFullScreenVideoAd mttFullVideoAd;
    private Activity activity;
    private TTAdNative mTTAdNative;

    private static FullScreenVideoAD fullScreenVideoAD;

    public FullScreenVideoAD(Activity activity) {
        this.activity = activity;
    }

    /**
     * Double-checked creation under the class lock. The activity argument is used only on the
     * first call after start or after releaseVideoAD; later calls return the existing instance
     * with its original activity.
     */
    public static FullScreenVideoAD getInstance(Activity activity) {
        if (fullScreenVideoAD == null) {
            synchronized (FullScreenVideoAD.class) {
                if (fullScreenVideoAD == null) {
                    fullScreenVideoAD = new FullScreenVideoAD(activity);
                }
            }
        }
        return fullScreenVideoAD;
    }

    public void showVideoAD(){
        Log.e("huajie","mttFullVideoAd="+mttFullVideoAd);
        if(mttFullVideoAd!=null){
            mttFullVideoAd.showFullScreenVideoAd(activity);
        }
    }

    public void releaseVideoAD(){
        // Clearing the static slot makes the next getInstance construct a new instance with the
        // Activity it is given.
        fullScreenVideoAD = null;
        if(mttFullVideoAd!=null){
            mttFullVideoAd = null;
        }
    }

    public void loadAd(String codeId) {

        //step3:创建TTAdNative对象,用于调用TT广告请求接口
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);

        //step4:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(1)
                .build();

        //step5:请求广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Load failures are only logged. mttFullVideoAd keeps whatever it held before, so
                // showVideoAD stays a no-op if nothing has loaded yet.
                Log.e("huajie", "FullScreenVideoAD onError="+message);
            }

            //视频资源缓存到本地的回调
            @Override
            public void onFullScreenVideoCached() {

            }

            //视频广告素材加载完成,保存广告并设置交互监听
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The ad is stored from the SDK callback rather than returned, which is why
                // showVideoAD has to wait until this point has run.
                mttFullVideoAd = ad;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
            }

        });
    }
}
