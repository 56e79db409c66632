/*
 * Turns ModelPurchaseActivity.access$3900 into an Action: create() stores one activity reference,
 * and every run() invokes the hook with that reference and nothing else.
 */
package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;

final class ModelPurchaseStarter implements com.zenbedex.base.callback.Action {
	static {
		fixHelper.fixfunc(new int[]{17460, 17461});
	}    private ModelPurchaseActivity activity;

    private ModelPurchaseStarter(ModelPurchaseActivity activity) {
        this.activity = activity;
	}

	public static com.zenbedex.base.callback.Action create(ModelPurchaseActivity activity) {
        return new ModelPurchaseStarter(activity);
    }

    @Override
    public void run() {
        ModelPurchaseActivity.access$3900(activity);
    }
}
