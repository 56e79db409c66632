/*
 * Passes each String given to this Consumer on to SingleFundPurchaseActivity.access$3200, together
 * with the activity chosen at create(); the instance holds nothing else.
 */
package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;

final class SingleFundPurchaseResultConsumer implements com.zenbedex.base.callback.Consumer {
	static {
		fixHelper.fixfunc(new int[]{14258, 14259});
	}    private SingleFundPurchaseActivity activity;

    private SingleFundPurchaseResultConsumer(SingleFundPurchaseActivity activity) {
        this.activity = activity;
	}

	public static com.zenbedex.base.callback.Consumer create(
			SingleFundPurchaseActivity activity) {
        return new SingleFundPurchaseResultConsumer(activity);
    }

    @Override
    public void accept(Object obj) {
        // Null passes the cast unchanged, and any non-String throws ClassCastException.
        SingleFundPurchaseActivity.access$3200(activity, (String) obj);
    }
}
