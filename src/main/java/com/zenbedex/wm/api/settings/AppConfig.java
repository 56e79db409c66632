/*
 * Process-wide holder of the server config, grouping four settings sections: links, phone numbers,
 * terms and research tabs. getInstance builds one shared instance under a class lock with a double
 * check, parsing the secure preference serverConfigV2 as JSON, and returns that same object on
 * later calls. Each section getter swaps a null section for a new empty one and keeps it, so these
 * getters never return null.
 */
package com.zenbedex.wm.api.settings;

import android.text.TextUtils;

import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.wrapper.util.JsonUtils;

public class AppConfig implements JsonSerializable {

    /**
     * Volatile, so a thread that passes the first unlocked null check sees a fully constructed
     * instance.
     */
    private static transient volatile AppConfig instance;

    private UrlsSettings urlConfig;
    private TelsSettings telConfig;
    private TermsSettings agreementConfig;
    private ResearchTabsSettings researchTabConfig;

    static {
        fixHelper.fixfunc(new int[]{14550, 14551, 14552, 14553, 14554});
    }

    private AppConfig() {
    }

    // Restores the stored server config, or starts with an empty one when none is stored.
    public static AppConfig getInstance() {
        if (instance == null) {
            synchronized (AppConfig.class) {
                // Checked again under the lock because another thread may have set the instance
                // while this one waited.
                if (instance == null) {
                    String s = PreferenceUtil.getSecureString("serverConfigV2");
                    if (!TextUtils.isEmpty(s)) {
                        instance = (AppConfig) JsonUtils.fromJson(s, AppConfig.class);
                    } else {
                        // A missing or empty preference gives a config whose four sections are
                        // made empty on first use.
                        instance = new AppConfig();
                    }
                }
            }
        }
        return instance;
    }

    public ResearchTabsSettings getResearchTabConfig() {
        if (researchTabConfig == null) {
            researchTabConfig = new ResearchTabsSettings();
        }
        return researchTabConfig;
    }

    public UrlsSettings getUrlConfig() {
        if (urlConfig == null) {
            urlConfig = new UrlsSettings();
        }
        return urlConfig;
    }

    public TelsSettings getTelConfig() {
        if (telConfig == null) {
            telConfig = new TelsSettings();
        }
        return telConfig;
    }

    public TermsSettings getAgreementConfig() {
        if (agreementConfig == null) {
            agreementConfig = new TermsSettings();
        }
        return agreementConfig;
    }

}
