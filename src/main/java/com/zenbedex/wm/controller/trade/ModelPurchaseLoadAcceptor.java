/*
 * Lets a b.a.d.e_2 source drive ModelPurchaseActivity.access$3300: the single stored activity is
 * set once by create(), and each accepted value is cast to Boolean before it is passed on.
 */
package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;

final class ModelPurchaseLoadAcceptor implements b.a.d.e_2 {
	static {
		fixHelper.fixfunc(new int[]{17325, 17326});
	}    private ModelPurchaseActivity activity;

    private ModelPurchaseLoadAcceptor(ModelPurchaseActivity activity) {
        this.activity = activity;
	}

	public static b.a.d.e_2 create(ModelPurchaseActivity activity) {
        return new ModelPurchaseLoadAcceptor(activity);
    }

    /**
     * The cash was loaded again: the host shows it.
     */
    @Override
    public void accept(Object obj) {
        ModelPurchaseActivity.access$3300(activity, (Boolean) obj);
    }
}
