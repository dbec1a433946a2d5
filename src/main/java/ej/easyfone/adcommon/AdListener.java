/*
 * Base class of empty ad-event callbacks, so a caller overrides only the events it wants to
 * receive.
 */
package ej.easyfone.adcommon;

import android.view.View;

public class AdListener {
    public void adLoad() {}

    public void adShow() {}

    public void logoAdType(int i) {}

    public void adError(String str) {}

    public void adClose() {}

    public void adClick() {}

    public void returnBanner(View view) {}

    public void onRewarded() {}
}
