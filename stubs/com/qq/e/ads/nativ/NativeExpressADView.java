// Stand-in for the GDT ad SDK's loaded native ad view; the SDK is not rebuilt, so none is ever loaded.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class NativeExpressADView extends FrameLayout {
    protected NativeExpressADView(Context context) {
        super(context);
    }

    public abstract BoundData getBoundData();

    public abstract void setMediaListener(NativeExpressMediaListener listener);

    public abstract void render();

    public abstract void destroy();

    /** What the loaded ad holds; 2 as the pattern type marks a video ad. */
    public interface BoundData {
        int getAdPatternType();
    }
}
