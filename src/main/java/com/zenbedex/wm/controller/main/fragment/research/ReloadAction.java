/*
 * Load-more listener handed to the LoadMoreAdapter. onLoadMore calls loadMore, which requests the
 * next page unless one is already loading or no first page has been shown yet.
 */
package com.zenbedex.wm.controller.main.fragment.research;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.loadmore.LoadMoreAdapter;

final class ReloadAction implements LoadMoreAdapter.OnLoadMoreListener {
    private ResearchChildFragment fragment;

    static {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{11644, 11645});
    }

    private ReloadAction(ResearchChildFragment fragment) {
        this.fragment = fragment;
    }

    public static LoadMoreAdapter.OnLoadMoreListener create(ResearchChildFragment fragment) {
        return new ReloadAction(fragment);
    }

    @Override
    public void onLoadMore() {
        ResearchChildFragment.access$3500(fragment);
    }
}
