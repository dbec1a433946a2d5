// Stand-in for the ByteDance novel SDK's host adapter; the SDK is not rebuilt.
package com.bytedance.novel.pangolin;

public class PangolinDocker {
    public PangolinDocker(NovelConfig config) {
    }
}
