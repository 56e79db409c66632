/*
 * Wraps SingleFundPurchaseActivity.access$3400 as an Action; create() fixes the target activity,
 * each run() call invokes the hook with it, and the Action keeps that activity reachable while it
 * is held.
 */
package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;

final class SingleFundPurchaseCancelStarter implements com.zenbedex.base.callback.Action {
	static {
		fixHelper.fixfunc(new int[]{14425, 14426});
	}    private SingleFundPurchaseActivity activity;

    private SingleFundPurchaseCancelStarter(SingleFundPurchaseActivity activity) {
        this.activity = activity;
	}

	public static com.zenbedex.base.callback.Action create(SingleFundPurchaseActivity activity) {
        return new SingleFundPurchaseCancelStarter(activity);
    }

    @Override
    public void run() {
        SingleFundPurchaseActivity.access$3400(activity);
    }
}
