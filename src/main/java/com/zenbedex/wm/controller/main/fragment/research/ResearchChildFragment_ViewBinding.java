/*
 * Binds the child fragment's three view fields to the views with the matching ids in the inflated
 * layout, and clears them again on unbind. ButterKnife.bind in onCreateView creates it, so the
 * fields stay null before binding and after unbinding.
 */
package com.zenbedex.wm.controller.main.fragment.research;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;
import butterknife.internal.Utils;
import com.zenbedex.wm.R;

public class ResearchChildFragment_ViewBinding<T extends ResearchChildFragment>
        implements Unbinder {
    protected T target;

    static {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{5022, 1});
    }

    public ResearchChildFragment_ViewBinding(T paramT, View paramView) {
        this.target = paramT;
        // findRequiredViewAsType fails with the quoted field name if a view is missing or of
        // another type, so the layout must contain all three ids.
        paramT.mSwipeRefreshLayout = Utils.findRequiredViewAsType(paramView, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", android.support.v4.widget.SwipeRefreshLayout.class);
        paramT.mRecyclerView = Utils.findRequiredViewAsType(paramView, R.id.recycler_view, "field 'mRecyclerView'", android.support.v7.widget.RecyclerView.class);
        paramT.mFailedOrEmptyLayout = Utils.findRequiredViewAsType(paramView, R.id.layout_failed_or_empty, "field 'mFailedOrEmptyLayout'", com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout.class);
    }

    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mFailedOrEmptyLayout = null;
    }
}
