package com.zenbedex.wm.widget.pullswitchview;

import com.ali.fixHelper;

/**
 * A package-private ScrollListener bound to one group. The constructor stores the group as given,
 * null included, in a field that is not final.
 */
class PullSwitchPageGroup$1 implements PullSwitchPageScrollView.ScrollListener {
    PullSwitchPageGroup group;

    // The method bodies of this class are supplied natively through fixHelper.
    static {
        fixHelper.fixfunc(new int[]{581, 582, 583, 584, 585});
    }

    PullSwitchPageGroup$1(final PullSwitchPageGroup group) {
        this.group = group;
    }

    @Override public native void onTopReached();
    @Override public native void onBottomReached();
    @Override public native void onOverscrollTop();
    @Override public native void onOverscrollBottom();
}
