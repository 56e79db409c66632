package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;

final class SingleFundPurchaseMapper implements b.a.d.f_2 {
	static {
		fixHelper.fixfunc(new int[]{14293, 14294});
	}    private SingleFundPurchaseActivity activity;

    private SingleFundPurchaseMapper(SingleFundPurchaseActivity activity) {
        this.activity = activity;
	}

	public static b.a.d.f_2 create(SingleFundPurchaseActivity activity) {
        return new SingleFundPurchaseMapper(activity);
    }

    /**
     * The cash is loaded: the host answers with the next step; the returned object is the
     * function's only output to its caller.
     */
    @Override
    public Object apply(Object obj) {
        return SingleFundPurchaseActivity.access$4000(activity, (Boolean) obj);
    }
}
