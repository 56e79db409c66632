/*
 * Hands each received value to RiskAssessActivity.access$onTriggerDone, together with the activity
 * captured by create, after casting it to ChangePwdTrigger.
 */
package com.zenbedex.wm.controller.riskassess;

import com.ali.fixHelper;

import b.a.d.e_2;

final class ActivityConsumerA implements e_2 {
    private RiskAssessActivity activity;

    @Override
    public void accept(final Object value) throws Exception {
        // A value that is not a ChangePwdTrigger throws ClassCastException before the activity is
        // reached.
        RiskAssessActivity.access$onTriggerDone(activity, (com.zenbedex.wm.b.bean.ChangePwdTrigger) value);
    }

    private ActivityConsumerA(final RiskAssessActivity activity) {
        this.activity = activity;
    }

    public static e_2 create(final RiskAssessActivity activity) {
        return new ActivityConsumerA(activity);
    }

    static {
        fixHelper.fixfunc(new int[]{12968, 12969});
    }
}
