/*
 * Loads a QQ banner from the ids given to initId and hands the view to the caller. initAd does
 * nothing unless AdUtils.getIsShowAd is true and both phone-state and external-storage permissions
 * are granted. When an ad arrives, the BannerView goes to the listener's returnBanner. release
 * destroys whichever banner views exist.
 */
package ej.easyfone.txbaiduad;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import android.util.Log;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.comm.util.AdError;

import ej.easyfone.adcommon.AdListener;
import ej.easyfone.adcommon.CommonAdInterface;

import org.json.JSONObject;

public class BannerAd implements CommonAdInterface {

    private String qqAppId;
    private String qqId;
    private String bdAppId;
    private String bdId;
    private BannerView qqBanner;
    private AdView bdBanner;
    /**
     * Set true only when the QQ SDK delivers an ad.
     */
    private boolean isLoadAD = false;

    /**
     * Must run before initAd, because the banner is built from these ids.
     */
    public void initId(String bdAppId, String bdId, String qqAppId, String qqId) {
        this.bdAppId = bdAppId;
        this.bdId = bdId;
        this.qqAppId = qqAppId;
        this.qqId = qqId;
    }

    @Override
    public void initAd(Context context, AdListener adListener) {
        if (AdUtils.getIsShowAd(context)) {
            // Returns silently if either permission is missing; no listener callback reports it.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            addQQBannerAd(context, adListener);
        }
    }

    private void addQQBannerAd(Context context, final AdListener adListener) {
        // Reset before each load, so a new banner starts out not loaded.
        isLoadAD = false;
        // Casts the context to Activity, so initAd needs an Activity context.
        qqBanner = new BannerView((Activity)context, ADSize.BANNER, qqAppId, qqId);
        qqBanner.setRefresh(30);
        qqBanner.setADListener(new AbstractBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                // A failed load only logs the error code; adError is not called.
                Log.i("QQ Ad", "BannerNoAD，eCode=" + error.getErrorCode());
            }

            @Override
            public void onADReceiv() {
                // Marks the load and passes the BannerView itself through returnBanner.
                isLoadAD = true;
                if (adListener != null) {
                    adListener.returnBanner(qqBanner);
                }
            }
        });

        qqBanner.loadAD();
    }

    private void addBDBannerAd(Context context, final AdListener adListener) {
        Log.i("Baidu Ad", "init baidu banner");
        // Registers the app id and keywords with the SDK before the AdView is built.
        com.baidu.mobads.AdView.setAppSid(context, bdAppId);
        AdSettings.setKey(new String[]{"baidu", "中国"});

        bdBanner = new AdView(context, bdId);

        bdBanner.setListener(new AdViewListener() {

            @Override
            public void onAdSwitch() {
            }

            @Override
            public void onAdShow(JSONObject info) {

                Log.i("Baidu Ad", "baidu banner onAdShow:" + info.toString());
                if (adListener != null) {
                    adListener.returnBanner(qqBanner);
                }
            }

            @Override
            public void onAdReady(AdView view) {
                Log.i("Baidu Ad", "baidu banner onAdReady");
            }

            @Override
            public void onAdFailed(String reason) {
                Log.i("Baidu Ad", "baidu banner onAdFailed=" + reason);
            }

            @Override
            public void onAdClose(JSONObject info) {
            }

            @Override
            public void onAdClick(JSONObject info) {
            }
        });
    }

    @Override
    public void pause(Context context) {

    }

    @Override
    public void resume(Context context) {

    }

    /**
     * Destroys each banner that was created; both fields may be null if initAd returned early.
     */
    @Override
    public void release(Context context) {
        if (bdBanner != null) {
            bdBanner.destroy();
        }

        if (qqBanner != null) {
            qqBanner.destroy();
        }
    }

    @Override
    public void showAd(Context context, int showType) {

    }

    @Override
    public boolean isAdLoaded() {
        return false;
    }
}
