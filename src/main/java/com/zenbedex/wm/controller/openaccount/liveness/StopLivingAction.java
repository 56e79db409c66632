/*
 * Action that, when run, first passes its LivingActivity to LivingActivity.access$6600 and then
 * calls finish on it, in that order.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class StopLivingAction implements Action {

    private LivingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17863, 17864});
    }

    private StopLivingAction(LivingActivity activity) {
        this.activity = activity;
    }

    public static Action create(LivingActivity activity) {
        return new StopLivingAction(activity);
    }

    @Override
    public void run() {
        LivingActivity.access$6600(activity);
        activity.finish();
    }

}
