package com.zenbedex.wm.widget.loopview;

import android.support.v4.view.ViewPager;

import com.ali.fixHelper;

/**
 * Keeps the LoopViewPager passed in for its lifetime, so that pager stays reachable while this
 * listener is.
 */
class PageListener implements ViewPager.OnPageChangeListener {
    static {
        fixHelper.fixfunc(new int[]{2004, 2005, 2006, 2007});
    }

    LoopViewPager pager;

    PageListener(final LoopViewPager viewPager) {
        this.pager = viewPager;
    }

    @Override
    public native void onPageScrolled(final int virtualPosition, final float positionOffset, final int positionOffsetPixels);

    @Override
    public native void onPageSelected(final int virtualPosition);

    @Override
    public native void onPageScrollStateChanged(final int state);
}
