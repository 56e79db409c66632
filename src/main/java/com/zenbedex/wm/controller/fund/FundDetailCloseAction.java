package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

/**
 * Action tied to the FundDetailActivity given at creation: a change of the favourites failed.
 */
final class FundDetailCloseAction implements Action {

    private FundDetailActivity activity = null;

    static {
        // Runs once when the class is initialised, before create() or any run() call.
        fixHelper.fixfunc(new int[]{8571, 8572});
    }

    private FundDetailCloseAction(FundDetailActivity activity) {
        this.activity = activity;
    }

    public static Action create(FundDetailActivity activity){
        return new FundDetailCloseAction(activity);
    }

    @Override
    public void run() { FundDetailActivity.access$3700(activity); }
}
