package com.zenbedex.wm.controller.riskassess.component;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.am;
import android.util.DisplayMetrics;

import com.ali.fixHelper;

/**
 * Keeps the layout manager it scrolls for. The context goes only to the superclass constructor.
 */
class SmoothScroller extends am {
    CustomLayoutManager layoutManager;

    static {
        fixHelper.fixfunc(new int[]{16734, 16735, 16736});
    }

    SmoothScroller(CustomLayoutManager layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public native PointF c(int targetPosition);

    @Override
    protected native float a(DisplayMetrics metrics);
}
