/*
 * Implements e.c.b_2 by relaying a() to SingleFundPurchaseActivity.access$2900; the argument is
 * cast to Void, which has no instances, so only null gets through without ClassCastException.
 */
package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;

final class SingleFundPurchaseSubmitConsumer implements e.c.b_2 {
	static {
		fixHelper.fixfunc(new int[]{14225, 14226});
	}    private SingleFundPurchaseActivity activity;

    private SingleFundPurchaseSubmitConsumer(SingleFundPurchaseActivity activity) {
        this.activity = activity;
	}

	public static e.c.b_2 create(SingleFundPurchaseActivity activity) {
        return new SingleFundPurchaseSubmitConsumer(activity);
    }

    @Override
    public void a(Object obj) {
        SingleFundPurchaseActivity.access$2900(activity, (Void) obj);
    }
}
