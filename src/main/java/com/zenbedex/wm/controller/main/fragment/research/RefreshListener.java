/*
 * Swipe-to-refresh listener of the article list. A pull calls refresh, which resets paging,
 * collects the banners where the tab has them and loads page one again, replacing the list.
 */
package com.zenbedex.wm.controller.main.fragment.research;

import android.support.v4.widget.SwipeRefreshLayout;

import com.ali.fixHelper;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private ResearchChildFragment fragment;

    static {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{11176, 11177});
    }

    private RefreshListener(ResearchChildFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(ResearchChildFragment fragment) {
        return new RefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        ResearchChildFragment.access$3400(fragment);
    }
}
