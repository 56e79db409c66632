/*
 * Routes a GridLayoutManager's span queries into LoadMoreAdapter: attachSpanSizeLookup installs a
 * lookup that calls getSpanSize here for each position, and this class forwards the call to its
 * adapter.
 */
package com.zenbedex.base.recycler.loadmore;

import android.support.v7.widget.GridLayoutManager;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.layout.LayoutManagerUtils;

/**
 * {@link LayoutManagerUtils.SpanSizeCallback} bound to a {@link LoadMoreAdapter}.
 */

final class LoadMoreSpanSizeCallback implements LayoutManagerUtils.SpanSizeCallback {

    private LoadMoreAdapter adapter;

    // Binds the native implementations of this class's methods.
    static {
        fixHelper.fixfunc(new int[]{9296, 9297});
    }

    private LoadMoreSpanSizeCallback(LoadMoreAdapter adapter) {
        this.adapter = adapter;
    }

    public static LayoutManagerUtils.SpanSizeCallback create(LoadMoreAdapter adapter) {
        return new LoadMoreSpanSizeCallback(adapter);
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, GridLayoutManager.SpanSizeLookup spanSizeLookup, int position) {
        // Goes through the package-visible access$000 because the adapter's getSpanSize is
        // private; the footer position gets the grid's full span count, and any other position
        // gets the earlier lookup's answer.
        return LoadMoreAdapter.access$000(adapter, gridLayoutManager, spanSizeLookup, position);
    }
}
