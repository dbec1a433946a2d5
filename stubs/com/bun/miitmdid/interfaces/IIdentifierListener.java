// Stand-in for the OAID SDK's result listener; the SDK is not rebuilt (see core.MdidSdkHelper).
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
