// Stand-in for the carrier one-tap sign-in SDK's result listener; the SDK is not rebuilt (see GenAuthnHelper).
package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

public interface GenTokenListener {
    void onGetTokenComplete(int requestCode, JSONObject result);
}
