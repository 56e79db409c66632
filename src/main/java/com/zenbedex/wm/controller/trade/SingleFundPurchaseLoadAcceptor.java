package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;

final class SingleFundPurchaseLoadAcceptor implements b.a.d.e_2 {
	static {
		// Runs once at class initialization, ahead of every create() and accept() on this class.
		fixHelper.fixfunc(new int[]{13940, 13941});
	}    private SingleFundPurchaseActivity activity;

    private SingleFundPurchaseLoadAcceptor(SingleFundPurchaseActivity activity) {
        this.activity = activity;
	}

	public static b.a.d.e_2 create(SingleFundPurchaseActivity activity) {
        return new SingleFundPurchaseLoadAcceptor(activity);
    }

    @Override
    public native void accept(Object obj);
}
