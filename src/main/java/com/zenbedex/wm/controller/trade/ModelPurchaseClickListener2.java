/*
 * Routes Android click events to ModelPurchaseActivity: create() returns a listener bound to one
 * activity, and onClick passes that activity and the clicked view to access$2800 without
 * inspecting the view.
 */
package com.zenbedex.wm.controller.trade;

import android.view.View;

import com.ali.fixHelper;

final class ModelPurchaseClickListener2 implements View.OnClickListener {
	static {
		fixHelper.fixfunc(new int[]{17499, 17500});
	}    private ModelPurchaseActivity activity;

    private ModelPurchaseClickListener2(ModelPurchaseActivity activity) {
        this.activity = activity;
	}

	public static View.OnClickListener create(ModelPurchaseActivity activity) {
        return new ModelPurchaseClickListener2(activity);
    }

    @Override
    public void onClick(View view) {
        ModelPurchaseActivity.access$2800(activity, view);
    }
}
