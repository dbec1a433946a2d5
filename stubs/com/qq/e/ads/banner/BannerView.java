// Stand-in for the GDT ad SDK's banner view; the SDK is not rebuilt: loadAD answers onNoAD on the main thread and the view stays empty.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class BannerView extends FrameLayout {
    private AbstractBannerADListener listener;

    public BannerView(Activity activity, ADSize size, String appId, String posId) {
        super(activity);
    }

    public void setRefresh(int seconds) {
    }

    public void setADListener(AbstractBannerADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        if (listener != null) {
            AbstractBannerADListener target = listener;
            new Handler(Looper.getMainLooper()).post(() -> target.onNoAD(AdError.noAd()));
        }
    }

    public void destroy() {
        listener = null;
    }
}
