package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

/**
 * Action tied to the FundDetailActivity given at creation: shows the favourite state again.
 */
final class FundDetailRefreshAction implements Action {

    private FundDetailActivity activity = null;

    static {
        // Runs once when the class is initialised, before create() or any run() call.
        fixHelper.fixfunc(new int[]{8842, 8843});
    }

    private FundDetailRefreshAction(FundDetailActivity activity) {
        this.activity = activity;
    }

    public static Action create(FundDetailActivity activity){
        return new FundDetailRefreshAction(activity);
    }

    @Override
    public void run() { FundDetailActivity.access$3900(activity); }
}
