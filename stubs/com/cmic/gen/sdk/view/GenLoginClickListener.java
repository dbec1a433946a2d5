// Stand-in for the carrier one-tap sign-in SDK's sign-in button listener; the SDK is not rebuilt.
package com.cmic.gen.sdk.view;

import android.content.Context;

import org.json.JSONObject;

public interface GenLoginClickListener {
    void onLoginClickStart(Context context, JSONObject info);

    void onLoginClickComplete(Context context, JSONObject info);
}
