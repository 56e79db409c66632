/*
 * Mutable settings holder for two links, platform terms and privacy policy. Each setter returns
 * this so calls can chain, e.g. new
 * TermsSettings().setPlatformTermsUrl(a).setServicePrivacyUrl(b). Both fields stay null until set,
 * including in the empty section AppConfig creates.
 */
package com.zenbedex.wm.api.settings;

import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;

public class TermsSettings implements JsonSerializable {

    private String platformTermsUrl;
    private String servicePrivacyUrl;

    static {
        fixHelper.fixfunc(new int[]{14752, 14753, 14754, 14755, 14756});
    }

    public TermsSettings() {
    }

    public TermsSettings setPlatformTermsUrl(String platformTermsUrl) {
        this.platformTermsUrl = platformTermsUrl;
        return this;
    }

    public String getPlatformTermsUrl() {
        return platformTermsUrl;
    }

    public TermsSettings setServicePrivacyUrl(String servicePrivacyUrl) {
        this.servicePrivacyUrl = servicePrivacyUrl;
        return this;
    }

    public String getServicePrivacyUrl() {
        return servicePrivacyUrl;
    }
}
