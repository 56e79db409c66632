package com.zenbedex.wm.controller.fund.sort;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.model.list.FundSummaryDetail;

import java.util.Comparator;

/**
 * description: 自定义比较器
 */
public class FundComparator implements Comparator {

    /**
     * Set once by the constructor and never checked, so a null or unknown sort key is stored as
     * given.
     */
    private String sortKey;

    static {
        fixHelper.fixfunc(new int[]{4830, 4831, 4832});
    }

    /**
     * The key is fixed per instance, so sorting by another key needs a new comparator.
     */
    public FundComparator(String sort) {
        sortKey = sort;
    }

    @Override
    public native int compare(Object o1, Object o2) ;

    public native int compareFunds(FundSummaryDetail c0, FundSummaryDetail c1);

}
