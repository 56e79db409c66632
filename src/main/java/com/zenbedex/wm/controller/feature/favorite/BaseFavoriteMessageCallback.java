/*
 * Listener for a tap on the load-more footer's text. onTextClick passes the text through
 * access$2900 to onLoadMoreClicked, which ignores it and loads the next page unless a load is
 * already running.
 */
package com.zenbedex.wm.controller.feature.favorite;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.loadmore.LoadMoreView;


final class BaseFavoriteMessageCallback implements LoadMoreView.OnTextClickListener {
    private BaseFavoriteActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8128, 8129});
    }

    private BaseFavoriteMessageCallback(BaseFavoriteActivity activity) {
        this.activity = activity;
    }

    public static LoadMoreView.OnTextClickListener create(BaseFavoriteActivity activity) {
        return (new BaseFavoriteMessageCallback(activity));
    }

    @Override
    public void onTextClick(String message) { BaseFavoriteActivity.access$2900(activity, message); }
}
