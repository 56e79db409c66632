/*
 * ViewPager that wraps any adapter in a LoopPagerAdapter and uses real page indices with its
 * callers. getAdapter, getCurrentItem and both setCurrentItem overloads convert between real and
 * internal positions. A PageListener, registered on the superclass by each constructor, receives
 * the internal events and forwards them, converted, to the one outer listener and the deprecated
 * listener held here.
 */
package com.zenbedex.wm.widget.loopview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.ali.fixHelper;

/**
 * 可拖动的Pager,使用添加OnPageChangeListener添加监听
 */
public class LoopViewPager extends ViewPager {
    static {
        // Runs at class initialization, before either constructor can call installPageListener().
        fixHelper.fixfunc(new int[]{13193, 13194, 13195, 13196, 13197, 13198, 13199, 13200, 13201, 13202, 13203});
    }

    /**
     * The single outer listener that PageListener forwards to; a second add replaces the first.
     */
    private OnPageChangeListener pageChangeListener;//滑动的事件监听器

    private LoopPagerAdapter loopAdapter;

    private OnPageChangeListener deprecatedPageChangeListener;

    public LoopViewPager(Context context) {
        super(context);

        // installPageListener() runs after super(), since Java requires the super call first. Both constructors must
        // keep this call.
        installPageListener();
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        installPageListener();
    }

    @Override
    public void addOnPageChangeListener(final OnPageChangeListener listener) {
        // PageListener hands it the events in real positions
        pageChangeListener = listener;
    }

    @Override
    public void removeOnPageChangeListener(final OnPageChangeListener listener) {
        if (pageChangeListener == listener) {
            pageChangeListener = null;
        }
    }

    private void installPageListener() {
        // The only listener registered with the superclass.
        super.addOnPageChangeListener(new PageListener(this));
    }

    LoopPagerAdapter getLoopAdapter() {
        return loopAdapter;
    }

    OnPageChangeListener getOuterListener() {
        return pageChangeListener;
    }

    OnPageChangeListener getDeprecatedListener() {
        return deprecatedPageChangeListener;
    }

    @Override
    @Deprecated
    public void setOnPageChangeListener(final OnPageChangeListener newListener) {
        deprecatedPageChangeListener = newListener;
    }

    @Override
    public void setAdapter(final PagerAdapter adapter) {
        // Null clears the wrapper too, so the getters fall back to the raw position and to 0.
        loopAdapter = adapter == null ? null : new LoopPagerAdapter(adapter);
        super.setAdapter(loopAdapter);
        // Moves to real page 0, which is internal position 1 when the adapter has more than two
        // pages.
        setCurrentItem(0, false);
    }

    @Override
    public PagerAdapter getAdapter() {
        return loopAdapter == null ? null : loopAdapter.getRealAdapter();
    }

    @Override
    public void setCurrentItem(final int item, final boolean smoothScroll) {
        // Example with 4 pages: real 0 maps to internal 1, 4 maps to 5 (the copy of page 0), and
        // -1 maps to 0 (the copy of page 3).
        super.setCurrentItem(loopAdapter == null ? item : loopAdapter.toInnerPosition(item, loopAdapter.getRealCount()), smoothScroll);
    }

    @Override
    public void setCurrentItem(final int realPosition) {
        // Real indices are compared, so asking for the page already shown does nothing; any other
        // request scrolls smoothly.
        if (getCurrentItem() != realPosition) {
            setCurrentItem(realPosition, true);
        }
    }

    @Override
    public int getCurrentItem() {
        // With 4 looping pages, internal 5 reads as real 0; with no adapter the result is 0.
        return loopAdapter == null ? 0 : loopAdapter.toRealPosition(super.getCurrentItem());
    }
}
