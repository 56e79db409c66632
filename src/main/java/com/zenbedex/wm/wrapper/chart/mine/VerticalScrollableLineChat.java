package com.zenbedex.wm.wrapper.chart.mine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ali.fixHelper;
import com.zenbedex.chart.charts.linechart.LineChart;

// 线图滚动
public class VerticalScrollableLineChat extends LineChart {
    /**
     * These private fields can be changed only by the constructors and onTouchEvent.
     */
    private boolean scrolling;
    private float startY, lastY;

    static {
        fixHelper.fixfunc(new int[]{11164, 11165, 11166, 11167});
    }

    /**
     * Every constructor starts with scrolling off, so a new view never begins mid-gesture.
     */
    public VerticalScrollableLineChat(Context context) {
        super(context);
        this.scrolling = false;
    }

    public VerticalScrollableLineChat(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scrolling = false;
    }

    public VerticalScrollableLineChat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.scrolling = false;
    }

    @Override
    public native boolean onTouchEvent(MotionEvent event);
}
