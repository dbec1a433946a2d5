/*
 * Stores typed values in the "Ad_data" preferences and decides whether ads may show.
 * adOpenApp5Times counts app opens up to a cap, and getIsShowAd allows ads once that count passes
 * 5; below that it blocks ads only inside a fixed calendar window tested against today's date. put
 * and get pick the SharedPreferences method from the runtime type of the value or default.
 */
package ej.easyfone.txbaiduad;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

public class AdUtils {
    public static final String FILE_NAME = "Ad_data";
    /**
     * Key for the open counter; its stored value stays within 0 to 6.
     */
    public static final String AD_OPEN_APP_FIVE_TIMES = "is_show_qq_ad______";

    public static boolean getIsShowAd(Context context) {
        // Only a counter of 6, reached after six adOpenApp5Times calls, is above 5.
        int openAppTimes = (int)AdUtils.get(context, AdUtils.AD_OPEN_APP_FIVE_TIMES, 0);
        if (openAppTimes > 5) {
            return true;
        }
        // Calendar.MONTH is zero-based, hence the +1 before the comparison.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        if (year == 2018 && month == 11 && day < 15) {
            return false;
        }
        return true;
    }

    public static void adOpenApp5Times(Context context) {
        int openAppTimes = (int)AdUtils.get(context, AdUtils.AD_OPEN_APP_FIVE_TIMES, 0);
        // Stops at 6, one past the threshold, so the counter stays bounded.
        if (openAppTimes < 6) {
            AdUtils.put(context, AdUtils.AD_OPEN_APP_FIVE_TIMES, ++openAppTimes);
        }
    }

    /**
     * Picks the editor method from the runtime type; any other type is stored as its toString(),
     * and a null object throws a NullPointerException.
     */
    public static void put(Context context, String key, Object object) {

        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }

        // commit() writes synchronously and returns only after the write.
        editor.commit();
    }

    /**
     * The default's type picks the getter; an unsupported or null default returns null, and a key
     * stored with another type makes SharedPreferences throw ClassCastException.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);

        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }

        return null;
    }
}
