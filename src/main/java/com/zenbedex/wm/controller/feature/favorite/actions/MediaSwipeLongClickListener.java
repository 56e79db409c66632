/*
 * Long-press handler that MediaItemCallback binds to an article row's ll_content. It forwards its
 * SwipeLayout to MediaItemCallback.handleLongClick, which opens the swipe if closed and always
 * returns true.
 */
package com.zenbedex.wm.controller.feature.favorite.actions;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.widget.swipelayout.SwipeLayout;

final class MediaSwipeLongClickListener implements View.OnLongClickListener {
    /**
     * The row's own swipe_layout, taken from the holder at bind time.
     */
    private SwipeLayout layout;

    static {
        fixHelper.fixfunc(new int[]{13923, 13924});
    }

    private MediaSwipeLongClickListener(SwipeLayout swipeLayout) {
        this.layout = swipeLayout;
    }

    public static View.OnLongClickListener create(SwipeLayout swipeLayout) {
        return new MediaSwipeLongClickListener(swipeLayout);
    }

    @Override
    public boolean onLongClick(View view) { return MediaItemCallback.access$2700(layout, view); }
}
