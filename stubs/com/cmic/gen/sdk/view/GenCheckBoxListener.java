// Stand-in for the carrier one-tap sign-in SDK's unchecked-consent listener; the SDK is not rebuilt.
package com.cmic.gen.sdk.view;

import android.content.Context;

import org.json.JSONObject;

public interface GenCheckBoxListener {
    void onLoginClick(Context context, JSONObject info);
}
