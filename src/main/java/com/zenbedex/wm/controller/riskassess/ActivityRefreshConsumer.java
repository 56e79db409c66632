/*
 * Forwards each emitted value, cast to ChangePwdTrigger, with the held RiskAssessActivity to
 * RiskAssessActivity.access$handleTrigger.
 */
package com.zenbedex.wm.controller.riskassess;

import io.reactivex.functions.Consumer;

import com.ali.fixHelper;

final class ActivityRefreshConsumer implements Consumer {

    private RiskAssessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7252, 7253});
    }

    private ActivityRefreshConsumer(RiskAssessActivity activity){
        this.activity = activity;
    }

    public static Consumer create(RiskAssessActivity activity){
        return new ActivityRefreshConsumer(activity);
    }

    @Override
    public void accept(Object ev) throws Exception {
        // A value of any other type fails this cast with ClassCastException before the activity is
        // called.
        RiskAssessActivity.access$handleTrigger(activity, (com.zenbedex.wm.b.bean.ChangePwdTrigger) ev);
    }
}
