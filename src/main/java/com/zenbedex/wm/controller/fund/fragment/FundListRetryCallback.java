/*
 * Turns LoadMoreAdapter's load-more request into FundListFragment.loadFundList through
 * access$3200; that call is ignored while a first page is still loading, so requests made during
 * it do nothing.
 */
package com.zenbedex.wm.controller.fund.fragment;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.loadmore.LoadMoreAdapter;


/**
 * description: Compositive function object. (OnLoadMoreListener)
 */
final class FundListRetryCallback implements LoadMoreAdapter.OnLoadMoreListener {

    private FundListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{17208, 17209});
    }

    private FundListRetryCallback(FundListFragment fragment) {
        this.fragment = fragment;
    }

    public static LoadMoreAdapter.OnLoadMoreListener create(final FundListFragment fragment) {
        return new FundListRetryCallback(fragment);
    }

    @Override
    public void onLoadMore() { FundListFragment.access$3200(fragment); }

}
