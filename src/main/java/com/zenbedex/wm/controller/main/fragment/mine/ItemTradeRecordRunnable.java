/*
 * Implements LoadMoreAdapter.OnLoadMoreListener, not Runnable: each onLoadMore call runs
 * ItemTradeRecordFragment.access$2700 on the captured fragment.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.loadmore.LoadMoreAdapter;

final class ItemTradeRecordRunnable implements LoadMoreAdapter.OnLoadMoreListener {

    private ItemTradeRecordFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1851, 1852});
    }

    private ItemTradeRecordRunnable(ItemTradeRecordFragment fragment) {
        this.fragment = fragment;
    }

    public static LoadMoreAdapter.OnLoadMoreListener create(ItemTradeRecordFragment fragment) {
        return new ItemTradeRecordRunnable(fragment);
    }

    @Override
    public void onLoadMore() {
        // Repeated onLoadMore calls each reach the fragment, since nothing here filters them.
        ItemTradeRecordFragment.access$2700(fragment);
    }
}
