/*
 * Load-more listener for the trade document list: when the adapter asks for more, it calls the
 * activity's onRefresh, which requests the page that starts after the rows already shown.
 */
package com.zenbedex.wm.controller.feature.document;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.loadmore.LoadMoreAdapter;

final class TradeDocumentRefreshAction implements LoadMoreAdapter.OnLoadMoreListener {

    private TradeDocumentActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7770, 7771});
    }

    private TradeDocumentRefreshAction(TradeDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() { TradeDocumentActivity.access$2700(activity); }

    public static LoadMoreAdapter.OnLoadMoreListener create(TradeDocumentActivity activity) {
        return new TradeDocumentRefreshAction(activity);
    }
}
