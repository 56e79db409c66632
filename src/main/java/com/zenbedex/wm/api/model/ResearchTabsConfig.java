/*
 * Config model for a list of research tabs, each holding a category, a name, a query URL and an
 * int banner flag.
 */
package com.zenbedex.wm.api.model;

import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class ResearchTabsConfig implements JsonSerializable {

    public static class ResearchTab implements JsonSerializable {

        private String category;

        @com.a.b.a.c_2(a = "url")
        private String queryUrl;

        private String name;

        private int needBanner;

        static {
            fixHelper.fixfunc(new int[]{17730, 17731, 17732, 17733, 17734});
        }

        public ResearchTab() {
        }

        /**
         * Any nonzero value counts as true, so 1 or 2 both give true and only 0 gives false.
         */
        public boolean isNeedBanner() {
            return needBanner != 0;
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

    /**
     * Null when absent; ResearchTabsSettings.setTabs turns a null list into an empty one.
     */
    private List<ResearchTab> tabs;

    static {
        fixHelper.fixfunc(new int[]{13642, 1});
    }

    public List<ResearchTab> getTabs() {
        return tabs;
    }
}
