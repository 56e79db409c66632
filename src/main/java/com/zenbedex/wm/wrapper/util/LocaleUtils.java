/*
 * Chooses between simplified and traditional Chinese for the app. getDesiredLocale reads the saved
 * choice, falls back to the system locale, and always lands on SIMPLIFIED or TRADITIONAL.
 * updateLanguage applies that choice to the given context's resources and the JVM default, caches
 * it in customLocale, and posts LanguageChangedEvent when the cached value changes.
 * getCurrentLocale and getChineseScriptCode read the cache and fill it on first use.
 */
package com.zenbedex.wm.wrapper.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.zenbedex.base.EventBus;
import com.zenbedex.wm.b.bean.LanguageChangedEvent;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.util.Locale;

public class LocaleUtils {

    /**
     * Only updateLanguage and the first getCurrentLocale call set this cache. A value stored by
     * saveLanguage therefore shows up in getCurrentLocale only after updateLanguage runs.
     */
    private static Locale customLocale;

    /**
     * Both constants are built once. Because getDesiredLocale returns these same objects,
     * updateLanguage can compare them by reference.
     */
    public static final Locale SIMPLIFIED = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
            Locale.forLanguageTag("zh-Hans-CN") : Locale.SIMPLIFIED_CHINESE;
    public static final Locale TRADITIONAL = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
            Locale.forLanguageTag("zh-Hant-HK") : new Locale("zh", "HK");

    /**
     * Includes the script only from Android N: zh-Hant-HK gives "zh-Hant-HK" there, while older
     * versions always give language-country, such as "zh-HK". A locale with no country ends in
     * "-".
     */
    public static String getLanguageTag(Locale locale) {
        String languageTag = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String region = locale.getScript();
            if (TextUtils.isEmpty(region)) {
                languageTag = locale.getLanguage() + "-" + locale.getCountry();
            } else {
                languageTag = locale.getLanguage() + "-" + locale.getScript() + "-" + locale.getCountry();
            }
        } else {
            languageTag = locale.getLanguage() + "-" + locale.getCountry();
        }
        return languageTag;
    }

    public static Locale getCurrentLocale() {
        if (customLocale == null) {
            customLocale = getDesiredLocale();
        }
        return customLocale;
    }

    /**
     * Below N only the single configuration.locale exists; from N the first locale of the priority
     * list is taken.
     */
    private static Locale getLocaleFromConfig(Configuration configuration) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return configuration.getLocales().get(0);
        } else {
            return configuration.locale;
        }
    }

    /**
     * getDesiredLocale recognizes "simplified" and "traditional"; any other stored value follows
     * the system locale.
     */
    public static void saveLanguage(Context context, String language) {
        PreferenceUtil.putSecureString("customLanguage", language);
    }

    /**
     * Changes the JVM default as well as this context's resource configuration, so later lookups
     * through these resources use the new locale.
     */
    private static void applyLocale(Context context, Locale locale) {
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    public static boolean updateLanguage(Context context) {
        Locale sysLocale = getSystemLocale();
        Locale appLocale = getAppLocale(context);
        Locale desiredLocale = getDesiredLocale();
        LogFacade.getLogger(0).log("Language system:%s; current:%s; desired:%s",
                getLanguageTag(sysLocale), getLanguageTag(appLocale), getLanguageTag(desiredLocale));
        boolean needRestart = false;
        // Locale.equals compares language, script, country and variant. On N and later, an app
        // locale of zh-CN therefore differs from SIMPLIFIED (zh-Hans-CN) and is reset.
        if (!appLocale.equals(desiredLocale)) {
            LogFacade.getLogger(0).log("Language start reset");
            needRestart = true;
            applyLocale(context, desiredLocale);
        }
        // Reference comparison works because desiredLocale is always one of the two constants. The
        // event fires whenever the cache differs, including when nothing was cached yet.
        if (customLocale != desiredLocale) {
            customLocale = desiredLocale;
            EventBus.getInstance().post(LanguageChangedEvent.INSTANCE);
        }
        return needRestart;
    }

    public static String getChineseScriptCode() {
        // Any locale other than SIMPLIFIED gives "zh-hant".
        return getCurrentLocale().equals(SIMPLIFIED) ? "zh-hans" : "zh-hant";
    }

    private static Locale getAppLocale(Context context) {
        return getLocaleFromConfig(context.getResources().getConfiguration());
    }

    public static Locale getSystemLocale() {
        return getLocaleFromConfig(Resources.getSystem().getConfiguration());
    }

    /**
     * With no saved choice, the default "system" follows the system locale. A tag containing Hans,
     * or exactly zh-CN or zh-SG, gives SIMPLIFIED; every other tag, including Hant tags and
     * non-Chinese ones such as en-US, gives TRADITIONAL.
     */
    private static Locale getDesiredLocale() {
        Locale desiredLocale;
        String customLanguage = PreferenceUtil.getSecureStringOrDefault("customLanguage", "system");
        String languageTag;
        switch (customLanguage) {
            case "simplified" :
                desiredLocale = SIMPLIFIED;
                break;
            case "traditional" :
                desiredLocale = TRADITIONAL;
                break;
            default:
                languageTag = getLanguageTag(getSystemLocale());
                if (languageTag.contains("Hans")) {
                    desiredLocale = SIMPLIFIED;
                } else if (languageTag.contains("Hant")) {
                    desiredLocale = TRADITIONAL;
                } else {
                    switch (languageTag) {
                        case "zh-CN" :
                        case "zh-SG" :
                            desiredLocale = SIMPLIFIED;
                            break;
                        default:
                            desiredLocale = TRADITIONAL;
                    }
                }
                break;
        }
        return desiredLocale;
    }
}
