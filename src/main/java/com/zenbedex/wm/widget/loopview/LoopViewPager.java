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
        // Runs at class initialization, before either constructor can call a().
        fixHelper.fixfunc(new int[]{13193, 13194, 13195, 13196, 13197, 13198, 13199, 13200, 13201, 13202, 13203});
    }

    private OnPageChangeListener pageChangeListener;//滑动的事件监听器

    private LoopPagerAdapter loopAdapter;

    private OnPageChangeListener deprecatedPageChangeListener;

    public LoopViewPager(Context context) {
        super(context);

        // a() runs after super(), since Java requires the super call first. Both constructors must
        // keep this call.
        a();
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        a();
    }

    @Override
    public native void addOnPageChangeListener(final OnPageChangeListener listener);

    @Override
    public native void removeOnPageChangeListener(final OnPageChangeListener listener);

    private native void a();

    /**
     * Overridden together with add and remove, so the deprecated single-listener API and the list
     * API both pass through this class.
     */
    @Override
    @Deprecated
    public native void setOnPageChangeListener(final OnPageChangeListener newListener);

    @Override
    public native void setAdapter(final PagerAdapter adapter);

    @Override
    public native PagerAdapter getAdapter();

    @Override
    public native void setCurrentItem(final int item, final boolean smoothScroll);

    @Override
    public native void setCurrentItem(final int realPosition);

    @Override
    public native int getCurrentItem();
}
