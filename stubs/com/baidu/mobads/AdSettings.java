// Stand-in for the Baidu ad SDK's settings; the SDK is not rebuilt: the keywords are taken and not used.
package com.baidu.mobads;

public final class AdSettings {
    private AdSettings() {
    }

    public static void setKey(String[] keywords) {
    }
}
