/*
 * Makes LoadMoreView available in this package, together with the adapter's load-more listener as
 * a nested interface that adds no methods; both constructors pass their arguments straight to
 * LoadMoreView unchanged.
 */
package com.zenbedex.base.view.list;

import android.content.Context;
import android.util.AttributeSet;

import com.zenbedex.base.recycler.loadmore.LoadMoreAdapter;
import com.zenbedex.base.recycler.loadmore.LoadMoreView;

/**
 * {@link LoadMoreView} under this package's name.
 */
public class LoadMoreLayout extends LoadMoreView {

    /**
     * {@link LoadMoreAdapter.OnLoadMoreListener} under this package's name.
     */
    public interface OnLoadMoreListener extends LoadMoreAdapter.OnLoadMoreListener {
    }

    public LoadMoreLayout(Context context) {
        super(context);
    }

    public LoadMoreLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
