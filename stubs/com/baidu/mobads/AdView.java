// Stand-in for the Baidu ad SDK's banner view; the SDK is not rebuilt: a listener set on it hears onAdFailed on the main thread and the view stays empty.
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    static final String NO_AD_MESSAGE = "no ad: the ad SDK is a stand-in";

    public AdView(Context context, String adPlaceId) {
        super(context);
    }

    public static void setAppSid(Context context, String appSid) {
    }

    public void setListener(AdViewListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed(NO_AD_MESSAGE));
    }

    public void destroy() {
    }
}
