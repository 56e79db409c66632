/*
 * A LinearSmoothScroller for CustomLayoutManager: it takes its direction from the layout manager
 * and its speed from the static scrollSpeed, which it reads each time the speed is computed.
 */
package com.zenbedex.wm.controller.riskassess.component;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;

import com.ali.fixHelper;

class SmoothScroller extends LinearSmoothScroller {
    CustomLayoutManager layoutManager;

    static {
        fixHelper.fixfunc(new int[]{16734, 16735, 16736});
    }

    SmoothScroller(CustomLayoutManager layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Delegating tells the scroller which way the target lies.
        return layoutManager.computeScrollVectorForPosition(targetPosition);
    }

    /**
     * E.g. 300 ms per inch on a 480 dpi screen gives 0.625 ms per pixel; a larger scrollSpeed
     * scrolls slower.
     */
    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics metrics) {
        // scrollSpeed is the time in ms to scroll one inch.
        return CustomLayoutManager.access$000() / metrics.densityDpi;
    }
}
