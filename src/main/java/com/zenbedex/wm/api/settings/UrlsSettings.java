package com.zenbedex.wm.api.settings;

import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;

public class UrlsSettings implements JsonSerializable {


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
     * Setters return UrlsSettings, so calls can be chained.
     */
    public native UrlsSettings setAndroidRankUrl(String androidRankUrl);

    public native String getAndroidRankUrl();

    public native UrlsSettings setArticleUrl(String articleUrl);

    public native String getArticleUrl();

    public native UrlsSettings setFxUrl(String fxUrl);

    public native String getFxUrl();

    public native UrlsSettings setHomeHelpUrl(String homeHelpUrl);

    public native String getHomeHelpUrl();

    public native UrlsSettings setIOSRankUrl(String iOSRankUrl);

    public native String getIOSRankUrl();

    /**
     * The fields moneyInUrl, moneyOutUrl, openAccountAgreement, openAccountUrl, privacy,
     * serviceAgreement and tradeAgreement have setters but no getters in this class.
     */
    public native UrlsSettings setMoneyInUrl(String moneyInUrl);

    public native UrlsSettings setOpenAccountAgreement(String openAccountAgreement);

    public native UrlsSettings setMoneyOutUrl(String moneyOutUrl);

    public native UrlsSettings setOpenAccountUrl(String openAccountUrl);

    public native UrlsSettings setPrivacy(String privacy);

    public native UrlsSettings setServiceAgreement(String serviceAgreement);

    public native UrlsSettings setTradeAgreement(String tradeAgreement);

    /**
     * findUrl takes the key name as a string, so a misspelled key is not caught at compile time.
     */
    public native String findUrl(String key);
}
