/*
 * Forwards Boolean results from a Consumer callback to ModelPurchaseActivity.access$2900, together
 * with the activity bound by create().
 */
package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;

final class ModelPurchaseCompletionConsumer implements com.zenbedex.base.callback.Consumer {
	static {
		fixHelper.fixfunc(new int[]{14333, 14334});
	}    private ModelPurchaseActivity activity;

    private ModelPurchaseCompletionConsumer(ModelPurchaseActivity activity) {
        this.activity = activity;
	}

	public static com.zenbedex.base.callback.Consumer create(ModelPurchaseActivity activity) {
        return new ModelPurchaseCompletionConsumer(activity);
    }

    @Override
    public void accept(Object obj) {
        // The cast throws ClassCastException for any non-Boolean argument, while a null argument
        // passes the cast and reaches the activity as null.
        ModelPurchaseActivity.access$2900(activity, (Boolean) obj);
    }
}
