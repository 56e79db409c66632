package com.zenbedex.wm.core;

import android.net.Uri;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.api.model.AppInfoResponse;
import com.zenbedex.wm.api.settings.AppConfig;
import com.zenbedex.wm.api.settings.UrlsSettings;
import com.zenbedex.wm.constant.ServerUrls;
import com.zenbedex.wm.wrapper.util.JsonUtils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.UUID;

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

    /**
     * The host setting: when the system property wm.server holds a base URL (for example
     * http://127.0.0.1:8080, the backend stand-in), every host below and every Retrofit base URL
     * is that URL. Unset or empty, hosts come from the stored access points, else from the
     * ServerUrls row of the selected environment.
     */
    public static final String SERVER_PROPERTY = "wm.server";

    public static String getServerOverride() {
        String server = System.getProperty(SERVER_PROPERTY);
        return TextUtils.isEmpty(server) ? null : server;
    }

    /**
     * The base URL a client for url uses: the host setting when set, else url itself; always
     * ending in "/" as Retrofit requires.
     */
    public static String resolveHost(String url) {
        String server = getServerOverride();
        String host = server != null ? server : url;
        return host.endsWith("/") ? host : host + "/";
    }

    /**
     * Column of each service in a ServerUrls.hostUrls row.
     */
    private static final int SSO = 0;
    private static final int OSS = 1;
    private static final int APPLOG = 2;
    private static final int UC = 3;
    private static final int CMS = 4;
    private static final int WMAPI = 5;
    private static final int WEB = 6;

    /**
     * Secure preference holding the ServerUrls row (environment) used when no access point is
     * stored; the last row, the production hosts, by default.
     */
    private static final String ENVIRONMENT_KEY = "serverEnvironment";

    /**
     * One host of a service: the host setting, else one of the stored access points picked by
     * this install's token (so an install keeps to the same access point), else the
     * environment's host from ServerUrls.
     */
    private String pickHost(int column) {
        String server = getServerOverride();
        if (server != null) {
            return server;
        }
        List<String> hosts = hostsOf(getData(), column);
        if (hosts != null && !hosts.isEmpty()) {
            return buildKey(hosts, getToken());
        }
        return ServerUrls.hostUrls[readPlatform()][column];
    }

    /**
     * The stored access points of the service in a ServerUrls column.
     */
    private static List<String> hostsOf(AppInfoResponse.AppInfoData data, int column) {
        switch (column) {
            case SSO:
                return data.getSso();
            case OSS:
                return data.getOss();
            case APPLOG:
                return data.getApplog();
            case UC:
                return data.getUc();
            case CMS:
                return data.getCms();
            case WMAPI:
                return data.getWmapi();
            default:
                return data.getWeb();
        }
    }

    /**
     * Same as setData; the access-point probe of the debug screen stores its result this way.
     */
    public void save(AppInfoResponse.AppInfoData data) {
        setData(data);
    }

    /**
     * H5 pages for deposit, currency exchange and withdrawal, from the server config.
     */
    public String getDepositUrl() {
        return getUrls().findUrl("moneyInUrl");
    }

    public String getExchangeUrl() {
        return getUrls().findUrl("fxUrl");
    }

    public String getWithdrawUrl() {
        return getUrls().findUrl("moneyOutUrl");
    }

    private static UrlsSettings getUrls() {
        return AppConfig.getInstance().getUrlConfig();
    }

    /**
     * Stores new access points, persists them and rebuilds the API clients on the new hosts.
     */
    public void setData(AppInfoResponse.AppInfoData data) {
        this.data = data;
        this.lastUpdated = System.currentTimeMillis();
        saveData(data);
        com.zenbedex.wm.api.ApiClient.reloadAll();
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

    /**
     * When setData last stored access points (epoch milliseconds), 0 when not yet in this run.
     */
    public long getLastUpdated() {
        return lastUpdated;
    }

    public AppInfoResponse.AppInfoData getData() {
        if (data == null) {
            data = loadData();
        }
        return data;
    }

    /**
     * Host name of the sso service, which identifies the environment.
     */
    public String getDeviceId() {
        return readDeviceId();
    }

    /**
     * Base URL of the sso service (login, logout, session).
     */
    public String getAppVersion() {
        return readAppVersion();
    }

    /**
     * Base URL of the oss service (file uploads).
     */
    public String getPlatform() {
        return pickHost(OSS);
    }

    /**
     * Base URL of the applog service.
     */
    public String getChannel() {
        return readChannel();
    }

    /**
     * Base URL of the cms service (config, upgrade, banners, recommendations).
     */
    public String getUserAgent() {
        return readUserAgent();
    }

    /**
     * Base URL of the uc service (users, profiles, watchlists, applications).
     */
    public String getLocale() {
        return readLocale();
    }

    /**
     * Base URL of the wmapi service (securities, models, portfolios, trades).
     */
    public String getSystemInfo() {
        return readSystemInfo();
    }

    /**
     * Base URL of the web (H5) pages.
     */
    public String getOsVersion() {
        return readOsVersion();
    }

    /**
     * Host name of the web pages, the domain their cookies belong to.
     */
    public String getModel() {
        return readModel();
    }

    /**
     * A random id made once per install; it picks this install's access point.
     */
    public String getToken() {
        if (TextUtils.isEmpty(appId)) {
            appId = PreferenceUtil.getSecureString("appId");
            if (TextUtils.isEmpty(appId)) {
                appId = UUID.randomUUID().toString();
                PreferenceUtil.putSecureString("appId", appId);
            }
        }
        return appId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    /**
     * The element the token's hash falls on, so the same token always picks the same element.
     */
    private String buildKey(List<String> elements, String token) {
        int index = new BigInteger(hashValue(token), 16).mod(BigInteger.valueOf(elements.size())).intValue();
        return elements.get(index);
    }

    /**
     * MD5 of s as hex.
     */
    private String hashValue(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return StringUtil.toHex(digest.digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            return Integer.toHexString(s.hashCode() & 0x7fffffff);
        }
    }

    private String readDeviceId() {
        return Uri.parse(readAppVersion()).getHost();
    }

    private String readAppVersion() {
        return pickHost(SSO);
    }

    /**
     * The selected ServerUrls row; an index outside the table selects the last row.
     */
    private int readPlatform() {
        int last = ServerUrls.hostUrls.length - 1;
        int index = PreferenceUtil.getSecureInt(ENVIRONMENT_KEY, last);
        return index >= 0 && index <= last ? index : last;
    }

    private String readChannel() {
        return pickHost(APPLOG);
    }

    private String readUserAgent() {
        return pickHost(CMS);
    }

    private String readLocale() {
        return pickHost(UC);
    }

    private String readSystemInfo() {
        return pickHost(WMAPI);
    }

    private String readOsVersion() {
        return pickHost(WEB);
    }

    private String readModel() {
        return Uri.parse(readOsVersion()).getHost();
    }

    /**
     * Tag of the stored access points (their region), null when none is stored.
     */
    public String getRegion() {
        return getData().getTag();
    }

}
