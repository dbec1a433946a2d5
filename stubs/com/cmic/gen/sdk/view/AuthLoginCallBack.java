// Stand-in for the carrier one-tap sign-in SDK's privacy-consent callback; the SDK is not rebuilt.
package com.cmic.gen.sdk.view;

public interface AuthLoginCallBack {
    void onAuthLoginCallBack(boolean agreed);
}
