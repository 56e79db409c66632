package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

/**
 * Action tied to the FundDetailActivity given at creation: the fund was added to the favourites.
 */
final class FundDetailSaveAction implements Action {

    private FundDetailActivity activity = null;

    static {
        // Runs once when the class is initialised, before create() or any run() call.
        fixHelper.fixfunc(new int[]{8472, 8473});
    }

    private FundDetailSaveAction(FundDetailActivity activity) {
        this.activity = activity;
    }

    public static Action create(FundDetailActivity activity){
        return new FundDetailSaveAction(activity);
    }

    @Override
    public void run() { FundDetailActivity.access$3500(activity); }
}
