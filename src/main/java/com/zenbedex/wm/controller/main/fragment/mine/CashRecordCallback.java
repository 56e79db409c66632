/*
 * Load-more listener that holds a CashRecordFragment and passes each onLoadMore call from the
 * LoadMoreAdapter straight on to that fragment's own onLoadMore.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.loadmore.LoadMoreAdapter;

final class CashRecordCallback implements LoadMoreAdapter.OnLoadMoreListener {

    private CashRecordFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{9776, 9777});
    }

    private CashRecordCallback(CashRecordFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The constructor is private, so this factory is the only way to build one, and each call
     * gives a new listener.
     */
    public static LoadMoreAdapter.OnLoadMoreListener create(CashRecordFragment fragment) {
        return new CashRecordCallback(fragment);
    }

    @Override
    public void onLoadMore() {
        fragment.onLoadMore();
    }
}
