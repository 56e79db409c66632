/*
 * Exposes SingleFundPurchaseActivity.access$3500 as a reusable Action: the activity is captured
 * once at create() time, and every run() invokes the hook with only that activity as its argument.
 */
package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;

final class SingleFundPurchaseDismissStarter implements com.zenbedex.base.callback.Action {
	static {
		fixHelper.fixfunc(new int[]{14287, 14288});
	}    private SingleFundPurchaseActivity activity;

    private SingleFundPurchaseDismissStarter(SingleFundPurchaseActivity activity) {
        this.activity = activity;
	}

	public static com.zenbedex.base.callback.Action create(SingleFundPurchaseActivity activity) {
        return new SingleFundPurchaseDismissStarter(activity);
    }

    @Override
    public void run() {
        SingleFundPurchaseActivity.access$3500(activity);
    }
}
