// Stand-in for the GDT ad SDK's interstitial ad, held only as a field type; the SDK is not rebuilt.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
    private UnifiedInterstitialAD() {
    }
}
