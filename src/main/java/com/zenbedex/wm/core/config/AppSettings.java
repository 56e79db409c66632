/*
 * Holds app, device, network and account values as protected fields with a few getters and two
 * toString methods that print every field. Nothing here assigns the fields, so each starts as
 * null, zero or a null array until a subclass writes it. AccountInfo is a nested holder for one
 * user's profile values, and getAccount hands it out.
 */
package com.zenbedex.wm.core.config;

import com.ali.fixHelper;

/**
 * Fields are protected so subclasses such as Config read them directly. Config.refresh fills
 * them.
 */
public class AppSettings {

    protected String appKey;
    protected String token;
    /**
     * timestamp is the only primitive field here, so it reads 0 rather than null before it is set.
     */
    protected long timestamp;
    protected String nonce;
    protected String version;
    protected String version1;
    protected String packageName;
    protected String channel;
    protected String host;
    protected String uid;
    protected String imei;
    protected String sessionId;
    protected String brand;
    protected String model;
    protected String apiUrl;
    protected String baseUrl;
    protected String sign;
    protected String secret;
    protected String[] hosts;
    protected String[] ips;
    protected String[] urls;
    protected AccountInfo account;
    protected String osVersion;
    protected String language;

    // native method bodies are bound at runtime by fixHelper
    static {
        fixHelper.fixfunc(new int[]{6389, 6390, 6391, 6392, 6393, 6394});
    }

    public String getAppKey() {
        return appKey;
    }

    /**
     * Read-only from outside, since only getters for userId and nickname and a toString are shown.
     * Its level and gender default to 0.
     */
    public static class AccountInfo {

        private String nickname;
        private int level;
        private String city;
        private String birthday;
        private String avatarUrl;
        private String userId;
        private int gender;

        static {
            fixHelper.fixfunc(new int[]{3611, 3612, 3613, 3614});
        }

        @Override
        public String toString() {
            return "AccountInfo{" + "nickname=" + nickname + ", level=" + level + ", city=" + city + ", birthday=" + birthday + ", avatarUrl=" + avatarUrl + ", userId=" + userId + ", gender=" + gender + '}';
        }

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }
    }

    @Override
    public String toString() {
        // Arrays.toString prints each array's elements, or null if the array is unset. account
        // goes through AccountInfo.toString, and any other null field prints as the text null
        // rather than failing.
        return "AppSettings{" + "appKey=" + appKey + ", token=" + token + ", timestamp=" + timestamp + ", nonce=" + nonce + ", version=" + version + ", version1=" + version1 + ", packageName=" + packageName + ", channel=" + channel + ", host=" + host + ", uid=" + uid + ", imei=" + imei + ", sessionId=" + sessionId + ", brand=" + brand + ", model=" + model + ", apiUrl=" + apiUrl + ", baseUrl=" + baseUrl + ", sign=" + sign + ", secret=" + secret + ", hosts=" + java.util.Arrays.toString(hosts) + ", ips=" + java.util.Arrays.toString(ips) + ", urls=" + java.util.Arrays.toString(urls) + ", account=" + account + ", osVersion=" + osVersion + ", language=" + language + '}';
    }

    public String getChannel() {
        return channel;
    }

    public String getVersion() {
        return version;
    }

    public AccountInfo getAccount() {
        return account;
    }
}
