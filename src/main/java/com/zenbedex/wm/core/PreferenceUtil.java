/*
 * Static helpers over two SharedPreferences stores supplied by WMApplication: the default store
 * and the secure store. Each call fetches its store again, so the components must already be set
 * up. Reads take a fallback, and string reads fall back to an empty string, so callers should test
 * for emptiness rather than null. Every write uses edit() followed by apply(), so the new value is
 * visible at once and saved to disk in the background.
 */
package com.zenbedex.wm.core;

import android.content.SharedPreferences;

public class PreferenceUtil {

    public static Long getDefaultLong(String key, long def) {
        return WMApplication.getDefaultPrefs().getLong(key, def);
    }

    /**
     * The value is returned boxed, but it is never null because the fallback is a plain int.
     */
    public static Integer getSecureInt(String key, int def) {
        return WMApplication.getSecurePrefs().getInt(key, def);
    }

    public static boolean getSecureBoolean(String key, boolean def) {
        return WMApplication.getSecurePrefs().getBoolean(key, def);
    }

    public static String getDefaultString(String key) {
        return WMApplication.getDefaultPrefs().getString(key, "");
    }

    public static String getSecureString(String key) {
        return WMApplication.getSecurePrefs().getString(key, "");
    }

    /**
     * A null value throws NullPointerException when it is unboxed for putInt.
     */
    public static void putSecureInt(String key, Integer value) {
        WMApplication.getSecurePrefs().edit().putInt(key, value).apply();
    }

    public static void putDefaultString(String key, String value) {
        WMApplication.getDefaultPrefs().edit().putString(key, value).apply();
    }

    public static void removeSecure(String key) {
        WMApplication.getSecurePrefs().edit().remove(key).apply();
    }

    /**
     * Removes the two keys that saveSession writes, in one edit, so they are dropped together.
     */
    public static void clearSession() {
        WMApplication.getSecurePrefs().edit().remove("salt1").remove("session").apply();
    }

    public static void removeDefault(String key) {
        WMApplication.getDefaultPrefs().edit().remove(key).apply();
    }

    /**
     * Removes the key from both stores.
     */
    public static void remove(String key) {
        // The secure store is cleared first, then the default store; a key that is absent from
        // either store is simply skipped.
        removeSecure(key);
        removeDefault(key);
    }

    public static void putSecureString(String key, String json) {
        WMApplication.getSecurePrefs().edit().putString(key, json).apply();
    }

    public static void putSecureBoolean(String key, boolean flag) {
        WMApplication.getSecurePrefs().edit().putBoolean(key, flag).apply();
    }

    public static void putDefaultLong(String key, Long value) {
        WMApplication.getDefaultPrefs().edit().putLong(key, value).apply();
    }

    public static void putDefaultBoolean(String key, boolean flag) {
        WMApplication.getDefaultPrefs().edit().putBoolean(key, flag).apply();
    }

    public static String getSecureStringOrDefault(String key, String def) {
        return WMApplication.getSecurePrefs().getString(key, def);
    }

    /**
     * Both values go through one editor and one apply, so a reader never sees a new salt with an
     * old session.
     */
    public static void saveSession(String salt, String cookie) {
        SharedPreferences.Editor editor = WMApplication.getSecurePrefs().edit();
        editor.putString("salt1", salt);
        editor.putString("session", cookie);
        editor.apply();
    }

    /**
     * For the listed debug keys in a release build, the switch breaks before reading and returns
     * def. Any other key, and any debug key in a non-release build, falls through to the default
     * store. For example, getFlag("debugAppAp", false) returns false even if true is stored,
     * because isReleaseBuild is always true.
     */
    public static boolean getFlag(String key, boolean def) {
        switch (key) {
            case "debugAppAp":
            case "debugAppApInterval":
            case "debugAppApToast":
            case "debugCloseIdVerify":
            case "debugShowErrorToast":
            case "debugCheckOnlyBrokerFnz":
                // Debug switches keep their default value in release builds.
                if (BuildFlags.isReleaseBuild()) {
                    break;
                }
            default:
                def = WMApplication.getDefaultPrefs().getBoolean(key, def);
                break;
        }
        return def;
    }

}
