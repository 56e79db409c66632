/*
 * Config model with two link strings, the platform terms and the privacy policy. TermsSettings
 * keeps the same two fields with setters, while this class has getters only.
 */
package com.zenbedex.wm.api.model;

import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;

public class TermsConfig implements JsonSerializable {

    @com.a.b.a.c_2(a = "platformTermsAndConditions")
    private String platformTermsUrl;

    @com.a.b.a.c_2(a = "platformTermsAndConditionsPrivatePolicy")
    private String servicePrivacyUrl;

    static {
        fixHelper.fixfunc(new int[]{13632, 13633});
    }

    public String getPlatformTermsUrl() {
        return platformTermsUrl;
    }

    public String getServicePrivacyUrl() {
        return servicePrivacyUrl;
    }
}
