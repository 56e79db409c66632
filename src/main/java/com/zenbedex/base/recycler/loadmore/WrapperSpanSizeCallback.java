/*
 * Routes a GridLayoutManager's span queries into LoadMoreWrapperAdapter: attachSpanSizeLookup
 * installs a lookup that calls getSpanSize here for each position, and this class forwards the
 * call to its wrapper.
 */
package com.zenbedex.base.recycler.loadmore;

import android.support.v7.widget.GridLayoutManager;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.layout.LayoutManagerUtils;

/**
 * {@link LayoutManagerUtils.SpanSizeCallback} bound to a {@link LoadMoreWrapperAdapter}.
 */

final class WrapperSpanSizeCallback implements LayoutManagerUtils.SpanSizeCallback {

    private LoadMoreWrapperAdapter wrapper;

    // Binds the native implementations of this class's methods.
    static {
        fixHelper.fixfunc(new int[]{9324, 9325});
    }

    private WrapperSpanSizeCallback(LoadMoreWrapperAdapter wrapper) {
        this.wrapper = wrapper;
    }

    public static LayoutManagerUtils.SpanSizeCallback create(LoadMoreWrapperAdapter wrapper) {
        return new WrapperSpanSizeCallback(wrapper);
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, GridLayoutManager.SpanSizeLookup spanSizeLookup, int position) {
        // Goes through access$000 because the wrapper's getSpanSize is private; only while the
        // footer is shown does its position get the full span count, and other positions keep the
        // earlier lookup's answer.
        return LoadMoreWrapperAdapter.access$000(wrapper, gridLayoutManager, spanSizeLookup, position);
    }
}
