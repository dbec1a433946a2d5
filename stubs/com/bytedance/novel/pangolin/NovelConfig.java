// Stand-in for the ByteDance novel SDK's settings; the SDK is not rebuilt: the settings are taken and not used.
package com.bytedance.novel.pangolin;

/**
 * Every Builder setter drops its value and returns the same builder, so build yields a NovelConfig
 * holding no settings.
 */
public final class NovelConfig {
    private NovelConfig() {
    }

    public static final class Builder {
        public Builder appName(String appName) {
            return this;
        }

        public Builder appVersionName(String versionName) {
            return this;
        }

        public Builder appVersionCode(int versionCode) {
            return this;
        }

        public Builder channel(String channel) {
            return this;
        }

        public Builder initInnerApplog(boolean init) {
            return this;
        }

        public Builder initInnerOpenAdSdk(boolean init) {
            return this;
        }

        public Builder jsonFileName(String fileName) {
            return this;
        }

        public Builder normalFontSize(String size) {
            return this;
        }

        public Builder readerFontSize(int size) {
            return this;
        }

        public NovelConfig build() {
            return new NovelConfig();
        }
    }
}
