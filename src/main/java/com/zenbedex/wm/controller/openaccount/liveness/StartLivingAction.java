/*
 * Action that, when run, passes its LivingActivity to LivingActivity.access$7100; the activity is
 * fixed when create is called.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class StartLivingAction implements Action {

    private LivingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17903, 17904});
    }

    private StartLivingAction(LivingActivity activity) {
        this.activity = activity;
    }

    public static Action create(LivingActivity activity) {
        return new StartLivingAction(activity);
    }

    @Override
    public void run() {
        LivingActivity.access$7100(activity);
    }

}
