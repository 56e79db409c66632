/*
 * Maps each emitted value, cast to ChangePwdTrigger, to whatever
 * RiskAssessActivity.access$buildStream returns for the held activity; apply declares throws
 * Exception, so anything thrown there passes straight out.
 */
package com.zenbedex.wm.controller.riskassess;

import com.ali.fixHelper;

import io.reactivex.functions.Function;

final class RiskAssessFunction implements Function {

    private RiskAssessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{12780, 12781});
    }

    private RiskAssessFunction(RiskAssessActivity activity){
        this.activity = activity;
    }

    public static Function create(RiskAssessActivity activity){
        return new RiskAssessFunction(activity);
    }

    @Override
    public Object apply(Object ev) throws Exception {
        return RiskAssessActivity.access$buildStream(activity, (com.zenbedex.wm.b.bean.ChangePwdTrigger) ev);
    }
}
