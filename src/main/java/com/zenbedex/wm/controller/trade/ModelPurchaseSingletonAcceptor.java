/*
 * One shared, stateless b.a.d.e_2 instance, built at class initialization, that passes each
 * accepted Throwable to the static ModelPurchaseActivity.access$3800 with no activity attached.
 */
package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;

final class ModelPurchaseSingletonAcceptor implements b.a.d.e_2 {
	static {
		fixHelper.fixfunc(new int[]{17795, 17796});
	}    private static ModelPurchaseSingletonAcceptor instance = new ModelPurchaseSingletonAcceptor();

    private ModelPurchaseSingletonAcceptor() {
	}

	public static b.a.d.e_2 getInstance() {
        return instance;
    }

    @Override
    public void accept(Object obj) {
        ModelPurchaseActivity.access$3800((Throwable) obj);
    }
}
