// Stand-in for the GDT (Tencent) ad SDK's error; the SDK is not rebuilt, and every load ends in this error.
package com.qq.e.comm.util;

public class AdError {
    public static final int NO_AD = 5004;
    public static final String NO_AD_MESSAGE = "no ad: the ad SDK is a stand-in";

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public static AdError noAd() {
        return new AdError(NO_AD, NO_AD_MESSAGE);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
