/*
 * Forwards each value it receives to RiskAssessActivity.access$handleDisposable. It passes along
 * the activity and the b_2 object captured by create, and casts the value to ChangePwdTrigger.
 */
package com.zenbedex.wm.controller.riskassess;

import com.ali.fixHelper;

import b.a.b.b_2;
import b.a.d.e_2;

final class ActivityBoundConsumer implements e_2 {
    private RiskAssessActivity activity;
    private b_2 callback;

    @Override
    public void accept(final Object value) throws Exception {
        // A value of another type throws ClassCastException here, before the activity method runs;
        // null passes the cast.
        RiskAssessActivity.access$handleDisposable(activity, callback, (com.zenbedex.wm.b.bean.ChangePwdTrigger) value);
    }

    private ActivityBoundConsumer(final RiskAssessActivity activity, final b_2 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public static e_2 create(final RiskAssessActivity activity, final b_2 callback) {
        return new ActivityBoundConsumer(activity, callback);
    }

    static {
        fixHelper.fixfunc(new int[]{13130, 13131});
    }
}
