// Stand-in for the Baidu ad SDK's splash ad; the SDK is not rebuilt: the request made on construction answers onAdFailed on the main thread.
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class SplashAd {
    public SplashAd(Context context, ViewGroup container, SplashAdListener listener, String adPlaceId, boolean canClick) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed(AdView.NO_AD_MESSAGE));
    }

    public static void setMaxVideoCacheCapacityMb(int megabytes) {
    }

    public void destroy() {
    }
}
