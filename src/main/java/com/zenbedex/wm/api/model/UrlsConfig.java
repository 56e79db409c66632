/*
 * Config model with twelve link strings covering agreements, funding pages, help, rank pages, FX
 * and account opening, read only through getters. Three fields carry an annotation whose value is
 * not the field name; the rest have none. UrlsSettings keeps the same twelve fields, with setters
 * and a lookup by field name.
 */
package com.zenbedex.wm.api.model;

import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;

public class UrlsConfig implements JsonSerializable {

    private String tradeAgreement;
    private String privacy;
    private String serviceAgreement;
    private String articleUrl;
    private String moneyInUrl;
    private String moneyOutUrl;
    private String homeHelpUrl;
    private String iOSRankUrl;

    /**
     * The annotation value starts with a capital A, unlike the field name.
     */
    @com.a.b.a.c_2(a = "AndroidRankUrl")
    private String androidRankUrl;

    /**
     * Again the annotation value is capitalised while the field is not; findUrl in UrlsSettings
     * uses the lowercase field name.
     */
    @com.a.b.a.c_2(a = "FxUrl")
    private String fxUrl;

    @com.a.b.a.c_2(a = "openaccountAgreement")
    private String openAccountAgreement;

    private String openAccountUrl;

    static {
        fixHelper.fixfunc(new int[]{13803, 13804, 13805, 13806, 13807, 13808, 13809, 13810, 13811, 13812, 13813, 13814});
    }

    public String getAndroidRankUrl() {
        return androidRankUrl;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public String getFxUrl() {
        return fxUrl;
    }

    public String getHomeHelpUrl() {
        return homeHelpUrl;
    }

    public String getIOSRankUrl() {
        return iOSRankUrl;
    }

    public String getMoneyInUrl() {
        return moneyInUrl;
    }

    public String getMoneyOutUrl() {
        return moneyOutUrl;
    }

    public String getOpenAccountAgreement() {
        return openAccountAgreement;
    }

    public String getOpenAccountUrl() {
        return openAccountUrl;
    }

    public String getPrivacy() {
        return privacy;
    }

    public String getServiceAgreement() {
        return serviceAgreement;
    }

    public String getTradeAgreement() {
        return tradeAgreement;
    }
}
