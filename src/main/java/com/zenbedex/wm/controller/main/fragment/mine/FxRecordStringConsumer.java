package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

import com.zenbedex.base.recycler.loadmore.LoadMoreView;

/**
 * Implements the text-click listener, not a consumer type, and holds the fragment; onTextClick
 * runs natively.
 */
final class FxRecordStringConsumer implements LoadMoreView.OnTextClickListener {
    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{10093, 10094});
    }

    private FxRecordFragment fragment;

    /**
     * Sole entry point, as the constructor is private; every call returns a distinct listener for
     * the fragment.
     */
    public static LoadMoreView.OnTextClickListener create(FxRecordFragment fragment) {
        return new FxRecordStringConsumer(fragment);
    }

    private FxRecordStringConsumer(FxRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextClick(String text) {
        // The footer tapped: the next page is tried again.
        fragment.onLoadMore();
    }
}
