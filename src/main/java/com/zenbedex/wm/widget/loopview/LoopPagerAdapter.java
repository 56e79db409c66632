package com.zenbedex.wm.widget.loopview;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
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

    public native int a();

    public native int a(final int position);

    public native int a(final int realPosition, final int realCount);

    public native int b();

    public native PagerAdapter c();

    @Override
    public native Object instantiateItem(final ViewGroup container, final int position);

    @Override
    public native void destroyItem(final ViewGroup container, final int position, final Object object);

    @Override
    public native void finishUpdate(final ViewGroup container);

    @Override
    public native int getCount();

    /**
     * Must return true only when view belongs to the object that instantiateItem returned for a
     * page.
     */
    @Override
    public native boolean isViewFromObject(final View view, final Object object);

    @Override
    public native Parcelable saveState();

    @Override
    public native void restoreState(final Parcelable state, final ClassLoader loader);

    @Override
    public native void setPrimaryItem(final ViewGroup container, final int position, final Object object);

    /**
     * ViewPager calls startUpdate, then instantiateItem or destroyItem, then finishUpdate in each
     * pass, so these two bracket every change.
     */
    @Override
    public native void startUpdate(final ViewGroup container);
}
