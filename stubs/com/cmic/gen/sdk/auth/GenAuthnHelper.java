// Stand-in for the carrier one-tap sign-in SDK; the SDK is not rebuilt: it sees no carrier network and answers every request with a failure code and no token.
package com.cmic.gen.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.cmic.gen.sdk.view.GenLoginPageInListener;

import org.json.JSONException;
import org.json.JSONObject;

public class GenAuthnHelper {
    /** Answered in "resultCode" to every request: no carrier sign-in is available on this device. */
    public static final int RESULT_NOT_AVAILABLE = 200022;

    private static GenAuthnHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private GenAuthnHelper() {
    }

    public static synchronized GenAuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new GenAuthnHelper();
        }
        return instance;
    }

    /** No mobile data network and no operator: the JSON holds "networktype" 0 and no "operatortype". */
    public JSONObject getNetworkType(Context context) {
        JSONObject type = new JSONObject();
        try {
            type.put("networktype", 0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return type;
    }

    public void getPhoneInfo(String appId, String appKey, GenTokenListener listener, int requestCode) {
        answerNotAvailable(listener, requestCode);
    }

    public void loginAuth(String appId, String appKey, GenTokenListener listener, int requestCode) {
        answerNotAvailable(listener, requestCode);
    }

    public void mobileAuth(String appId, String appKey, GenTokenListener listener, int requestCode) {
        answerNotAvailable(listener, requestCode);
    }

    public void setAuthThemeConfig(GenAuthThemeConfig config) {
    }

    public void setPageInListener(GenLoginPageInListener listener) {
    }

    /** No sign-in page is ever opened, so there is none to close. */
    public void quitAuthActivity() {
    }

    public void delScrip() {
    }

    private void answerNotAvailable(GenTokenListener listener, int requestCode) {
        JSONObject result = new JSONObject();
        try {
            result.put("resultCode", String.valueOf(RESULT_NOT_AVAILABLE));
            result.put("desc", "carrier sign-in is not available");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        handler.post(() -> listener.onGetTokenComplete(requestCode, result));
    }
}
