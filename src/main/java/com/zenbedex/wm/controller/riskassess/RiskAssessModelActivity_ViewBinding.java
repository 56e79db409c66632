package com.zenbedex.wm.controller.riskassess;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

/**
 * Unbinder for RiskAssessModelActivity. It clears the chart and the grade and percentage views,
 * then drops the target so a repeat unbind throws.
 */
public class RiskAssessModelActivity_ViewBinding<T extends RiskAssessModelActivity> implements Unbinder {

    protected T target;

    static {
        fixHelper.fixfunc(new int[]{17713, 1});
    }

    public RiskAssessModelActivity_ViewBinding(T target, View source) {
        this.target = target;
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lineChart = null;
        target.mCircleGrade = null;
        target.mCirclePercent = null;
        target.mGradeView = null;
        target.mPercentDesc = null;


        this.target = null;
    }
}
