/*
 * Sits between the superclass ViewPager and LoopViewPager's outer listeners, converting each
 * internal event to a real index before forwarding it. When the pager comes to rest on a copy page
 * at either end, it jumps without animation to the real page that the copy shows. Both pages share
 * a real index, so the jump is not reported as a new selection.
 */
package com.zenbedex.wm.widget.loopview;

import android.support.v4.view.ViewPager;

import com.ali.fixHelper;

class PageListener implements ViewPager.OnPageChangeListener {
    static {
        fixHelper.fixfunc(new int[]{2004, 2005, 2006, 2007});
    }

    LoopViewPager pager;
    /**
     * The real index last reported as selected; -1, so the first selection always passes.
     */
    private int lastRealPosition = -1;
    /**
     * -1 is never a copy position, so an idle state before any selection does nothing.
     */
    private int lastVirtualPosition = -1;
    /**
     * A drag that passes offset 0 on a copy must not be cut short, so onPageScrolled checks this.
     */
    private int lastState = ViewPager.SCROLL_STATE_IDLE;

    PageListener(final LoopViewPager viewPager) {
        this.pager = viewPager;
    }

    private static boolean isCopy(LoopPagerAdapter adapter, int virtualPosition) {
        // Copies exist only when the adapter loops (first real page at internal 1); e.g. 4 pages
        // give internal 0..5, with copies at 0 and 5.
        return adapter.getRealFirstPosition() > 0 && (virtualPosition == 0 || virtualPosition == adapter.getCount() - 1);
    }

    @Override
    public void onPageScrolled(final int virtualPosition, final float positionOffset, final int positionOffsetPixels) {
        LoopPagerAdapter adapter = pager.getLoopAdapter();
        if (adapter == null) {
            return;
        }
        int realPosition = adapter.toRealPosition(virtualPosition);
        // resting on a copy at either end (a jump without scrolling): go to its real page
        if (positionOffset == 0 && lastState != ViewPager.SCROLL_STATE_DRAGGING && isCopy(adapter, virtualPosition)) {
            pager.setCurrentItem(realPosition, false);
        }
        if (pager.getOuterListener() != null) {
            pager.getOuterListener().onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
        }
        if (pager.getDeprecatedListener() != null) {
            pager.getDeprecatedListener().onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(final int virtualPosition) {
        LoopPagerAdapter adapter = pager.getLoopAdapter();
        if (adapter == null) {
            return;
        }
        lastVirtualPosition = virtualPosition;
        int realPosition = adapter.toRealPosition(virtualPosition);
        // a copy and its real page are the same page: the jump between them selects nothing new
        if (realPosition == lastRealPosition) {
            return;
        }
        lastRealPosition = realPosition;
        if (pager.getOuterListener() != null) {
            pager.getOuterListener().onPageSelected(realPosition);
        }
        if (pager.getDeprecatedListener() != null) {
            pager.getDeprecatedListener().onPageSelected(realPosition);
        }
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
        // Recorded first, so any onPageScrolled during the jump below already sees the new state.
        lastState = state;
        LoopPagerAdapter adapter = pager.getLoopAdapter();
        if (adapter != null && state == ViewPager.SCROLL_STATE_IDLE && isCopy(adapter, lastVirtualPosition)) {
            // A jump without animation to the real page the copy shows; its onPageSelected is
            // dropped as a repeat.
            pager.setCurrentItem(adapter.toRealPosition(lastVirtualPosition), false);
        }
        if (pager.getOuterListener() != null) {
            pager.getOuterListener().onPageScrollStateChanged(state);
        }
        if (pager.getDeprecatedListener() != null) {
            pager.getDeprecatedListener().onPageScrollStateChanged(state);
        }
    }
}
