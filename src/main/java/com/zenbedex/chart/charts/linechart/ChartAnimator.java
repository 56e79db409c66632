package com.zenbedex.chart.charts.linechart;

import android.animation.ValueAnimator;

/**
 * The chart's animator under the name the axis renderers take.
 */
public class ChartAnimator extends com.zenbedex.chart.animation.ChartAnimator {
    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        super(listener);
    }
}
