// Stand-in for the ByteDance novel SDK's entry point; the SDK is not rebuilt: attach does nothing and no novel reader exists.
package com.bytedance.novel.pangolin;

import android.content.Context;

public final class NovelSDK {
    private NovelSDK() {
    }

    public static void attach(PangolinDocker docker, Context context) {
    }
}
