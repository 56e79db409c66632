/*
 * Receives the error of a first-page load and passes it through access$2900 to onSelectorError,
 * which clears the rows before the failure is shown.
 */
package com.zenbedex.wm.controller.fund.fragment;

import com.ali.fixHelper;


import b.a.d.e_2;

/**
 * description: Compositive function object.
 */
final class FundListErrorConsumer implements e_2 {

    private FundListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{17550, 17551});
    }

    private FundListErrorConsumer(FundListFragment fragment) {
        this.fragment = fragment;
    }

    public static e_2 create(final FundListFragment fragment) {
        return new FundListErrorConsumer(fragment);
    }

    @Override
    public void accept(Object value) throws Exception { FundListFragment.access$2900(fragment, (Throwable) value); }

}
