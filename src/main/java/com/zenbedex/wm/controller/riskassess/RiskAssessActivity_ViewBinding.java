package com.zenbedex.wm.controller.riskassess;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

/**
 * Releases the four bound views. The target is cleared last, so a second unbind throws instead of
 * running silently.
 */
public class RiskAssessActivity_ViewBinding<T extends RiskAssessActivity> implements Unbinder {

    protected T target;

    static {
        fixHelper.fixfunc(new int[]{15902, 1});
    }

    public RiskAssessActivity_ViewBinding(T target, View source) {
        this.target = target;
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind is treated as a programming error, not as a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mRiskAssessLayout = null;
        target.mRiskAssessRV = null;
        target.mFlContent = null;
        target.mProgress = null;


        this.target = null;
    }
}
