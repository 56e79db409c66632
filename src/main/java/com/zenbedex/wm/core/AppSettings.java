package com.zenbedex.wm.core;

/**
 * Preference access under the names the account calls use. Encrypted and per-user values live
 * in the secure store, plain values in the default one.
 */
public class AppSettings {

    public static String getEncrypted(String key) {
        return PreferenceUtil.getSecureString(key);
    }

    public static void putEncrypted(String key, String value) {
        PreferenceUtil.putSecureString(key, value);
    }

    public static void putUserValue(String key, String value) {
        PreferenceUtil.putSecureString(key, value);
    }

    public static void putString(String key, String value) {
        PreferenceUtil.putDefaultString(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        PreferenceUtil.putDefaultBoolean(key, value);
    }
}
