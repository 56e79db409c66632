/*
 * Implements b_2 by passing each value given to a, cast to Void, with the held
 * RiskAssessModelActivityV2 to RiskAssessModelActivityV2.access$showSummary.
 */
package com.zenbedex.wm.controller.riskassess;

import com.ali.fixHelper;

import e.c.b_2;

final class ModelActivityV2RefreshConsumer implements b_2 {

    private RiskAssessModelActivityV2 activity;

    static {
        fixHelper.fixfunc(new int[]{1814, 1815});
    }

    private ModelActivityV2RefreshConsumer(RiskAssessModelActivityV2 activity){
        this.activity = activity;
    }

    /**
     * The constructor is private, so create is the only way to get an instance.
     */
    public static b_2 create(RiskAssessModelActivityV2 activity){
        return new ModelActivityV2RefreshConsumer(activity);
    }

    @Override
    public void a(Object ev) {
        RiskAssessModelActivityV2.access$showSummary(activity, (Void) ev);
    }
}
