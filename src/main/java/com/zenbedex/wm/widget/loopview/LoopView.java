/*
 * Carousel of pages: a ViewPager fills the frame, and a centred row of indicator images sits over
 * its bottom edge. setViews and setImages build a fresh pager, with one indicator per page,
 * through showViews. Page selections and scroll-state changes come back through
 * PageChangeListener, which moves the indicator and either cancels the auto-scroll wait or starts
 * it again. Auto scroll is one AutoScrollTask posted on a main-looper Handler; every restart
 * removes it before posting, so at most one move is pending. With looping on, the pager is a
 * LoopViewPager, whose listener events already carry real page indices.
 */
package com.zenbedex.wm.widget.loopview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Frame holding a ViewPager and a row of indicator images. Every constructor ends in init(), which
 * makes the indicator row; the pager comes with the pages (setViews / setImages).
 */
public class LoopView extends FrameLayout {
    static {
        fixHelper.fixfunc(new int[]{2248, 2249, 2250, 2251, 2252, 2253, 2254, 2255, 2256, 2257, 2258, 2259, 2260, 2261, 2262, 2263, 2264, 2265});
    }

    /**
     * Null until the first setViews or setImages; each of those calls replaces it with a new
     * pager.
     */
    private ViewPager viewPager;//显示轮播部件的ViewPager

    private LinearLayout indicatorLayout;//存放指示器

    private boolean looping;//若为true则循环播放

    /**
     * Delay in milliseconds before each automatic page move; init sets it to 3000.
     */
    private int intervalMillis;//翻页时长

    /**
     * False until setAutoScroll(true); while it is off, restartAutoScroll only cancels.
     */
    private boolean autoScrollEnabled;//自动滚动

    /**
     * Real index of the selected page. onPageChosen keeps it, showViews resets it to 0, and
     * AutoScrollTask adds one to it.
     */
    private int currentIndex;

    /**
     * One ImageView per page, in page order; its size is the page count that auto scroll and
     * moveToPage go by.
     */
    private List<ImageView> indicators;

    /**
     * In pixels: it is the row's bottom margin and, split in halves, the gap on either side of
     * each indicator.
     */
    private int indicatorSpacing;//指示器间隔

    /**
     * 0 selects the drawn dot from defaultIndicator.
     */
    private int indicatorResId;//滑块指示器资源

    private Context context;//上下文

    private Handler handler;//Handler Looper主线程消息轮询机制,切换线程能力

    /**
     * One instance for the view's whole life, so removeCallbacks always finds the pending post.
     */
    private Runnable autoScrollTask;//自动滚动启动机制

    public LoopView(Context context) {
        super(context);
        init();
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 初始化: the pager comes with the pages (showViews(List)); the indicators sit at the bottom centre
        this.context = getContext();
        // Main looper, so the posted task always runs on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.autoScrollTask = AutoScrollTask.create(this);
        this.looping = true;
        this.intervalMillis = 3000;
        // 8dp in pixels, e.g. 16 at a density of 2.0, which leaves 8px on each side of a dot.
        this.indicatorSpacing = Math.round(8 * getResources().getDisplayMetrics().density);
        this.indicators = new ArrayList<>();
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        indicatorLayout.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = indicatorSpacing;
        // Added first; showViews later inserts the pager at index 0, so this row stays drawn on
        // top.
        addView(indicatorLayout, lp);
    }

    private void showViews(List<View> viewList) {
        // The old pager, together with its listener and adapter, is dropped rather than reused.
        if (viewPager != null) {
            removeView(viewPager);
        }
        // 循环时用 LoopViewPager, else a plain ViewPager
        viewPager = looping ? new LoopViewPager(context) : new ViewPager(context);
        // The listener and the adapter both reach back to this view through a field set right
        // after construction.
        PageChangeListener listener = new PageChangeListener();
        listener.loopView = this;
        viewPager.addOnPageChangeListener(listener);
        ViewPagerAdapter adapter = new ViewPagerAdapter(viewList);
        adapter.loopView = this;
        viewPager.setAdapter(adapter);
        // Index 0 puts the pager behind the indicator row in drawing order.
        addView(viewPager, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // The old indicators go, so the indicator count always equals the new page count.
        indicatorLayout.removeAllViews();
        indicators.clear();
        for (int i = 0; i < viewList.size(); i++) {
            ImageView indicator = new ImageView(context);
            if (indicatorResId != 0) {
                indicator.setImageResource(indicatorResId);
            } else {
                indicator.setImageDrawable(defaultIndicator());
            }
            LinearLayout.LayoutParams ilp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ilp.leftMargin = indicatorSpacing / 2;
            ilp.rightMargin = indicatorSpacing / 2;
            indicatorLayout.addView(indicator, ilp);
            indicators.add(indicator);
        }
        // A single page, or none, shows no indicators; restartAutoScroll also posts nothing below
        // two pages.
        indicatorLayout.setVisibility(viewList.size() > 1 ? VISIBLE : GONE);
        // A new pager starts on page 0 (LoopViewPager.setAdapter moves to real page 0 itself), so
        // the index and the indicator start there too.
        currentIndex = 0;
        selectIndicator(0);
        restartAutoScroll();
    }

    private void restartAutoScroll() {
        // 重新计时自动滚动
        handler.removeCallbacks(autoScrollTask);
        // Removing first keeps a single post pending. Nothing is posted while auto scroll is off
        // or with one page or fewer.
        if (autoScrollEnabled && indicators.size() > 1) {
            handler.postDelayed(autoScrollTask, intervalMillis);
        }
    }

    private void onPageChosen(int position) {
        // 页面选中: the indicator follows and the auto scroll starts its wait again
        currentIndex = position;
        selectIndicator(position);
        restartAutoScroll();
    }

    private void moveToPage(int position) {
        int count = indicators.size();
        // Nothing to move to before pages are set, or with an empty list.
        if (viewPager == null || count == 0) {
            return;
        }
        // a LoopViewPager takes one step past either end as a step onto the copy there
        boolean step = viewPager instanceof LoopViewPager && position >= -1 && position <= count;
        // Example with 4 pages: on a LoopViewPager, 4 and -1 pass through and reach the copies at
        // the ends. Otherwise 5 becomes 1 and -2 becomes 2, and on a plain ViewPager the request
        // for 4 from the last page wraps to 0.
        viewPager.setCurrentItem(step ? position : Math.floorMod(position, count));
    }

    private void selectIndicator(int selectedIndex) {
        // An index outside 0..size-1 leaves every indicator unselected; the selected flag picks
        // the drawable's state.
        for (int i = 0; i < indicators.size(); i++) {
            indicators.get(i).setSelected(i == selectedIndex);
        }
    }

    // 默认指示器: a white dot when selected, a translucent one otherwise
    private StateListDrawable defaultIndicator() {
        // 6dp, e.g. 12px at a density of 2.0.
        int size = Math.round(6 * getResources().getDisplayMetrics().density);
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_selected}, dot(Color.WHITE, size));
        // The empty state set matches every state, and a StateListDrawable uses the first match,
        // so this entry must come after the selected one.
        drawable.addState(new int[0], dot(0x80FFFFFF, size));
        return drawable;
    }

    private static GradientDrawable dot(int color, int size) {
        // An oval filled with one colour; setSize gives it an intrinsic size, so a WRAP_CONTENT
        // ImageView measures to size by size.
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        dot.setSize(size, size);
        return dot;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The wait starts again when the view comes back to a window.
        restartAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before detaching, so the task cannot move a detached view and the Handler queue
        // no longer holds this view through the task.
        handler.removeCallbacks(autoScrollTask);
        super.onDetachedFromWindow();
    }

    //***************************************************************************
    //  OnPageChangeListener 页面切换监听器接口
    //******************************************************************************
    private class PageChangeListener implements ViewPager.OnPageChangeListener {//页面切换监听器
        static {
            fixHelper.fixfunc(new int[]{9392, 9393, 9394, 9395, 9396});
        }

        /**
         * Set by showViews right after construction; every callback needs it.
         */
        LoopView loopView;

        private PageChangeListener() {
        }

        @Override
        public void onPageSelected(int virtualPosition) {
            // With a LoopViewPager this is already a real index, because PageListener converts it
            // before forwarding.
            loopView.onPageChosen(virtualPosition);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // 指示器跟随滑动: it moves on once the next page covers more than half
            int count = loopView.indicators.size();
            // Skipped with no pages, since floorMod throws on a divisor of zero.
            if (count > 0) {
                // Example with 4 pages: position 3 at offset 0.6 gives 4, which wraps to indicator
                // 0.
                loopView.selectIndicator(Math.floorMod(positionOffset > 0.5f ? position + 1 : position, count));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Dragging cancels the pending move so it cannot jump the page under the finger;
            // coming to rest starts a full wait again.
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                loopView.handler.removeCallbacks(loopView.autoScrollTask);
            } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                loopView.restartAutoScroll();
            }
        }
    }
    //******************************************************************************
    //  ViewPagerAdapter 适配器接口
    //******************************************************************************

    private class ViewPagerAdapter extends PagerAdapter {
        static {
            fixHelper.fixfunc(new int[]{9406, 9407, 9408, 9409, 9410});
        }

        /**
         * The list showViews received; the pages are views held in memory, not built on demand.
         */
        private List<View> views;
        LoopView loopView;

        public ViewPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so identity is the match.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            // with looping, a page may still sit in the pager for the copy at the other end
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // This only detaches the view; it stays in the list for the next instantiateItem.
            container.removeView((View) object);
        }
    }

    //******************************************************************************
    //  提供给外部的方法，面向Android应用开发者
    //******************************************************************************

    public void setViews(View[] items) {
        // Arrays.asList only wraps the array; the List overload makes the copy.
        setViews(Arrays.asList(items));
    }

    public void setViews(List<View> viewList) {
        // Copied so that later changes to the caller's list do not reach the adapter.
        showViews(new ArrayList<>(viewList));
    }

    public void setImages(int[] resIds) {
        List<View> images = new ArrayList<>();
        // One CENTER_CROP ImageView per resource id, in order; an empty array gives an empty pager
        // with no indicators.
        for (int resId : resIds) {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageResource(resId);
            images.add(image);
        }
        // The list is already fresh, so no copy is needed.
        showViews(images);
    }

    public int getCurrentItem() {
        // The real index of the last selected page, not the pager's internal position.
        return currentIndex;
    }

    public void setCurrentItem(int position) {
        moveToPage(position);
    }

    /**
     * Each setter returns the LoopView, so calls can be chained.
     */
    public LoopView setAutoScroll(boolean enabled) {
        // Turning auto scroll off cancels a pending move at once.
        autoScrollEnabled = enabled;
        restartAutoScroll();
        return this;
    }

    public LoopView setInterval(int millis) {
        // The new interval applies from this restart on; a pending wait is cancelled.
        intervalMillis = millis;
        restartAutoScroll();
        return this;
    }

    public LoopView setLooping(boolean looping) {
        // takes effect with the next setViews / setImages
        this.looping = looping;
        return this;
    }

    public LoopView setIndicatorSpacing(int spacingInPixels) {
        // Existing indicators get their new margins now; later showViews calls read the field.
        indicatorSpacing = spacingInPixels;
        for (ImageView indicator : indicators) {
            LinearLayout.LayoutParams ilp = (LinearLayout.LayoutParams) indicator.getLayoutParams();
            ilp.leftMargin = spacingInPixels / 2;
            ilp.rightMargin = spacingInPixels / 2;
            indicator.setLayoutParams(ilp);
        }
        return this;
    }
}
