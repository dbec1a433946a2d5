// Stand-in for the carrier one-tap sign-in SDK's back-key listener; the SDK is not rebuilt.
package com.cmic.gen.sdk.view;

public interface GenBackPressedListener {
    void onBackPressed();
}
