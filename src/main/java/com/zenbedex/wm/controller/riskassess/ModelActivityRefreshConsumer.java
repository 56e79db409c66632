/*
 * Implements b_2 by passing each value given to a, cast to Void, with the held
 * RiskAssessModelActivity to RiskAssessModelActivity.access$showSummary.
 */
package com.zenbedex.wm.controller.riskassess;

import com.ali.fixHelper;

import e.c.b_2;

final class ModelActivityRefreshConsumer implements b_2 {

    private RiskAssessModelActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1868, 1869});
    }

    private ModelActivityRefreshConsumer(RiskAssessModelActivity activity){
        this.activity = activity;
    }

    /**
     * A private constructor leaves create as the only way to build one.
     */
    public static b_2 create(RiskAssessModelActivity activity){
        return new ModelActivityRefreshConsumer(activity);
    }

    @Override
    public void a(Object ev) {
        RiskAssessModelActivity.access$showSummary(activity, (Void) ev);
    }
}
