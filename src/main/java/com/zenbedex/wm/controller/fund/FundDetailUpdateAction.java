package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

/**
 * Action tied to the FundDetailActivity given at creation: the fund was taken from the favourites.
 */
final class FundDetailUpdateAction implements Action {

    private FundDetailActivity activity = null;

    static {
        // Runs once when the class is initialised, before the constructor or create() is reached.
        fixHelper.fixfunc(new int[]{7218, 7219});
    }

    private FundDetailUpdateAction(FundDetailActivity activity) {
        this.activity = activity;
    }

    public static Action create(FundDetailActivity activity){
        return new FundDetailUpdateAction(activity);
    }

    @Override
    public void run() { FundDetailActivity.access$3600(activity); }
}
