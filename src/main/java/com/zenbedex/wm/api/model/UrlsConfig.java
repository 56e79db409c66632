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
    /**
     * iOSRankUrl carries no annotation, while androidRankUrl and fxUrl map to keys that start with
     * a capital letter.
     */
    private String iOSRankUrl;

    @com.a.b.a.c_2(a = "AndroidRankUrl")
    private String androidRankUrl;

    @com.a.b.a.c_2(a = "FxUrl")
    private String fxUrl;

    /**
     * The key spells openaccount in lower case, unlike the field name.
     */
    @com.a.b.a.c_2(a = "openaccountAgreement")
    private String openAccountAgreement;

    private String openAccountUrl;

    static {
        fixHelper.fixfunc(new int[]{13803, 13804, 13805, 13806, 13807, 13808, 13809, 13810, 13811, 13812, 13813, 13814});
    }

    public native String getAndroidRankUrl();

    public native String getArticleUrl();

    public native String getFxUrl();

    public native String getHomeHelpUrl();

    public native String getIOSRankUrl();

    public native String getMoneyInUrl();

    public native String getMoneyOutUrl();

    public native String getOpenAccountAgreement();

    public native String getOpenAccountUrl();

    public native String getPrivacy();

    public native String getServiceAgreement();

    public native String getTradeAgreement();
}
