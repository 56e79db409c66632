/*
 * Hands the parsed first page to onSelectorLoaded through access$2800; the cast to List lets null
 * through, and onSelectorLoaded treats null as a failure.
 */
package com.zenbedex.wm.controller.fund.fragment;

import com.ali.fixHelper;

import java.util.List;


import b.a.d.e_2;

/**
 * description: Compositive function object.
 */
final class FundListNextConsumer implements e_2 {

    private FundListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{17386, 17387});
    }

    private FundListNextConsumer(FundListFragment fragment) {
        this.fragment = fragment;
    }

    public static e_2 create(final FundListFragment fragment) {
        return new FundListNextConsumer(fragment);
    }

    @Override
    public void accept(Object value) throws Exception { FundListFragment.access$2800(fragment, (List) value); }

}
