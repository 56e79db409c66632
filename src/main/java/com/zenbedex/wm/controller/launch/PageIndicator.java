package com.zenbedex.wm.controller.launch;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.zenbedex.wm.widget.circle.CircleColorIcon;

import java.util.List;

/**
 * Indicator for a ViewPager, built from CircleColorIcon views in the given container. Each icon
 * has a normal and a selected width, padding and colour.
 */
public class PageIndicator {
    private Context context;
    private ViewPager viewPager;
    private LinearLayout container;
    private List<CircleColorIcon> circleIcons;
    private ArgbEvaluator argbEvaluator;
    private float normalWidth;
    private float normalPadding;
    private int normalColor;
    private float selectedWidth;
    private float selectedPadding;
    private int selectedColor;
    private int currentPosition;

    static {
        fixHelper.fixfunc(new int[]{15109, 15110, 15111, 15112, 15113, 15114, 15115, 15116, 15117, 15118, 15119});
    }

    public PageIndicator(Context context, ViewPager viewPager, LinearLayout container) {
        this.context = context;
        this.viewPager = viewPager;
        this.container = container;
        // Created once and reused for every colour blend.
        this.argbEvaluator = new ArgbEvaluator();
        // The indicator starts on the first page, index 0.
        this.currentPosition = 0;
    }

    /**
     * The setters are declared to return the indicator, so a configuration chain can end with
     * build().
     */
    public native PageIndicator setStartRadius(float radius);

    public native PageIndicator setEndRadius(float radius);

    public native PageIndicator setStartColor(int color);

    public native PageIndicator setEndColor(int color);

    public native PageIndicator setStrokeWidth(float width);

    public native PageIndicator setStrokeColor(int color);

    public native PageIndicator setSpacing(float spacing);

    public native void build();

    private native void updateColor(int position, int offset);

    private native void setIconSelected(CircleColorIcon icon, boolean selected);


    /**
     * A non-static inner class, so each listener keeps a reference to its PageIndicator. Its int
     * fields start at 0.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        private int scrollOffset;
        private int lastPosition;
        private int lastState;

        static {
            fixHelper.fixfunc(new int[]{18657, 18658, 18659, 18660, 18661});
        }

        private PageChangeListener() {
        }

        @Override
        public native void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        @Override
        public native void onPageSelected(int position);

        @Override
        public native void onPageScrollStateChanged(int state);
    }
}
