/*
 * Settings copy of the research tabs. setTabs turns each ResearchTab from the config model into a
 * ResearchTabSettings, with its banner flag already converted to a boolean, and getTabs returns
 * the built list. The list is null until setTabs runs, and each call replaces it with a fresh list
 * instead of appending.
 */
package com.zenbedex.wm.api.settings;

import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;
import com.zenbedex.wm.api.model.ResearchTabsConfig.ResearchTab;

import java.util.ArrayList;
import java.util.List;

public class ResearchTabsSettings implements JsonSerializable {

    /**
     * A non-static inner class, so each instance is tied to the ResearchTabsSettings that built
     * it. Its package-private constructor lets outside code read tabs but not create them.
     */
    public class ResearchTabSettings implements JsonSerializable {

        private boolean needBanner;

        private String category;

        private String queryUrl;

        private String name;

        static {
            fixHelper.fixfunc(new int[]{7863, 7864, 7865, 7866, 7867});
        }

        ResearchTabSettings(boolean needBanner, String category, String queryUrl, String name) {
            this.needBanner = needBanner;
            this.category = category;
            this.queryUrl = queryUrl;
            this.name = name;
        }

        public boolean isNeedBanner() {
            return needBanner;
        }

        public String getCategory() {
            return category;
        }

        @Deprecated
        public String getQueryUrl() {
            return queryUrl;
        }

        public String getName() {
            return name;
        }
    }


    private List<ResearchTabSettings> mList;

    static {
        fixHelper.fixfunc(new int[]{14799, 14800, 14801});
    }

    public ResearchTabsSettings() {
    }

    public ResearchTabsSettings setTabs(List<ResearchTab> tabs) {
        mList = new ArrayList<>();
        // A null input yields an empty list rather than null.
        if (tabs != null) {
            for (ResearchTab tab : tabs) {
                mList.add(new ResearchTabSettings(tab.isNeedBanner(), tab.getCategory(), tab.getQueryUrl(), tab.getName()));
            }
        }
        return this;
    }

    public List<ResearchTabSettings> getTabs() {
        return mList;
    }
}
