/*
 * Implements the shared ad interface for a splash screen that picks at random between the QQ and
 * TT SDK paths on each initAd call and reports progress through an AdListener. initId and
 * initAdView must run first, because both paths read the stored ids and place the splash into
 * adLayout. When AdUtils.getIsShowAd returns false, no SDK is asked and the listener gets a
 * delayed error instead. Results from each path are mapped onto the listener's logoAdType,
 * adClick, adClose and adError calls, while adShow is sent only by the QQ and Baidu listeners.
 */
package ej.easyfone.txbaiduad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.MainThread;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.AdView;
import com.baidu.mobads.SplashAd;
import com.baidu.mobads.SplashAdListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import ej.easyfone.adcommon.AdListener;
import ej.easyfone.adcommon.CommonAdInterface;

import java.util.Random;

public class LogoAd implements CommonAdInterface {

    private SplashAd baiduSplashAd;
    private SplashAD qqSplashAD;
    private TTAdNative mTTAdNative;

    private ViewGroup adLayout;
    private View skip;// 跳过按钮




    private String ttId;
    private String qqId;
    private String ttAppId;
    private String qqAppId;
    private String bdAppId;
    private String bdId;

    /**
     * Gate for the QQ path: while false, every request goes to TT regardless of the random draw.
     */
    private boolean hasQQPermission;

    public void setHasQQPermission(boolean hasQQPermission) {
        this.hasQQPermission = hasQQPermission;
    }

    // 开屏广告拉取超时时长(毫秒)
    private static final int AD_TIME_OUT = 2000;


    public void initId(String ttAppId,String ttId,String qqAppId,String qqId) {
        this.ttAppId = ttAppId;
        this.ttId = ttId;
        this.qqAppId = qqAppId;
        this.qqId = qqId;
    }

    public void initAdView(ViewGroup adLayout, View skip) {
        this.adLayout = adLayout;
        this.skip = skip;
    }


    private void showLogoAd(final Context context, final AdListener adListener) {

        boolean isShowAd = AdUtils.getIsShowAd(context);

        if (isShowAd) {
            Random random = new Random();
            // nextInt(100) gives 0..99, and 50 of those values are even, so each platform gets
            // about half the draws when QQ is allowed. For example, 42 % 2 = 0 picks QQ and 37 % 2
            // = 1 picks TT.
            int result = random.nextInt(100) % 2;//随机选择广告平台
            if (result == 0 && hasQQPermission) {
                initQQLogoAd(context,adListener);
            } else {
                initTTLogoAd(context,adListener);
            }
        } else {
            // Posting to the main looper after 800 ms means initAd returns before adError fires,
            // so the caller sees the error asynchronously, just as it would with a real load.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    adListener.adError("5 times");
                }
            }, 800L);
        }
        // This runs after either branch, so it is called on every request whether or not an ad was
        // asked for.
        AdUtils.adOpenApp5Times(context);
    }

    @Override
    public void initAd(Context context, AdListener adListener) {
        showLogoAd(context,adListener);
    }

    @Override
    public boolean isAdLoaded() {
        // Always false here; readiness is reported only through the AdListener callbacks.
        return false;
    }

    @Override
    public void showAd(Context context, int i) {

    }

    @Override
    public void pause(Context context) {

    }

    @Override
    public void resume(Context context) {

    }

    @Override
    public void release(Context context) {
        // Only baiduSplashAd has a destroy step here, and it stays null unless initBaiduLogoAd has
        // run.
        if(baiduSplashAd!=null){
            baiduSplashAd.destroy();
        }
    }

    /**
     * 穿山甲开屏广告
     */
    private void initTTLogoAd(Context context, final AdListener adListener) {
        if (adListener != null){
            // logoAdType is sent before the load starts, so the listener knows which path was
            // taken even if loading then fails.
            adListener.logoAdType(3);
        }
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ttId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();

        //step5:请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @MainThread
            @Override
            public void onError(int code, String message) {
                Log.e("huajie", "onError="+message);
                loadAdError(message,adListener);
            }

            @MainThread
            @Override
            public void onTimeout() {
                Log.e("huajie", "onTimeout");
                // A load timeout is reported as adClose, not adError, so the caller sees it as the
                // splash ending.
                if (adListener != null) {
                    adListener.adClose();
                }
            }

            @MainThread
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.e("huajie", "开屏广告请求成功");
                // A null ad returns without calling the listener, so the caller gets neither a
                // close nor an error in this case.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // adLayout must have been set through initAdView. Old children are removed so the
                // splash view is the only one shown.
                adLayout.removeAllViews();
                //把SplashView 添加到ViewGroup中
                adLayout.addView(view);

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.e("huajie", "onAdClicked");
                        if (adListener != null) {
                            adListener.adClick();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        // On the TT path a shown splash is only logged; adShow is not sent to the
                        // listener.
                        Log.d("huajie", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.e("huajie", "onAdSkip...adListener="+String.valueOf(adListener));
                        // Skipping and the countdown ending both map to adClose.
                        if (adListener != null) {
                            adListener.adClose();
                        }
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.e("huajie", "onAdTimeOver");
                        if (adListener != null) {
                            adListener.adClose();
                        }
                    }
                });
            }
        }, AD_TIME_OUT);
    }


    /**
     * 腾讯开屏广告
     */
    private void initQQLogoAd(Context context, final AdListener adListener) {
        if (adListener != null){
            adListener.logoAdType(1);
        }
        // The context is cast to Activity, so initAd must receive an Activity whenever the QQ path
        // can be drawn. The SDK is given adLayout directly as the splash container.
        qqSplashAD = new SplashAD((Activity) context, adLayout, qqAppId, qqId, new SplashADListener() {
            @Override
            public void onADDismissed() {
                Log.i("qq ad", "---onADDismissed---");
                if (adListener != null) {
                    adListener.adClose();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.i("qq ad", "---onNoAD---\n" + adError.getErrorMsg());
                if (adListener != null) {
                    // The SDK message is prefixed with "qq ad" so the caller can tell which path
                    // failed.
                    adListener.adError("qq ad" + adError.getErrorMsg());
                }
            }

            @Override
            public void onADPresent() {
                if (adListener != null) {
                    adListener.adShow();
                }
            }

            @Override
            public void onADClicked() {
                if (adListener != null) {
                    adListener.adClick();
                }
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                Log.i("qq ad", "---onADTick---" + millisUntilFinished);
            }

            @Override
            public void onADExposure() {

            }

        }, 0);
    }


    /**
     * 百度开屏广告
     */
    private void initBaiduLogoAd(Context context, final AdListener adListener) {

        // Without a Baidu app id, this path falls back to the same delayed "5 times" error as the
        // suppressed case.
        if (bdAppId == null) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    adListener.adError("5 times");
                }
            }, 800L);
            return;
        }
        if (adListener != null){
            adListener.logoAdType(2);
        }
        // 设置开发者信息,请在https://mssp.baidu.com/上注册后获取正确的appsid，如果appsid不正确，广告将无法正常显示。
        AdView.setAppSid(context, bdAppId);

        // 设置开屏视频缓存的最大容量(MB)
        SplashAd.setMaxVideoCacheCapacityMb(30);

        /**
         * 开屏广告构造方法，传入参数，创建开屏广告
         * @param activity 广告所在的activity
         * @param adsParent 广告栏位容器
         * @param adListener 广告监听者
         * @param adPlaceId 广告栏位Id
         * @param canClick 当前开屏广告是否支持点击
         */

        SplashAdListener splashListener = new SplashAdListener() {

            public void onAdClick() {
                if (adListener != null) {
                    adListener.adClick();
                }
            }

            public void onAdDismissed() {
                if (adListener != null) {
                    adListener.adClose();
                }
            }

            public void onAdFailed(String arg0) {

                Log.i("Baidu ad", "---onAdFailed---\n" + arg0);
                if (adListener != null) {
                    adListener.adError("Baidu" + arg0);
                }
            }

            public void onAdPresent() {
                Log.i("Baidu ad", "---onAdPresent---");
                if (adListener != null) {
                    adListener.adShow();
                }
            }
        };
         // Kept in a field so release can destroy it.
         baiduSplashAd = new SplashAd(context, adLayout, splashListener, bdId, true);

    }

    /**
     * Null-safe wrapper used by the TT error callback.
     */
    private void loadAdError(String msg, AdListener adListener) {
        if (adListener != null) {
            adListener.adError(msg);
        }
    }
}
