/*
 * A tap on the load-more text asks FundListFragment for the next page through access$3200; the
 * text passed in is not used, so any label leads to the same loadFundList call.
 */
package com.zenbedex.wm.controller.fund.fragment;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.loadmore.LoadMoreView;


/**
 * description: Compositive function object. (OnTextClickListener)
 */
final class FundListTextCallback implements LoadMoreView.OnTextClickListener {

    private FundListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{17316, 17317});
    }

    private FundListTextCallback(FundListFragment fragment) {
        this.fragment = fragment;
    }

    public static LoadMoreView.OnTextClickListener create(final FundListFragment fragment) {
        return new FundListTextCallback(fragment);
    }

    @Override
    public void onTextClick(String value) { FundListFragment.access$3200(fragment); }

}
