// Stand-in for the OAID SDK's entry point; the SDK is not rebuilt: it takes the certificate and reports that no device id is supported.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public final class MdidSdkHelper {
    /** Returned by InitSdk: this device offers no id service. */
    public static final int DEVICE_NOT_SUPPORTED = 1;

    private MdidSdkHelper() {
    }

    public static boolean InitCert(Context context, String certificate) {
        return certificate != null && !certificate.isEmpty();
    }

    public static int InitSdk(Context context, boolean logEnabled, IIdentifierListener listener) {
        listener.onSupport(new IdSupplier() {
            @Override
            public boolean isSupported() {
                return false;
            }

            @Override
            public String getOaid() {
                return "";
            }

            @Override
            public String getVaid() {
                return "";
            }

            @Override
            public String getAaid() {
                return "";
            }
        });
        return DEVICE_NOT_SUPPORTED;
    }
}
