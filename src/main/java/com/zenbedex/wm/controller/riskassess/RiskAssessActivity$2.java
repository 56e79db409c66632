package com.zenbedex.wm.controller.riskassess;

import android.view.animation.Animation;

import com.ali.fixHelper;

import io.reactivex.disposables.Disposable;

/**
 * Animation listener holding one disposable, which it receives at construction. The disposable's
 * lifetime is tied to this listener, not to the activity.
 */
class RiskAssessActivity$2 implements Animation.AnimationListener {
    
    Disposable disposable;
    RiskAssessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14923, 14924, 14925, 14926, 14927});
    }
    
    private native void onAnimationFinished();

    @Override
    public native void onAnimationEnd(Animation animation);

    @Override
    public native void onAnimationRepeat(Animation animation);

    @Override
    public native void onAnimationStart(Animation animation);

    RiskAssessActivity$2(RiskAssessActivity riskAssessActivity, Disposable subscription) {
        this.activity = riskAssessActivity;
        this.disposable = subscription;
    }
}
