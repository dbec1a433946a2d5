// Stand-in for the carrier one-tap sign-in SDK's page settings, which carry the app's listeners; the SDK is not rebuilt and opens no page.
package com.cmic.gen.sdk.view;

public final class GenAuthThemeConfig {
    private GenAuthThemeConfig() {
    }

    public static final class Builder {
        public Builder setGenAuthLoginListener(GenAuthLoginListener listener) {
            return this;
        }

        public Builder setGenCheckBoxListener(GenCheckBoxListener listener) {
            return this;
        }

        public Builder setGenCheckedChangeListener(GenCheckedChangeListener listener) {
            return this;
        }

        public Builder setGenBackPressedListener(GenBackPressedListener listener) {
            return this;
        }

        public Builder setLoginClickListener(GenLoginClickListener listener) {
            return this;
        }

        public GenAuthThemeConfig build() {
            return new GenAuthThemeConfig();
        }
    }
}
