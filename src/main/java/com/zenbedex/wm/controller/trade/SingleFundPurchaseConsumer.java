/*
 * Relays Boolean values from a Consumer callback into SingleFundPurchaseActivity.access$3100,
 * pairing each with the activity that create() bound.
 */
package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;

final class SingleFundPurchaseConsumer implements com.zenbedex.base.callback.Consumer {
	static {
		fixHelper.fixfunc(new int[]{14387, 14388});
	}    private SingleFundPurchaseActivity activity;

    private SingleFundPurchaseConsumer(SingleFundPurchaseActivity activity) {
        this.activity = activity;
	}

	public static com.zenbedex.base.callback.Consumer create(SingleFundPurchaseActivity activity) {
        return new SingleFundPurchaseConsumer(activity);
    }

    @Override
    public void accept(Object obj) {
        // Non-Boolean input fails the cast here with ClassCastException, while null is passed on
        // as null.
        SingleFundPurchaseActivity.access$3100(activity, (Boolean) obj);
    }
}
