package com.zenbedex.wm.widget.swipelayout;

import android.view.View;

import com.ali.fixHelper;

final class SwipeLongClickListener implements View.OnLongClickListener {

    private SwipeLayout layout;

    static {
        fixHelper.fixfunc(new int[]{11527, 11528});
    }

    /**
     * The constructor is private, so instances come only from create. It stores the layout as
     * given, null included.
     */
    private SwipeLongClickListener(SwipeLayout layout) {
        this.layout = layout;
    }

    public static View.OnLongClickListener create(SwipeLayout layout) {
        return new SwipeLongClickListener(layout);
    }

    /**
     * Returning true consumes the long press, so the view's OnClickListener does not also fire for
     * that touch.
     */
    @Override public boolean onLongClick(View v) {
        // a long press on an open row closes it; on a closed row it is left to others
        if (layout.getOpenStatus() == SwipeLayout.Status.Close) {
            return false;
        }
        layout.close();
        return true;
    }
}
