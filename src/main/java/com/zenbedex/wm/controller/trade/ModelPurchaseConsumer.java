/*
 * Hands each AmountDetail delivered to this Consumer to ModelPurchaseActivity.access$3000,
 * together with the activity captured when create() built the instance.
 */
package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountDetail;

final class ModelPurchaseConsumer implements com.zenbedex.base.callback.Consumer {
	static {
		fixHelper.fixfunc(new int[]{17719, 17720});
	}    private ModelPurchaseActivity activity;

    private ModelPurchaseConsumer(ModelPurchaseActivity activity) {
        this.activity = activity;
	}

	public static com.zenbedex.base.callback.Consumer create(ModelPurchaseActivity activity) {
        return new ModelPurchaseConsumer(activity);
    }

    @Override
    public void accept(Object obj) {
        // Casting to AmountDetail makes a wrongly typed argument fail here with
        // ClassCastException, before the activity is reached.
        ModelPurchaseActivity.access$3000(activity, (AmountDetail) obj);
    }
}
