/*
 * Process-wide registry of four collaborators kept in static fields, set through named setters or
 * the overloaded setComponent and read through static getters. The single instance also serves as
 * a ClientProvider and CookieManagerSource by forwarding to whatever session and webConfig
 * currently hold, so those must be registered before it is used.
 */
package com.zenbedex.wm.core.session;

import android.webkit.CookieManager;

import com.zenbedex.wm.network.ClientProvider;
import com.zenbedex.wm.network.CookieManagerSource;
import com.zenbedex.wm.network.PreferencesProvider;
import com.zenbedex.wm.network.SessionPreferencesProvider;

/**
 * 全局组件持有者
 */
public class ComponentHolder implements ClientProvider, CookieManagerSource {
    /**
     * All four fields start null; each getter returns null until its setter or the matching
     * setComponent overload has run.
     */
    private static ClientProvider session;
    private static PreferencesProvider appInfo;
    private static SessionPreferencesProvider config;
    private static CookieManagerSource webConfig;

    public static ClientProvider getSession() {
        return session;
    }

    public static void setWebConfig(CookieManagerSource webConfig) {
        ComponentHolder.webConfig = webConfig;
    }

    public static void setSession(ClientProvider session) {
        ComponentHolder.session = session;
    }

    public static void setAppInfo(PreferencesProvider appInfo) {
        ComponentHolder.appInfo = appInfo;
    }

    public static void setConfig(SessionPreferencesProvider config) {
        ComponentHolder.config = config;
    }

    public static PreferencesProvider getAppInfo() {
        return appInfo;
    }

    public static SessionPreferencesProvider getConfig() {
        return config;
    }

    public static CookieManagerSource getWebConfig() {
        return webConfig;
    }

    /**
     * The one holder instance: it hands the registered Gson client and cookie manager on to
     * whoever takes it as a ClientProvider or CookieManagerSource.
     */
    private static final ComponentHolder instance = new ComponentHolder();

    public static ComponentHolder getInstance() {
        return instance;
    }

    @Override
    public com.a.b.f_2 getClient() {
        // Forwards to the registered ClientProvider; throws NullPointerException if none has been
        // set.
        return session.getClient();
    }

    @Override
    public CookieManager getCookieManager() {
        // Same forwarding for the CookieManagerSource, which stays null until setWebConfig or
        // setComponent runs.
        return webConfig.getCookieManager();
    }

    /**
     * The overload is chosen by the argument's static type. An object that implements two of these
     * interfaces, such as this class itself, makes the call ambiguous and must be cast.
     */
    public static void setComponent(ClientProvider component) {
        setSession(component);
    }

    public static void setComponent(PreferencesProvider component) {
        setAppInfo(component);
    }

    public static void setComponent(SessionPreferencesProvider component) {
        setConfig(component);
    }

    public static void setComponent(CookieManagerSource component) {
        setWebConfig(component);
    }

    public static PreferencesProvider getPreferencesComponent() {
        return appInfo;
    }

    public static SessionPreferencesProvider getSessionPreferencesComponent() {
        return config;
    }
}
