package com.zenbedex.wm.controller.riskassess.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbedex.wm.assess.model.Answer;

/**
 * Holds the context it was given in a public field, so any class can read or replace it.
 */
public class BarAnimator {
    public Context context;

    static {
        fixHelper.fixfunc(new int[]{3173, 3174, 3175, 3176});
    }

    public BarAnimator(Context context) {
        this.context = context;
    }

    public native void a(Answer answer, TextView typeView, TextView progressView, TextView descView);

    private native ValueAnimator a(TextView textView);

    private native void a(TextView textView, float currentScore, ValueAnimator valueAnimator);

    /**
     * This nested class is static, so a holder keeps only its TextView and no reference to a
     * BarAnimator.
     */
    private static class ViewHolder {
        private TextView textView;

        static {
            fixHelper.fixfunc(new int[]{4692, 1});
        }

        public ViewHolder(TextView textView) {
            this.textView = textView;
        }
    }
}
