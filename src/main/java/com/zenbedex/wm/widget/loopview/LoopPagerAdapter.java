package com.zenbedex.wm.widget.loopview;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

/**
 * 循环 PagerAdapter
 */
public class LoopPagerAdapter extends PagerAdapter {
    static {
        fixHelper.fixfunc(new int[]{14977, 14978, 14979, 14980, 14981, 14982, 14983, 14984, 14985, 14986, 14987, 14988, 14989, 14990, 14991});
    }

    private PagerAdapter innerAdapter;

    /**
     * Holds the given adapter by reference, not a copy.
     */
    public LoopPagerAdapter(final PagerAdapter adapter) {
        this.innerAdapter = adapter;
    }

    /**
     * Pages loop from three on: with fewer, the copies at the ends would be the very pages beside
     * them.
     */
    private static boolean loops(final int realCount) {
        return realCount > 2;
    }

    public int getRealFirstPosition() {
        // 第一个真实页面的位置: 1 when the pages loop (a copy of the last page stands before it)
        return loops(getRealCount()) ? 1 : 0;
    }

    public int toRealPosition(final int position) {
        int realCount = getRealCount();
        if (!loops(realCount)) {
            return position;
        }
        return Math.floorMod(position - 1, realCount);
    }

    public int toInnerPosition(final int realPosition, final int realCount) {
        // realCount maps to the copy of the first page and -1 to the copy of the last, so a step past
        // either end still scrolls forward
        if (!loops(realCount)) {
            return realPosition;
        }
        return Math.max(0, Math.min(realPosition + 1, realCount + 1));
    }

    public int getRealCount() {
        return innerAdapter.getCount();
    }

    public PagerAdapter getRealAdapter() {
        return innerAdapter;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        return innerAdapter.instantiateItem(container, toRealPosition(position));
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        int realPosition = toRealPosition(position);
        int realCount = getRealCount();
        if (loops(realCount) && container instanceof ViewPager) {
            // The copies at both ends share their page with a real position: a page that is still
            // shown beside the current one keeps it.
            ViewPager pager = (ViewPager) container;
            int distance = Math.abs(realPosition - pager.getCurrentItem());
            if (Math.min(distance, realCount - distance) <= pager.getOffscreenPageLimit()) {
                return;
            }
        }
        innerAdapter.destroyItem(container, realPosition, object);
    }

    @Override
    public void finishUpdate(final ViewGroup container) {
        innerAdapter.finishUpdate(container);
    }

    @Override
    public int getCount() {
        int realCount = getRealCount();
        return loops(realCount) ? realCount + 2 : realCount;
    }

    /**
     * Must return true only when view belongs to the object that instantiateItem returned for a
     * page.
     */
    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return innerAdapter.isViewFromObject(view, object);
    }

    @Override
    public Parcelable saveState() {
        return innerAdapter.saveState();
    }

    @Override
    public void restoreState(final Parcelable state, final ClassLoader loader) {
        innerAdapter.restoreState(state, loader);
    }

    @Override
    public void setPrimaryItem(final ViewGroup container, final int position, final Object object) {
        innerAdapter.setPrimaryItem(container, toRealPosition(position), object);
    }

    /**
     * ViewPager calls startUpdate, then instantiateItem or destroyItem, then finishUpdate in each
     * pass, so these two bracket every change.
     */
    @Override
    public void startUpdate(final ViewGroup container) {
        innerAdapter.startUpdate(container);
    }
}
