package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;
import com.zenbedex.wm.fund.response.FundListResponse;

final class ModelPurchaseMapper implements b.a.d.f_2 {
	static {
		fixHelper.fixfunc(new int[]{17413, 17414});
	}    private ModelPurchaseActivity activity;

    private ModelPurchaseMapper(ModelPurchaseActivity activity) {
        this.activity = activity;
	}

	public static b.a.d.f_2 create(ModelPurchaseActivity activity) {
        return new ModelPurchaseMapper(activity);
    }

    /**
     * The funds' details go to the host, which answers with the cash load; the class keeps no
     * state beyond the activity passed to create().
     */
    @Override
    public Object apply(Object obj) {
        return ModelPurchaseActivity.access$3400(activity, (FundListResponse) obj);
    }
}
