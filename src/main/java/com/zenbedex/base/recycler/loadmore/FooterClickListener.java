package com.zenbedex.base.recycler.loadmore;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener bound to a {@link LoadMoreView}.
 */
final class FooterClickListener implements View.OnClickListener {

    private LoadMoreView loadMoreView;

    // Binds the native implementations of this class's methods.
    static {
        fixHelper.fixfunc(new int[]{9228, 9229});
    }

    /**
     * Private; create is the only way to build one, and it hands back a plain
     * View.OnClickListener.
     */
    private FooterClickListener(LoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    public static View.OnClickListener create(LoadMoreView loadMoreView) {
        return new FooterClickListener(loadMoreView);
    }

    @Override
    public void onClick(View v) {
        LoadMoreView.access$000(loadMoreView, v);
    }
}
