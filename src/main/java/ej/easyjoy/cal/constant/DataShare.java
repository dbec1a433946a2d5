package ej.easyjoy.cal.constant;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's stored settings and values, all in the SharedPreferences file "data" (the booking
 * screens read USER_THEME and user_dark_model from that file directly). init must run first, as
 * CalApplication.onCreate does. A key keeps the type it was written with: an int key is read with
 * getValue, a string key with getString or getStringValue, and so on.
 */
public class DataShare {
    private static SharedPreferences sharedPreferences;

    public static void init(Context context) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences("data", Context.MODE_PRIVATE);
    }

    /**
     * 0 when the key was never written.
     */
    public static int getValue(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public static int getValue(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

    public static boolean getValue(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    public static void putValue(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public static void putValue(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public static void putValue(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * "" when the key was never written.
     */
    public static String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public static String getStringValue(String key) {
        return sharedPreferences.getString(key, "");
    }

    public static String getStringValue(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public static boolean getBooleanValue(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public static boolean getBooleanValue(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    public static void putBooleanValue(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public static float getFloatValue(String key) {
        return sharedPreferences.getFloat(key, 0f);
    }

    public static float getFloatValue(String key, float defValue) {
        return sharedPreferences.getFloat(key, defValue);
    }

    public static void putFloatValue(String key, float value) {
        sharedPreferences.edit().putFloat(key, value).apply();
    }

    /**
     * A new list each call, in the stored order; empty when nothing was stored. The list is kept
     * as one JSON array string, so entries may hold any character.
     */
    public static List<String> getSharedPreference(String key) {
        ArrayList<String> list = new ArrayList<>();
        String json = sharedPreferences.getString(key, null);
        if (json != null) {
            try {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.getString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    public static void setSharedPreference(String key, List<String> values) {
        sharedPreferences.edit().putString(key, new JSONArray(values).toString()).apply();
    }
}
