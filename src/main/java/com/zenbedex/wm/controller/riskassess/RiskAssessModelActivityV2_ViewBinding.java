package com.zenbedex.wm.controller.riskassess;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

/**
 * Unbinder for RiskAssessModelActivityV2. It nulls the listed views and then its own target. A
 * second call throws IllegalStateException.
 */
public class RiskAssessModelActivityV2_ViewBinding<T extends RiskAssessModelActivityV2> implements Unbinder {

    protected T target;

    static {
        fixHelper.fixfunc(new int[]{14493, 1});
    }

    public RiskAssessModelActivityV2_ViewBinding(T target, View source) {
        this.target = target;
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mCircleGrade = null;
        target.mCirclePercent = null;
        target.mGradeView = null;
        target.mPercentDesc = null;
        target.mTvComplete = null;
        target.mInvestorDesc = null;


        // The target is cleared after the views, so the null check above catches any repeat call.
        this.target = null;
    }
}
