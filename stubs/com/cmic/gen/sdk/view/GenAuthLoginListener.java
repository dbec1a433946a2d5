// Stand-in for the carrier one-tap sign-in SDK's privacy-check listener; the SDK is not rebuilt.
package com.cmic.gen.sdk.view;

import android.content.Context;

public interface GenAuthLoginListener {
    void onAuthLoginListener(Context context, AuthLoginCallBack callBack);
}
