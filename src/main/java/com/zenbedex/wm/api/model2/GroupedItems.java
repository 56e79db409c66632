/*
 * Turns a list of BannerItem entries into GroupItem rows, one per banner and in the same order,
 * alongside the kind code handed to ErrorResponse.
 */
package com.zenbedex.wm.api.model2;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.response.BannerItem;

import java.util.ArrayList;
import java.util.List;

public class GroupedItems extends ErrorResponse {

    public class GroupItem {

        private String name;
        private String code;
        private String value;

        GroupedItems owner;

        static {
            fixHelper.fixfunc(new int[]{7644, 7645, 7646, 7647});
        }

        /**
         * The fourth argument, the banner's link id, is accepted but not stored.
         */
        GroupItem(String name, String code, String value, String ignored) {

            this.name = name;
            this.code = code;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getValue() {
            return value;
        }
    }

    private List<GroupItem> groups;

    static {
        fixHelper.fixfunc(new int[]{3071, 3072});
    }

    /**
     * foci must not be null, because the loop reads it directly; an empty list yields an empty
     * groups list.
     */
    public GroupedItems(int kind, List<BannerItem> foci) {
        super(kind);
        this.groups = new ArrayList<>();
        for (BannerItem focus : foci) {
            // Each row takes the banner's image URL as its name, the fund id as its code and the
            // jump URL as its value.
            groups.add(new GroupItem(focus.getImageUrl(), focus.getFundId(), focus.getJumpUrl(), focus.getLinkId()));
        }
    }

    public List<GroupItem> getGroups() {
        return groups;
    }
}
