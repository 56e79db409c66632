package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;

/**
 * Built only through create; its only stored state is the activity.
 */
final class StateMapFunction implements b.a.d.f_2 {
    private LivingActivity activity;

    private StateMapFunction(LivingActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.f_2 create(LivingActivity activity) {
        return new StateMapFunction(activity);
    }

    @Override
    public native Object apply(Object value);

    static {
        fixHelper.fixfunc(new int[]{17717, 17718});
    }
}
