/*
 * Turns SingleFundPurchaseActivity.access$3600 into an Action bound to one activity by create();
 * each run() repeats that call, and the Action keeps the activity reachable for as long as it is
 * held.
 */
package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;

final class SingleFundPurchaseRetryStarter implements com.zenbedex.base.callback.Action {
	static {
		fixHelper.fixfunc(new int[]{14499, 14500});
	}    private SingleFundPurchaseActivity activity;

    private SingleFundPurchaseRetryStarter(SingleFundPurchaseActivity activity) {
        this.activity = activity;
	}

	public static com.zenbedex.base.callback.Action create(SingleFundPurchaseActivity activity) {
        return new SingleFundPurchaseRetryStarter(activity);
    }

    @Override
    public void run() {
        SingleFundPurchaseActivity.access$3600(activity);
    }
}
