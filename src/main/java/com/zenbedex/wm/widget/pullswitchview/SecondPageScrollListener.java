package com.zenbedex.wm.widget.pullswitchview;

import com.ali.fixHelper;

/**
 * This has the same shape as FirstPageScrollListener. It is a ScrollListener that keeps the group it
 * is handed, null included, in a reassignable field.
 */
class SecondPageScrollListener implements PullSwitchPageScrollView.ScrollListener {
    PullSwitchPageGroup group;

    static {
        fixHelper.fixfunc(new int[]{649, 650, 651, 652, 653});
    }

    SecondPageScrollListener(final PullSwitchPageGroup group) {
        this.group = group;
    }

    @Override public void onTopReached() {
        // the second page only switches from its top
        group.topReached = true;
    }
    @Override public void onBottomReached() {
        group.topReached = false;
    }
    @Override public void onOverscrollTop() {
        group.topReached = true;
    }
    @Override public void onOverscrollBottom() {
        group.topReached = false;
    }
}
