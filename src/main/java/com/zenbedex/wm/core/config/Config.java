package com.zenbedex.wm.core.config;

import com.ali.fixHelper;

import java.util.Locale;

public class Config extends AppSettings {

    /**
     * volatile lets other threads see a fully built Config after the unlocked null check.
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
     * The static initializer has already run before any constructor, so the native refresh is
     * bound here. The instance is filled in before it is published.
     */
    private Config() {
        refresh();
    }

    public static Config getInstance() {
        if (instance == null) {
            synchronized (Config.class) {
                if (instance == null) {
                    instance = new Config();
                }
            }
        }
        return instance;
    }

    public native void reset();

    public native void refresh();

    private native String loadLocale();

    public String getServerUrl() {
        return serverUrl;
    }

    public String getEnvironment() {
        return environment;
    }

    public native String getLanguage();

    public native String getLocaleTag();

    @Override
    public String toString() {
        return "Config{" + "environment=" + environment + ", serverUrl=" + serverUrl + ", locale=" + locale + ", retryCount=" + retryCount + ", cacheDays=" + cacheDays + '}';
    }
}
