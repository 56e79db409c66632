/*
 * A click handler bound to one SwipeLayout, built through create. onClick closes the layout
 * whenever its status is anything other than Close, and otherwise does nothing.
 */
package com.zenbedex.wm.widget.swipelayout;

import android.view.View;

import com.ali.fixHelper;

final class SwipeClickListener implements View.OnClickListener {

    private SwipeLayout layout;

    static {
        fixHelper.fixfunc(new int[]{11180, 11181});
    }

    private SwipeClickListener(SwipeLayout layout) {
        this.layout = layout;
    }

    public static View.OnClickListener create(SwipeLayout layout) {
        return new SwipeClickListener(layout);
    }

    @Override public void onClick(View v) {
        // 点击已打开的条目时关闭
        if (layout.getOpenStatus() != SwipeLayout.Status.Close) {
            layout.close();
        }
    }
}
