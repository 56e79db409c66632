/*
 * Action that ends the LivingActivity it was created with by calling finish when it runs.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class FinishLivingAction implements Action {

    private LivingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17816, 17817});
    }

    private FinishLivingAction(LivingActivity activity) {
        this.activity = activity;
    }

    public static Action create(LivingActivity activity) {
        return new FinishLivingAction(activity);
    }

    @Override
    public void run() {
        activity.finish();
    }

}
