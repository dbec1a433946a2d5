package ej.easyfone.txbaiduad;

import android.content.Context;

import ej.easyfone.adcommon.AdListener;
import ej.easyfone.adcommon.CommonAdInterface;

/**
 * Interstitial placement of the older toolbox. No ad SDK is built here, so nothing loads:
 * isAdLoaded stays false and the caller goes on without an ad.
 */
public class InsAd implements CommonAdInterface {

    private String qqAppId;
    private String qqId;
    private String bdAppId;
    private String bdId;
    private boolean isLoadAD = false;

    public void initId(String bdAppId, String bdId, String qqAppId, String qqId) {
        this.bdAppId = bdAppId;
        this.bdId = bdId;
        this.qqAppId = qqAppId;
        this.qqId = qqId;
    }

    @Override
    public void initAd(Context context, AdListener adListener) {
    }

    @Override
    public void showAd(Context context, int type) {
    }

    @Override
    public boolean isAdLoaded() {
        return isLoadAD;
    }

    @Override
    public void pause(Context context) {
    }

    @Override
    public void resume(Context context) {
    }

    @Override
    public void release(Context context) {
        isLoadAD = false;
    }
}
