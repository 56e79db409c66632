/*
 * Passes each value its stream emits, cast to Boolean, together with the held RiskAssessActivity
 * to RiskAssessActivity.access$onAnswerStatus.
 */
package com.zenbedex.wm.controller.riskassess;

import io.reactivex.functions.Consumer;

import com.ali.fixHelper;

final class ActivityCloseConsumer implements Consumer {

    private RiskAssessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{12651, 12652});
    }

    private ActivityCloseConsumer(RiskAssessActivity activity){
        this.activity = activity;
    }

    /**
     * The constructor is private, so create is the only way to get one.
     */
    public static Consumer create(RiskAssessActivity activity){
        return new ActivityCloseConsumer(activity);
    }

    @Override
    public void accept(Object ev) throws Exception {
        RiskAssessActivity.access$onAnswerStatus(activity, (Boolean) ev);
    }
}
