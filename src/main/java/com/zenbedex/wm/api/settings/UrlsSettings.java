/*
 * Mutable settings holder for the twelve config links. Setters each return this so calls can
 * chain, and values are read either through getters or by field name through findUrl. findUrl maps
 * twelve exact, case-sensitive key strings to the field of the same name and returns null for any
 * other key. As a result, callers cannot tell an unknown key from a link that was never set.
 */
package com.zenbedex.wm.api.settings;

import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;

public class UrlsSettings implements JsonSerializable {


    /**
     * All twelve fields start null, so the empty section made by AppConfig.getUrlConfig gives null
     * for every link until setters run.
     */
    private String tradeAgreement;
    private String privacy;
    private String serviceAgreement;
    private String articleUrl;
    private String moneyInUrl;
    private String moneyOutUrl;
    private String homeHelpUrl;
    private String iOSRankUrl;
    private String androidRankUrl;
    private String fxUrl;
    private String openAccountAgreement;
    private String openAccountUrl;

    static {
        fixHelper.fixfunc(new int[]{14615, 14616, 14617, 14618, 14619, 14620, 14621, 14622, 14623, 14624, 14625, 14626,
                14627, 14628, 14629, 14630, 14631, 14632, 14633});
    }

    public UrlsSettings() {
    }

    /**
     * Setters store the value as given, null or empty included, e.g. new
     * UrlsSettings().setFxUrl(a).setArticleUrl(b) fills two fields and leaves ten null.
     */
    public UrlsSettings setAndroidRankUrl(String androidRankUrl) {
        this.androidRankUrl = androidRankUrl;
        return this;
    }

    public String getAndroidRankUrl() {
        return androidRankUrl;
    }

    public UrlsSettings setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
        return this;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public UrlsSettings setFxUrl(String fxUrl) {
        this.fxUrl = fxUrl;
        return this;
    }

    public String getFxUrl() {
        return fxUrl;
    }

    public UrlsSettings setHomeHelpUrl(String homeHelpUrl) {
        this.homeHelpUrl = homeHelpUrl;
        return this;
    }

    public String getHomeHelpUrl() {
        return homeHelpUrl;
    }

    /**
     * The field keeps its lowercase leading i, so the matching findUrl key is "iOSRankUrl".
     */
    public UrlsSettings setIOSRankUrl(String iOSRankUrl) {
        this.iOSRankUrl = iOSRankUrl;
        return this;
    }

    public String getIOSRankUrl() {
        return iOSRankUrl;
    }

    /**
     * The fields moneyInUrl, moneyOutUrl, openAccountAgreement, privacy, serviceAgreement and
     * tradeAgreement have setters but no getters in this class; findUrl reads them.
     */
    public UrlsSettings setMoneyInUrl(String moneyInUrl) {
        this.moneyInUrl = moneyInUrl;
        return this;
    }

    public UrlsSettings setOpenAccountAgreement(String openAccountAgreement) {
        this.openAccountAgreement = openAccountAgreement;
        return this;
    }

    public UrlsSettings setMoneyOutUrl(String moneyOutUrl) {
        this.moneyOutUrl = moneyOutUrl;
        return this;
    }

    public UrlsSettings setOpenAccountUrl(String openAccountUrl) {
        this.openAccountUrl = openAccountUrl;
        return this;
    }

    public String getMoneyInUrl() {
        return moneyInUrl;
    }

    public String getMoneyOutUrl() {
        return moneyOutUrl;
    }

    public String getOpenAccountUrl() {
        return openAccountUrl;
    }

    public UrlsSettings setPrivacy(String privacy) {
        this.privacy = privacy;
        return this;
    }

    public UrlsSettings setServiceAgreement(String serviceAgreement) {
        this.serviceAgreement = serviceAgreement;
        return this;
    }

    public UrlsSettings setTradeAgreement(String tradeAgreement) {
        this.tradeAgreement = tradeAgreement;
        return this;
    }

    /**
     * This is a string switch, which calls key.hashCode() first, so a null key throws
     * NullPointerException instead of reaching default. Example: findUrl("fxUrl") returns the
     * fxUrl field, and findUrl("androidRankUrl") returns androidRankUrl.
     */
    public String findUrl(String key) {
        switch (key) {
            // Each case string must equal the field name exactly. A new field needs its own case
            // here too, or findUrl returns null for it.
            case "tradeAgreement":
                return tradeAgreement;
            case "privacy":
                return privacy;
            case "serviceAgreement":
                return serviceAgreement;
            case "articleUrl":
                return articleUrl;
            case "moneyInUrl":
                return moneyInUrl;
            case "moneyOutUrl":
                return moneyOutUrl;
            case "homeHelpUrl":
                return homeHelpUrl;
            case "iOSRankUrl":
                return iOSRankUrl;
            case "androidRankUrl":
                return androidRankUrl;
            case "fxUrl":
                return fxUrl;
            case "openAccountAgreement":
                return openAccountAgreement;
            case "openAccountUrl":
                return openAccountUrl;
            // Also reached for the same names in another case or with extra spaces, e.g. "FxUrl",
            // the annotated name in UrlsConfig, or "fxUrl " both return null.
            default:
                return null;
        }
    }
}
