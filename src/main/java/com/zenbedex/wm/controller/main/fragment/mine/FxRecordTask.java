/*
 * Answers onLoadMore by calling onLoadMore on the FxRecordFragment given to create, so all the
 * loading work happens in the fragment's own method.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

import com.zenbedex.base.recycler.loadmore.LoadMoreAdapter;

final class FxRecordTask implements LoadMoreAdapter.OnLoadMoreListener {
    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{10128, 10129});
    }

    private FxRecordFragment fragment;

    public static LoadMoreAdapter.OnLoadMoreListener create(FxRecordFragment fragment) {
        return new FxRecordTask(fragment);
    }

    private FxRecordTask(FxRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // No state is kept here; each call reaches the fragment's onLoadMore exactly once.
        fragment.onLoadMore();
    }
}
