/*
 * Adapts VipActivity to LoadMoreView.OnLoadMoreListener, calling the public loadNextPage on each
 * onLoadMore.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.loadmore.LoadMoreView.OnLoadMoreListener;

/* package */ final class VipRunnable implements OnLoadMoreListener {

    private VipActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{5746, 5747});
    }

    private VipRunnable(VipActivity activity) {
        this.activity = activity;
    }

    public static OnLoadMoreListener create(VipActivity activity) {
        return new VipRunnable(activity);
    }

    /**
     * This is called directly on the stored activity, so a null activity would throw
     * NullPointerException here.
     */
    @Override
    public void onLoadMore() { activity.loadNextPage(); }
}
