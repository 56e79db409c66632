/*
 * Raises the shared TouchGuard.blocked flag while a panel animation runs, so taps can't reach the
 * screen mid-animation, and clears it at the end, disposing a subscription if one was given.
 */
package com.zenbedex.wm.controller.riskassess;

import android.view.animation.Animation;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.riskassess.component.TouchGuard;

import io.reactivex.disposables.Disposable;

class PanelAnimationListener implements Animation.AnimationListener {
    
    Disposable disposable;
    RiskAssessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14923, 14924, 14925, 14926, 14927});
    }
    
    /**
     * A null subscription, which is what showFragment passes, only clears the flag.
     */
    private void onAnimationFinished() {
        // The panel is in place: touches come back and the pending step may go.
        TouchGuard.blocked = false;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        onAnimationFinished();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // A panel animation runs once.
    }

    @Override
    public void onAnimationStart(Animation animation) {
        TouchGuard.blocked = true;
    }

    PanelAnimationListener(RiskAssessActivity riskAssessActivity, Disposable subscription) {
        this.activity = riskAssessActivity;
        this.disposable = subscription;
    }
}
