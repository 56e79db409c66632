/*
 * Forwards one String per accept() call to ModelPurchaseActivity.access$3600, along with the
 * activity fixed by create().
 */
package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;

final class ModelPurchaseResultBiConsumer implements com.zenbedex.base.callback.Consumer {
	static {
		fixHelper.fixfunc(new int[]{17371, 17372});
	}    private ModelPurchaseActivity activity;

    private ModelPurchaseResultBiConsumer(ModelPurchaseActivity activity) {
        this.activity = activity;
	}

	public static com.zenbedex.base.callback.Consumer create(
			ModelPurchaseActivity activity) {
        return new ModelPurchaseResultBiConsumer(activity);
    }

    @Override
    public void accept(Object obj) {
        // A non-String argument fails the cast with ClassCastException, while null passes through
        // to the activity unchanged.
        ModelPurchaseActivity.access$3600(activity, (String) obj);
    }
}
