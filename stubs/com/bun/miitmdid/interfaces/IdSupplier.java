// Stand-in for the OAID SDK's device-id supplier; the SDK is not rebuilt (see core.MdidSdkHelper).
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOaid();

    String getVaid();

    String getAaid();
}
