/*
 * Response model for the app config request. ConfigData groups four sections, each a separate
 * model class: links, research tabs, service phone numbers and terms. A section stays null when
 * the response lacks it. Each field carries an annotation whose value differs from the field name
 * in three of the four cases, so renaming a field here leaves that value unchanged.
 */
package com.zenbedex.wm.api.model;

import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

/**
 * response body
 */
public class ConfigResponse extends BaseResponse {

    public static class ConfigData implements JsonSerializable {
        /**
         * The fields are package-private and have no setters, so only same-package code or
         * deserialization fills them.
         */
        @com.a.b.a.c_2(a = "urls")
        UrlsConfig urls;

        @com.a.b.a.c_2(a = "research")
        ResearchTabsConfig researchTabs;

        @com.a.b.a.c_2(a = "serviceTel")
        TelsConfig tels;

        @com.a.b.a.c_2(a = "terms")
        TermsConfig agreement;

        static {
            fixHelper.fixfunc(new int[]{3482, 3483, 3484, 3485, 3486});
        }

        public UrlsConfig getUrls() {
            return urls;
        }

        public ResearchTabsConfig getResearchTabs() {
            return researchTabs;
        }

        public TelsConfig getTels() {
            return tels;
        }

        public TermsConfig getAgreement() {
            return agreement;
        }

        @Override
        public String toString() {
            return "ConfigData{" + "urls=" + urls + ", researchTabs=" + researchTabs + ", tels=" + tels + ", agreement=" + agreement + '}';
        }
    }

    private ConfigData data;

    static {
        fixHelper.fixfunc(new int[]{13681, 13682, 13683});
    }

    public ConfigResponse() {
    }

    public ConfigData getData() {
        return data;
    }

    @Override
    public String toString() {
        // Omits super.toString(), so only the payload is printed.
        return "ConfigResponse{" + "data=" + data + '}';
    }
}
