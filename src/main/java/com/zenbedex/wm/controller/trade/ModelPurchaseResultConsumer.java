/*
 * Implements e.c.b_2 so that its a() method relays to ModelPurchaseActivity.access$3700; the
 * argument is cast to Void, so only null can arrive without a ClassCastException.
 */
package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;

final class ModelPurchaseResultConsumer implements e.c.b_2 {
	static {
		fixHelper.fixfunc(new int[]{17548, 17549});
	}    private ModelPurchaseActivity activity;

    private ModelPurchaseResultConsumer(ModelPurchaseActivity activity) {
        this.activity = activity;
	}

	public static e.c.b_2 create(ModelPurchaseActivity activity) {
        return new ModelPurchaseResultConsumer(activity);
    }

    @Override
    public void a(Object obj) {
        ModelPurchaseActivity.access$3700(activity, (Void) obj);
    }
}
