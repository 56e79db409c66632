/*
 * Counts a percentage up in a TextView. a() makes a 0-to-1 ValueAnimator and
 * ProgressUpdateListener writes the scaled value each frame through access$update.
 * AnimationListener shows the view at the start and writes the final texts at the end. Each call
 * starts its own animator.
 */
package com.zenbedex.wm.controller.riskassess.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbedex.wm.assess.model.Answer;

public class BarAnimator {
    public Context context;

    static {
        fixHelper.fixfunc(new int[]{3173, 3174, 3175, 3176});
    }

    public BarAnimator(Context context) {
        this.context = context;
    }

    /**
     * Counts progressView up to the answer's value; at the end typeView names the answer.
     */
    public void a(Answer answer, TextView typeView, TextView progressView, TextView descView) {
        // A value that is not a Number counts to 0%.
        float value = answer.getValue() instanceof Number ? ((Number) answer.getValue()).floatValue() : 0f;
        ValueAnimator animator = newProgressAnimator(progressView);
        animator.addUpdateListener(ProgressUpdateListener.create(this, progressView, value));
        animator.addListener(new AnimationListener(this, typeView, progressView, descView, answer));
        animator.start();
    }

    private ValueAnimator newProgressAnimator(TextView textView) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // The count lasts 800 ms.
        animator.setDuration(800);
        animator.setTarget(new ViewHolder(textView).textView);
        return animator;
    }

    private void showProgress(TextView textView, float currentScore, ValueAnimator valueAnimator) {
        // E.g. value 73 at fraction 0.5 gives 36.5, shown as 37% since %.0f rounds half up.
        float shown = currentScore * (Float) valueAnimator.getAnimatedValue();
        textView.setText(String.format(java.util.Locale.US, "%.0f%%", shown));
    }

    /**
     * Lets ProgressUpdateListener, a separate class, reach the private showProgress.
     */
    static void access$update(BarAnimator animator, TextView textView, float currentScore, ValueAnimator valueAnimator) {
        animator.showProgress(textView, currentScore, valueAnimator);
    }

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
