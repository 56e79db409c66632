/*
 * Implements b_2 by passing each value given to a, cast to Void, with the held
 * RiskAssessModelActivityV2 to RiskAssessModelActivityV2.access$showDetail.
 */
package com.zenbedex.wm.controller.riskassess;

import com.ali.fixHelper;

import e.c.b_2;

final class ModelActivityV2Consumer implements b_2 {

    private RiskAssessModelActivityV2 activity;

    static {
        fixHelper.fixfunc(new int[]{1782, 1783});
    }

    private ModelActivityV2Consumer(RiskAssessModelActivityV2 activity){
        this.activity = activity;
    }

    /**
     * A private constructor leaves create as the only way to build one.
     */
    public static b_2 create(RiskAssessModelActivityV2 activity){
        return new ModelActivityV2Consumer(activity);
    }

    @Override
    public void a(Object ev) {
        RiskAssessModelActivityV2.access$showDetail(activity, (Void) ev);
    }
}
