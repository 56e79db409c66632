/*
 * Adapts ModelPurchaseActivity to the b.a.d.e_2 callback: create() binds one activity, and each
 * accept() call casts its argument to Throwable and hands both to the activity's access$2600 hook.
 */
package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;

final class ModelPurchaseAcceptor implements b.a.d.e_2 {
	static {
		fixHelper.fixfunc(new int[]{17763, 17764});
	}    private ModelPurchaseActivity activity;

    private ModelPurchaseAcceptor(ModelPurchaseActivity activity) {
        this.activity = activity;
	}

	public static b.a.d.e_2 create(ModelPurchaseActivity activity) {
        return new ModelPurchaseAcceptor(activity);
    }

    @Override
    public void accept(Object obj) {
        ModelPurchaseActivity.access$2600(activity, (Throwable) obj);
    }
}
