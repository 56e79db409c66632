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
        keepSession(key, value);
    }

    public static void putUserValue(String key, String value) {
        PreferenceUtil.putSecureString(key, value);
        keepSession(key, value);
    }

    /**
     * A session stored by the login or an extension is also the one the running app signs its
     * calls with (logout), as SessionManager.restore sets it at start.
     */
    private static void keepSession(String key, String value) {
        if ("session".equals(key)) {
            AppDataStore.getInstance().setSessionKey(value);
        }
    }

    public static void putString(String key, String value) {
        PreferenceUtil.putDefaultString(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        PreferenceUtil.putDefaultBoolean(key, value);
    }
}
