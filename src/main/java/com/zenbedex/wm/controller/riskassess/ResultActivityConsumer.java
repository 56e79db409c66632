/*
 * Implements b_2 by passing each value given to a, cast to Void, with the held
 * RiskAssessResultActivity to RiskAssessResultActivity.access$onResultReady.
 */
package com.zenbedex.wm.controller.riskassess;

import com.ali.fixHelper;

import e.c.b_2;

final class ResultActivityConsumer implements b_2 {

    private RiskAssessResultActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1693, 1694});
    }

    private ResultActivityConsumer(RiskAssessResultActivity activity){
        this.activity = activity;
    }

    /**
     * The constructor is private, so create is the only way to build one.
     */
    public static b_2 create(RiskAssessResultActivity activity){
        return new ResultActivityConsumer(activity);
    }

    @Override
    public void a(Object ev) {
        RiskAssessResultActivity.access$onResultReady(activity, (Void) ev);
    }
}
