// Stand-in for the carrier one-tap sign-in SDK's page-opened listener; the SDK is not rebuilt.
package com.cmic.gen.sdk.view;

import org.json.JSONObject;

public interface GenLoginPageInListener {
    void onLoginPageInComplete(String resultCode, JSONObject info);
}
