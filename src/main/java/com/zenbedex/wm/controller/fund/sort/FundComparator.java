/*
 * Orders FundSummaryDetail entries by a text field chosen through the sort key passed to the
 * constructor.
 */
package com.zenbedex.wm.controller.fund.sort;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.model.list.FundSummaryDetail;

import java.util.Comparator;

/**
 * description: 自定义比较器
 */
public class FundComparator implements Comparator {

    /**
     * "subtitle" sorts by subtitle, "remark" by remark, anything else by name.
     */
    private String sortKey;

    static {
        fixHelper.fixfunc(new int[]{4830, 4831, 4832});
    }

    public FundComparator(String sort) {
        sortKey = sort;
    }

    @Override
    public int compare(Object o1, Object o2) {
        // An argument that is not a FundSummaryDetail throws ClassCastException here.
        return compareFunds((FundSummaryDetail) o1, (FundSummaryDetail) o2);
    }

    /**
     * The "all" entry (id -1) first; then by the sort key's section letter, "#" (no letter)
     * last; then by the key's text, ignoring case.
     */
    public int compareFunds(FundSummaryDetail c0, FundSummaryDetail c1) {
        // The remark test applies whatever the sort key is: remarks "-1" and "5" compare as -1.
        boolean all0 = "-1".equals(c0.getRemark());
        boolean all1 = "-1".equals(c1.getRemark());
        if (all0 != all1) {
            return all0 ? -1 : 1;
        }
        String key0 = keyOf(c0);
        String key1 = keyOf(c1);
        String section0 = FundIndexer.sectionOf(key0);
        String section1 = FundIndexer.sectionOf(key1);
        // Across sections, FundIndexer.OTHER goes after every other section, and the rest compare
        // as strings.
        if (!section0.equals(section1)) {
            if (FundIndexer.OTHER.equals(section0)) {
                return 1;
            }
            if (FundIndexer.OTHER.equals(section1)) {
                return -1;
            }
            return section0.compareTo(section1);
        }
        // Within one section, "beta" against "Alpha" gives a positive result, so "Alpha" comes
        // first.
        return key0.compareToIgnoreCase(key1);
    }

    private String keyOf(FundSummaryDetail detail) {
        String key = "subtitle".equals(sortKey) ? detail.getSubtitle() : "remark".equals(sortKey) ? detail.getRemark() : detail.getName();
        // A missing field counts as the empty string, so null never reaches sectionOf or the
        // comparison.
        return key == null ? "" : key;
    }

}
