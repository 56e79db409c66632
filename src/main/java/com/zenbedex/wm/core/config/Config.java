/*
 * Gathers package, device, build and locale values into a lazily created singleton that extends
 * AppSettings. The constructor calls refresh, which reads the package manager, Build, DeviceInfo,
 * BuildFlags, AppDataStore and LocaleUtils and writes both inherited and own fields. reset clears
 * the locale-related fields and calls refresh again. Getters then hand out the stored values,
 * except getLocaleTag, which asks LocaleUtils each time.
 */
package com.zenbedex.wm.core.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.ali.fixHelper;
import com.zenbedex.wm.core.AppDataStore;
import com.zenbedex.wm.core.BuildFlags;
import com.zenbedex.wm.core.WMApplication;
import com.zenbedex.wm.wrapper.util.LocaleUtils;

import java.util.Locale;

public class Config extends AppSettings {

    /**
     * volatile so the double-checked locking in getInstance never hands another thread a reference
     * before the constructor's refresh has finished writing.
     */
    private static volatile Config instance = null;

    protected String environment;
    protected String serverUrl;
    protected Locale locale;
    protected int retryCount;
    protected int cacheDays;

    // native method bodies are bound at runtime by fixHelper
    static {
        fixHelper.fixfunc(new int[]{6328, 6329, 6330, 6331, 6332, 6333, 6334, 6335, 6336});
    }

    /**
     * The instance is filled in by refresh before it is published.
     */
    private Config() {
        refresh();
    }

    public static Config getInstance() {
        // The first check skips the lock once the instance exists. The second, inside the lock,
        // stops two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (Config.class) {
                if (instance == null) {
                    instance = new Config();
                }
            }
        }
        return instance;
    }

    /**
     * Forgets the values read so far and reads them again.
     */
    public void reset() {
        environment = null;
        serverUrl = null;
        locale = null;
        language = null;
        refresh();
    }

    /**
     * Reads the app, device and locale values from the system and the stored settings.
     */
    public void refresh() {
        // getAppContext must already return a context here, since a null one makes getPackageName
        // throw.
        Context context = WMApplication.getAppContext();
        packageName = context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            version = info.versionName;
            version1 = String.valueOf(info.versionCode);
            ApplicationInfo app = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            appKey = app.metaData != null ? app.metaData.getString("UMENG_APPKEY") : null;
            // Without meta-data, appKey stays null and channel falls back to official. The same
            // channel fallback applies when the package lookup fails, though that path leaves
            // appKey as it was.
            channel = app.metaData != null ? app.metaData.getString("UMENG_CHANNEL", "official") : "official";
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
            version1 = "";
            channel = "official";
        }
        brand = Build.BRAND;
        model = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
        imei = DeviceInfo.getInstance().getDeviceId();
        environment = BuildFlags.isReleaseBuild() ? "release" : "debug";
        serverUrl = AppDataStore.getInstance().getSystemInfo();
        // locale must be set before loadLocale, which builds language from it.
        locale = LocaleUtils.getCurrentLocale();
        language = loadLocale();
        retryCount = 3;
        cacheDays = 7;
    }

    private String loadLocale() {
        return LocaleUtils.getLanguageTag(locale);
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * "zh-hans" or "zh-hant", the script the app shows.
     */
    public String getLocaleTag() {
        return LocaleUtils.getChineseScriptCode();
    }

    @Override
    public String toString() {
        return "Config{" + "environment=" + environment + ", serverUrl=" + serverUrl + ", locale=" + locale + ", retryCount=" + retryCount + ", cacheDays=" + cacheDays + '}';
    }
}
