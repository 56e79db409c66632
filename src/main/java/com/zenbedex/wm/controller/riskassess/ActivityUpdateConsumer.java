/*
 * Forwards each emitted value, cast to ChangePwdTrigger, with the held RiskAssessActivity to
 * RiskAssessActivity.access$onTriggerReceived.
 */
package com.zenbedex.wm.controller.riskassess;

import io.reactivex.functions.Consumer;

import com.ali.fixHelper;

final class ActivityUpdateConsumer implements Consumer {

    private RiskAssessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{12549, 12550});
    }

    private ActivityUpdateConsumer(RiskAssessActivity activity){
        this.activity = activity;
    }

    public static Consumer create(RiskAssessActivity activity){
        return new ActivityUpdateConsumer(activity);
    }

    @Override
    public void accept(Object ev) throws Exception {
        // The activity is the one given to create, and the consumer keeps it for as long as the
        // consumer itself is held.
        RiskAssessActivity.access$onTriggerReceived(activity, (com.zenbedex.wm.b.bean.ChangePwdTrigger) ev);
    }
}
