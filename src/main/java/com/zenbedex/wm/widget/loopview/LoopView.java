package com.zenbedex.wm.widget.loopview;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ali.fixHelper;

import java.util.List;

/**
 * Frame holding a ViewPager and a row of indicator images. The constructors only call super, so
 * every field starts as null, 0 or false.
 */
public class LoopView extends FrameLayout {
    static {
        // Runs once when the class is initialized, so it always finishes before any constructor or
        // native method of LoopView runs.
        fixHelper.fixfunc(new int[]{2248, 2249, 2250, 2251, 2252, 2253, 2254, 2255, 2256, 2257, 2258, 2259, 2260, 2261, 2262, 2263, 2264, 2265});
    }

    private ViewPager viewPager;//显示轮播部件的ViewPager

    private LinearLayout indicatorLayout;//存放指示器

    private boolean looping;//若为true则循环播放

    private int intervalMillis;//翻页时长

    private boolean autoScrollEnabled;//自动滚动

    private int currentIndex;

    private List<ImageView> indicators;

    private int indicatorSpacing;//指示器间隔

    private int indicatorResId;//滑块指示器资源

    private Context context;//上下文

    private Handler handler;//Handler Looper主线程消息轮询机制,切换线程能力

    private Runnable autoScrollTask;//自动滚动启动机制

    public LoopView(Context context) {
        super(context);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private native void a();

    private native void a(List<View> viewList);

    private native void b();

    private native void c(int position);

    private native void d(int position);

    private native void e(int selectedIndex);

    //***************************************************************************
    //  OnPageChangeListener 页面切换监听器接口
    //******************************************************************************
    private class PageChangeListener implements ViewPager.OnPageChangeListener {//页面切换监听器
        static {
            fixHelper.fixfunc(new int[]{9392, 9393, 9394, 9395, 9396});
        }

        LoopView loopView;

        private PageChangeListener() {
        }

        @Override
        public native void onPageSelected(int virtualPosition);

        @Override
        public native void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        @Override
        public native void onPageScrollStateChanged(int state);
    }
    //******************************************************************************
    //  ViewPagerAdapter 适配器接口
    //******************************************************************************

    private class ViewPagerAdapter extends PagerAdapter {
        static {
            fixHelper.fixfunc(new int[]{9406, 9407, 9408, 9409, 9410});
        }

        private List<View> views;
        LoopView loopView;

        /**
         * Keeps the caller's list itself, not a copy. After that list changes, PagerAdapter
         * requires notifyDataSetChanged before the pager shows the change.
         */
        public ViewPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public native int getCount();

        /**
         * Must return true only when view belongs to the object that instantiateItem returned for
         * a page, or pages are not shown.
         */
        @Override
        public native boolean isViewFromObject(View view, Object object);

        @Override
        public native Object instantiateItem(ViewGroup container, int position);

        @Override
        public native void destroyItem(ViewGroup container, int position, Object object);
    }

    //******************************************************************************
    //  提供给外部的方法，面向Android应用开发者
    //******************************************************************************

    public native void setViews(View[] items);

    public native void setViews(List<View> viewList);

    public native void setImages(int[] resIds);

    public native int getCurrentItem();

    public native void setCurrentItem(int position);

    /**
     * The a and b overloads differ only by parameter type, so passing a boolean or an int picks a
     * different setter. Each returns a LoopView, so calls can be chained.
     */
    public native LoopView a(boolean enabled);

    public native LoopView a(int millis);

    public native LoopView b(boolean looping);

    public native LoopView b(int spacingInPixels);
}
