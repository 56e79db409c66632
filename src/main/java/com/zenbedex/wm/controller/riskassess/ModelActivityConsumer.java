/*
 * Implements b_2 by passing each value given to a, cast to Void, with the held
 * RiskAssessModelActivity to RiskAssessModelActivity.access$showDetail.
 */
package com.zenbedex.wm.controller.riskassess;

import com.ali.fixHelper;

import e.c.b_2;

final class ModelActivityConsumer implements b_2 {

    private RiskAssessModelActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7114, 7115});
    }

    private ModelActivityConsumer(RiskAssessModelActivity activity){
        this.activity = activity;
    }

    /**
     * The constructor is private, so create is the only way to build one.
     */
    public static b_2 create(RiskAssessModelActivity activity){
        return new ModelActivityConsumer(activity);
    }

    @Override
    public void a(Object ev) {
        RiskAssessModelActivity.access$showDetail(activity, (Void) ev);
    }
}
