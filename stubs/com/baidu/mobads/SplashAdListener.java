// Stand-in for the Baidu ad SDK's splash listener; the SDK is not rebuilt (see SplashAd).
package com.baidu.mobads;

public interface SplashAdListener {
    void onAdClick();

    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdPresent();
}
