/*
 * Request body describing this device: setters return this so a caller can chain deviceId,
 * deviceToken, lang and the platform code, while uin and productId have no setter and stay null on
 * an instance built through this class.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.JsonSerializable;

public class DeviceInfoRequest implements JsonSerializable {

    private String uin;
    private String productId;
    /**
     * Defaults to "2" until setCPlatform replaces it; passing null there overwrites the default
     * with null rather than keeping it.
     */
    private String c_platform = "2";
    private String deviceId;
    private String deviceToken;
    private String lang;

    public DeviceInfoRequest setCPlatform(String platform) {
        this.c_platform = platform;
        return this;
    }

    public DeviceInfoRequest setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public DeviceInfoRequest setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
        return this;
    }

    public DeviceInfoRequest setLang(String lang) {
        this.lang = lang;
        return this;
    }

    @Override
    public String toString() {
        return "DeviceInfoRequest{" +
                "uin='" + uin + '\'' +
                ", productId='" + productId + '\'' +
                ", c_platform='" + c_platform + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceToken='" + deviceToken + '\'' +
                ", lang='" + lang + '\'' +
                '}';
    }
}
