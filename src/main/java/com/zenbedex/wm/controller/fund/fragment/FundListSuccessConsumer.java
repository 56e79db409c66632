/*
 * Hands a parsed later page to onFundListLoaded through access$3000, which appends it to the rows;
 * a null list is reported there as an error.
 */
package com.zenbedex.wm.controller.fund.fragment;

import com.ali.fixHelper;

import java.util.List;


import b.a.d.e_2;

/**
 * description: Compositive function object.
 */
final class FundListSuccessConsumer implements e_2 {

    private FundListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{17504, 17505});
    }

    private FundListSuccessConsumer(FundListFragment fragment) {
        this.fragment = fragment;
    }

    public static e_2 create(final FundListFragment fragment) {
        return new FundListSuccessConsumer(fragment);
    }

    @Override
    public void accept(Object value) throws Exception { FundListFragment.access$3000(fragment, (List) value); }

}
