package ej.easyfone.adcommon;

import android.content.Context;

/** One ad placement of the older toolbox: load, show, and follow the screen's life. */
public interface CommonAdInterface {
    void initAd(Context context, AdListener adListener);

    void showAd(Context context, int type);

    boolean isAdLoaded();

    void pause(Context context);

    void resume(Context context);

    void release(Context context);
}
