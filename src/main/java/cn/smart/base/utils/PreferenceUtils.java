/*
 * Wraps one private SharedPreferences file for the whole app and keeps the application context for
 * the other utilities, such as ToastUtils and DeviceUtils.
 */
package cn.smart.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide key/value store on SharedPreferences; init(Context) must run once in Application.onCreate.
 */
public class PreferenceUtils {

    /**
     * Package-private so the other utilities can read it; null until init.
     */
    static Context appContext;
    /**
     * Null until init, so any get or put before init throws a NullPointerException.
     */
    private static SharedPreferences preferences;

    public static void init(Context context) {
        // The application context rather than the given one, so a passed Activity is not held.
        appContext = context.getApplicationContext();
        preferences = appContext.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    /**
     * A null value removes the key.
     */
    public static void putString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a get right
        // after sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
