/*
 * Passes the first page's scroll-edge reports to its PullSwitchPageGroup. Reaching or pulling past
 * the bottom sets the group's bottomReached, and reaching or pulling past the top clears it. The
 * group's intercept step reads that flag before it starts an upward switch.
 */
package com.zenbedex.wm.widget.pullswitchview;

import com.ali.fixHelper;

class FirstPageScrollListener implements PullSwitchPageScrollView.ScrollListener {
    PullSwitchPageGroup group;

    static {
        fixHelper.fixfunc(new int[]{581, 582, 583, 584, 585});
    }

    FirstPageScrollListener(final PullSwitchPageGroup group) {
        this.group = group;
    }

    @Override public void onTopReached() {
        // the first page only switches from its bottom
        group.bottomReached = false;
    }
    @Override public void onBottomReached() {
        group.bottomReached = true;
    }
    @Override public void onOverscrollTop() {
        group.bottomReached = false;
    }
    @Override public void onOverscrollBottom() {
        group.bottomReached = true;
    }
}
