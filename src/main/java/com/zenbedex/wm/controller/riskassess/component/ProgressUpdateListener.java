/*
 * Per-frame listener for BarAnimator's count: it keeps the view and the target value, and on each
 * update hands them with the animator to BarAnimator.access$update, which writes the scaled
 * percentage.
 */
package com.zenbedex.wm.controller.riskassess.component;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.ali.fixHelper;

final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private BarAnimator barAnimator;
    private TextView textView;
    private float value;

    static {
        fixHelper.fixfunc(new int[]{3206, 3207});
    }

    private ProgressUpdateListener(BarAnimator barAnimator, TextView textView, float value) {
        this.barAnimator = barAnimator;
        this.textView = textView;
        this.value = value;
    }

    /**
     * The factory is the only way to build one, since the constructor is private.
     */
    public static ValueAnimator.AnimatorUpdateListener create(BarAnimator barAnimator, TextView textView, float value) {
        return new ProgressUpdateListener(barAnimator, textView, value);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        BarAnimator.access$update(barAnimator, textView, value, animator);
    }
}
