/*
 * Load-more listener given to the adapter through setSpanSizeCallback in initList. onLoadMore runs
 * loadNextPage through access$3200, which fetches the page after those already loaded unless a
 * load is running.
 */
package com.zenbedex.wm.controller.feature.favorite;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.loadmore.LoadMoreAdapter;


final class BaseFavoriteRetryAction implements LoadMoreAdapter.OnLoadMoreListener { private BaseFavoriteActivity activity; static { fixHelper.fixfunc(new int[]{8215, 8216}); } private BaseFavoriteRetryAction(BaseFavoriteActivity activity) { this.activity = activity; } @Override public void onLoadMore() { BaseFavoriteActivity.access$3200(activity); } public static LoadMoreAdapter.OnLoadMoreListener create(BaseFavoriteActivity activity) { return (new BaseFavoriteRetryAction(activity)); } }
