/*
 * Static helpers that read what they need from the given Context on each call and keep no state.
 */
package ej.easyjoy.multitoolbox.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.DisplayMetrics;

/** Screen sizes, app name and version, an e-mail share and a m:ss clock for the older toolbox. */
public class Utils {

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty name rather than an exception.
            return "";
        }
    }

    public static short getHeight(Context context) {
        // A plain cast to short, so heights up to 32767 pixels keep their value.
        return (short) getHeightM(context);
    }

    public static int getHeightM(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getWidthM(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework's status_bar_height dimen by name. If the platform lacks it, the
        // id is 0 and the height is 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static boolean navigationBarExist2(Context context) {
        // Decided from the dimen alone: true whenever the framework defines a positive
        // navigation_bar_height.
        return getDaoHangHeight(context) > 0;
    }

    public static int getDaoHangHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void shareByEmailText(Context context, String email) {
        // ACTION_SENDTO with a mailto URI matches only apps that handle e-mail.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        // NEW_TASK lets a non-activity context, such as the application, start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // With no mail app the start throws, and the error is only printed.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Seconds as m:ss, e.g. 75 gives "1:15". */
    public static String timeMinSecond(int seconds) {
        // The remainder is padded to two digits, so 605 gives "10:05".
        return seconds / 60 + ":" + String.format("%02d", seconds % 60);
    }
}
