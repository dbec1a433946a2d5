// Stand-in for the carrier one-tap sign-in SDK's consent-box listener; the SDK is not rebuilt.
package com.cmic.gen.sdk.view;

public interface GenCheckedChangeListener {
    void onCheckedChanged(boolean isChecked);
}
