/*
 * Packages ModelPurchaseActivity.access$3500 as an Action that can be handed to other code;
 * create() binds the activity, and run() invokes the hook with it each time it is called.
 */
package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;

final class ModelPurchaseRefreshStarter implements com.zenbedex.base.callback.Action {
	static {
		fixHelper.fixfunc(new int[]{17327, 17328});
	}    private ModelPurchaseActivity activity;

    private ModelPurchaseRefreshStarter(ModelPurchaseActivity activity) {
        this.activity = activity;
	}

	public static com.zenbedex.base.callback.Action create(ModelPurchaseActivity activity) {
        return new ModelPurchaseRefreshStarter(activity);
    }

    @Override
    public void run() {
        ModelPurchaseActivity.access$3500(activity);
    }
}
