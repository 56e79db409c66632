/*
 * Exposes SingleFundPurchaseActivity.access$3300 as an Action: create() records the activity, and
 * run() calls the hook with it every time, taking no input of its own.
 */
package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;

final class SingleFundPurchaseStarter implements com.zenbedex.base.callback.Action {
	static {
		fixHelper.fixfunc(new int[]{17486, 17487});
	}    private SingleFundPurchaseActivity activity;

    private SingleFundPurchaseStarter(SingleFundPurchaseActivity activity) {
        this.activity = activity;
	}

	public static com.zenbedex.base.callback.Action create(SingleFundPurchaseActivity activity) {
        return new SingleFundPurchaseStarter(activity);
    }

    @Override
    public void run() {
        SingleFundPurchaseActivity.access$3300(activity);
    }
}
