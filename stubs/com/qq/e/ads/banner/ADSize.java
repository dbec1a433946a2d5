// Stand-in for the GDT ad SDK's banner sizes; the SDK is not rebuilt.
package com.qq.e.ads.banner;

public enum ADSize {
    BANNER
}
