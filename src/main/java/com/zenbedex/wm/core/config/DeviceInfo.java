package com.zenbedex.wm.core.config;

import android.provider.Settings;

import com.ali.fixHelper;
import com.zenbedex.wm.core.WMApplication;

public class DeviceInfo {

    /**
     * volatile keeps the unlocked first check from returning a partly built instance.
     */
    private static volatile DeviceInfo instance = null;

    private int deviceType;
    private String deviceId;

    // native method bodies are bound at runtime by fixHelper
    static {
        fixHelper.fixfunc(new int[]{6288, 6289, 6290});
    }

    /**
     * Fields are left unset until getDeviceId reads them.
     */
    private DeviceInfo() { }

    public static DeviceInfo getInstance() {
        if (instance == null) {
            synchronized (DeviceInfo.class) {
                if (instance == null) {
                    instance = new DeviceInfo();
                }
            }
        }
        return instance;
    }

    /**
     * The Android id of this device, read on first use; deviceType 1 marks an Android device.
     */
    public String getDeviceId() {
        if (deviceId == null) {
            deviceType = 1;
            deviceId = Settings.Secure.getString(WMApplication.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceId;
    }

    @Override
    public String toString() {
        return "DeviceInfo{" + "deviceType=" + deviceType + ", deviceId=" + deviceId + '}';
    }
}
