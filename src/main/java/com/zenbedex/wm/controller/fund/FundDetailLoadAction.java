/*
 * An Action bound at creation to one FundDetailActivity: run forwards to the activity's
 * access$3800, so the activity does the work.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

/**
 * Action tied to the FundDetailActivity given at creation: loads the price history.
 */
final class FundDetailLoadAction implements Action {

    /**
     * Set once by the private constructor, and create is the only way in, so it holds whatever was
     * passed, null included.
     */
    private FundDetailActivity activity = null;

    static {
        fixHelper.fixfunc(new int[]{8501, 8502});
    }

    private FundDetailLoadAction(FundDetailActivity activity) {
        this.activity = activity;
    }

    public static Action create(FundDetailActivity activity){
        return new FundDetailLoadAction(activity);
    }

    @Override
    public void run() { FundDetailActivity.access$3800(activity); }
}
