/*
 * Returns screen width, height and status-bar height in pixels by passing each call straight to
 * the shared common Utils helpers, so the grid code and the rest of the app read the same values.
 */
package ej.easyjoy.multitoolbox.utils;

import android.content.Context;

import ej.easyjoy.multitoolbox.common.Utils;

/** Screen size in pixels for the older toolbox's grid. */
public class CommonUtils {

    public static int getWidth(Context context) {
        return Utils.getWidthM(context);
    }

    public static int getHeight(Context context) {
        return Utils.getHeightM(context);
    }

    public static int getStatusBarHeight(Context context) {
        return Utils.getStatusBarHeight(context);
    }
}
