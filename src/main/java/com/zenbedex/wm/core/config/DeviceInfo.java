package com.zenbedex.wm.core.config;

import com.ali.fixHelper;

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
     * Fields are left unset, and only the native methods fill or read them.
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

    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String toString() {
        return "DeviceInfo{" + "deviceType=" + deviceType + ", deviceId=" + deviceId + '}';
    }
}
