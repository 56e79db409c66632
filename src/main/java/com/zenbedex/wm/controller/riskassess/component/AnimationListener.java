package com.zenbedex.wm.controller.riskassess.component;

import android.animation.Animator;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbedex.wm.assess.model.Answer;

/**
 * Captures the BarAnimator, three TextViews and the Answer when it is built. The fields are
 * neither private nor final, so code in this package can change them afterwards.
 */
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
    public native void onAnimationStart(Animator animation);

    @Override
    public native void onAnimationEnd(Animator animation);

    @Override
    public native void onAnimationCancel(Animator animation);

    @Override
    public native void onAnimationRepeat(Animator animation);
}
