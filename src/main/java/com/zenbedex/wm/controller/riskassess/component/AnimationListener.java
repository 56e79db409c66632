/*
 * Ends the percentage count that BarAnimator.a starts. When the animation begins it makes the
 * counting view visible. When it ends or is cancelled it writes the answer's index into the first
 * view and the whole-number percentage into the third. BarAnimator passes its type, progress and
 * description views in that order, so the counting view is the second one here.
 */
package com.zenbedex.wm.controller.riskassess.component;

import android.animation.Animator;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbedex.wm.assess.model.Answer;

class AnimationListener implements Animator.AnimatorListener {
    BarAnimator barAnimator;
    TextView firstView;
    TextView secondView;
    TextView thirdView;
    Answer answer;

    static {
        fixHelper.fixfunc(new int[]{6690, 6691, 6692, 6693, 6694});
    }

    AnimationListener(BarAnimator barAnimator, TextView firstView, TextView secondView, TextView thirdView, Answer answer) {
        this.barAnimator = barAnimator;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.answer = answer;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        secondView.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    // The count is done: the first view names the answer, the third keeps the final figure.
    public void onAnimationEnd(Animator animation) {
        firstView.setText(answer.getIndex());
        // A value that is not a Number shows as 0%, and 73.6 shows as 74%.
        float value = answer.getValue() instanceof Number ? ((Number) answer.getValue()).floatValue() : 0f;
        thirdView.setText(String.format(java.util.Locale.US, "%.0f%%", value));
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancelling writes the same final text as finishing, so a count cut short never leaves a
        // partial figure on screen.
        onAnimationEnd(animation);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // The count runs once.
    }
}
