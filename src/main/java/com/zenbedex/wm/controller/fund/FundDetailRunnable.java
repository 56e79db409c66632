/*
 * Adapts FundDetailActivity to the Action callback, so that each run calls access$4000 on the held
 * activity and takes no input.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

/* package */ final class FundDetailRunnable implements Action {

    private FundDetailActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{8717, 8718});
    }

    private FundDetailRunnable(FundDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Every call creates a new Action bound to the given activity; nothing is cached.
     */
    public static Action create(FundDetailActivity activity) {
        return new FundDetailRunnable(activity);
    }

    @Override
    public void run() { FundDetailActivity.access$4000(activity); }
}
