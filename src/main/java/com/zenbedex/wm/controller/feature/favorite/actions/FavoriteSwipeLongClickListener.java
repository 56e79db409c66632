/*
 * Long-press handler that FavoriteItemCallback binds to a fund row's ll_content. It forwards its
 * SwipeLayout to FavoriteItemCallback.handleLongClick, which opens the swipe if closed and always
 * returns true.
 */
package com.zenbedex.wm.controller.feature.favorite.actions;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.widget.swipelayout.SwipeLayout;

final class FavoriteSwipeLongClickListener implements View.OnLongClickListener {
    /**
     * The row's own swipe_layout, taken from the holder at bind time.
     */
    private SwipeLayout layout;

    static {
        fixHelper.fixfunc(new int[]{14385, 14386});
    }

    private FavoriteSwipeLongClickListener(SwipeLayout swipeLayout) {
        this.layout = swipeLayout;
    }

    public static View.OnLongClickListener create(SwipeLayout swipeLayout) {
        return new FavoriteSwipeLongClickListener(swipeLayout);
    }

    @Override
    public boolean onLongClick(View view) { return FavoriteItemCallback.access$2700(layout, view); }
}
