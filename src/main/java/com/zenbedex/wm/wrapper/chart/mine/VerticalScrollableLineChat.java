/*
 * A line chart that hands vertical drags back to an enclosing scrolling container. onTouchEvent
 * records the y of the first touch and of the latest move. Once a move passes the system touch
 * slop with nothing highlighted, the chart sets scrolling, lets the parent intercept again and
 * stops handling the rest of the gesture's moves. Any up or cancel resets the flag.
 */
package com.zenbedex.wm.wrapper.chart.mine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.ali.fixHelper;
import com.zenbedex.chart.charts.linechart.LineChart;

// 线图滚动
public class VerticalScrollableLineChat extends LineChart {
    /**
     * Set at most once per gesture, after the vertical slop is passed; ACTION_DOWN, ACTION_UP and
     * ACTION_CANCEL clear it.
     */
    private boolean scrolling;
    private float startY, lastY;

    static {
        fixHelper.fixfunc(new int[]{11164, 11165, 11166, 11167});
    }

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

    /**
     * A drag that goes up or down further than the touch slop is handed
     * back to the scrolling parent; everything else highlights values as usual.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scrolling = false;
                startY = lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                lastY = event.getY();
                if (!scrolling && Math.abs(lastY - startY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        && getHighlighted().length == 0) {
                    scrolling = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                if (scrolling) {
                    // Returning false without calling super keeps the chart from handling the rest
                    // of the moves.
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrolling = false;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
