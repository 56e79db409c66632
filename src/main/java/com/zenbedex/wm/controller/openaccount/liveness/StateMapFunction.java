/*
 * Maps a server reply to a Boolean through LivingActivity.checkResponse, which tests the reply's
 * code with StringUtil.isZeroString. onStatusChanged uses it in the identity-submission chain, and
 * its result becomes onUploadResult's success flag.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;

final class StateMapFunction implements b.a.d.f_2 {
    private LivingActivity activity;

    private StateMapFunction(LivingActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.f_2 create(LivingActivity activity) {
        return new StateMapFunction(activity);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return activity.checkResponse((BaseResponse) value);
    }

    static {
        fixHelper.fixfunc(new int[]{17717, 17718});
    }
}
