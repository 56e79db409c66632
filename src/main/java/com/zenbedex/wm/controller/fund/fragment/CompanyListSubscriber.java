/*
 * Forwards a tapped company from CompanyListAdapter to the fragment's onFundSelected through
 * access$2600, which passes it to the host's SelectionListener when one is set; a value that is
 * not a FundSummaryDetail throws ClassCastException at the cast.
 */
package com.zenbedex.wm.controller.fund.fragment;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.model.list.FundSummaryDetail;
import com.zenbedex.base.callback.Consumer;


/**
 * description: Compositive function object. (Consumer)
 */
final class CompanyListSubscriber implements Consumer {

    private CompanyListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{18517, 18518});
    }

    private CompanyListSubscriber(CompanyListFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(final CompanyListFragment fragment) {
        return new CompanyListSubscriber(fragment);
    }

    @Override
    public void accept(Object value) { CompanyListFragment.access$2600(fragment, (FundSummaryDetail) value); }
}
