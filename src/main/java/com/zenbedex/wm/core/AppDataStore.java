package com.zenbedex.wm.core;

import android.text.TextUtils;

import com.ali.fixHelper;
import com.zenbedex.wm.api.model.AppInfoResponse;
import com.zenbedex.wm.wrapper.util.JsonUtils;

import java.util.List;

/**
 * Lazy singleton. instance is volatile so that, under double-checked locking, no thread can see a
 * partly built object.
 */
public class AppDataStore {

    private static volatile AppDataStore instance;

    public static AppDataStore getInstance() {
        if (instance == null) {
            synchronized (AppDataStore.class) {
                if (instance == null) {
                    instance = new AppDataStore();
                }
            }
        }
        return instance;
    }

    private AppInfoResponse.AppInfoData data;

    private long lastUpdated;

    private String appId;

    private String sessionKey;

    static {
        fixHelper.fixfunc(new int[]{18600, 18601, 18602, 18603, 18604, 18605, 18606, 18607, 18608, 18609, 18610, 18611,
                18612, 18613, 18614, 18615, 18616, 18617, 18618, 18619, 18620, 18621, 18622, 18623, 18624, 18625, 18626,
                18627});
    }

    private AppDataStore() {
    }

    public void setData(AppInfoResponse.AppInfoData data) {
        this.data = data;
    }

    private static void saveData(AppInfoResponse.AppInfoData data) {
        // Stored under "appApDataV2" in secure prefs. loadData reads the same key, so change both
        // together.
        PreferenceUtil.putSecureString("appApDataV2", JsonUtils.toJson(data));
    }

    private static AppInfoResponse.AppInfoData loadData() {
        AppInfoResponse.AppInfoData data = new AppInfoResponse.AppInfoData();
        // getSecureString returns "" when the key is missing, never null.
        String json = PreferenceUtil.getSecureString("appApDataV2");
        // If nothing has been stored yet, the caller gets a fresh, empty AppInfoData instead of
        // null.
        return !TextUtils.isEmpty(json) ? (AppInfoResponse.AppInfoData) JsonUtils.fromJson(json, AppInfoResponse.AppInfoData.class) : data;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public AppInfoResponse.AppInfoData getData() {
        return data;
    }

    public native String getDeviceId();

    public native String getAppVersion();

    public native String getPlatform();

    public native String getChannel();

    public native String getUserAgent();

    public native String getLocale();

    public native String getSystemInfo();

    public native String getOsVersion();

    public native String getModel();

    public native String getToken();

    public String getSessionKey() {
        return sessionKey;
    }

    private native String buildKey(List<String> elements, String token);

    private native String hashValue(String s);

    private native String readDeviceId();

    private native String readAppVersion();

    private native int readPlatform();

    private native String readChannel();

    private native String readUserAgent();

    private native String readLocale();

    private native String readSystemInfo();

    private native String readOsVersion();

    private native String readModel();

    public native String getRegion();

}
