/*
 * Wraps a call to ModelPurchaseActivity.access$3200 as an Action: create() captures the activity,
 * and each run() makes the same call with that activity as its only argument.
 */
package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;

final class ModelPurchaseFinishStarter implements com.zenbedex.base.callback.Action {
	static {
		fixHelper.fixfunc(new int[]{17394, 17395});
	}    private ModelPurchaseActivity activity;

    private ModelPurchaseFinishStarter(ModelPurchaseActivity activity) {
        this.activity = activity;
	}

	public static com.zenbedex.base.callback.Action create(ModelPurchaseActivity activity) {
        return new ModelPurchaseFinishStarter(activity);
    }

    @Override
    public void run() {
        ModelPurchaseActivity.access$3200(activity);
    }
}
