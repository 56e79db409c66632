/*
 * Forwards each emitted value, cast to Long, with the held RiskAssessActivity to
 * RiskAssessActivity.access$onTimeUpdate.
 */
package com.zenbedex.wm.controller.riskassess;

import io.reactivex.functions.Consumer;

import com.ali.fixHelper;

final class ActivityRetryConsumer implements Consumer {

    private RiskAssessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{12751, 12752});
    }

    private ActivityRetryConsumer(RiskAssessActivity activity){
        this.activity = activity;
    }

    /**
     * The constructor is private, so create is the only way to build one.
     */
    public static Consumer create(RiskAssessActivity activity){
        return new ActivityRetryConsumer(activity);
    }

    @Override
    public void accept(Object ev) throws Exception {
        RiskAssessActivity.access$onTimeUpdate(activity, (Long) ev);
    }
}
