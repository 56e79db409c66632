/*
 * Implements b.a.d.e_2 for ModelPurchaseActivity: accept() casts the incoming value to Boolean and
 * passes it, with the bound activity, to access$3100, and the object holds no other state.
 */
package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;

final class ModelPurchaseEventAcceptor implements b.a.d.e_2 {
	static {
		fixHelper.fixfunc(new int[]{17230, 17231});
	}    private ModelPurchaseActivity activity;

    private ModelPurchaseEventAcceptor(ModelPurchaseActivity activity) {
        this.activity = activity;
	}

	public static b.a.d.e_2 create(ModelPurchaseActivity activity) {
        return new ModelPurchaseEventAcceptor(activity);
    }

    @Override
    public void accept(Object obj) {
        ModelPurchaseActivity.access$3100(activity, (Boolean) obj);
    }
}
