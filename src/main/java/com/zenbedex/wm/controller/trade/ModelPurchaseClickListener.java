/*
 * Click listener that passes each click to ModelPurchaseActivity's pay handling. That handling
 * ignores the click while a payment is pending or data is loading; otherwise it validates the
 * input and starts the purchase or shows the reason it cannot.
 */
package com.zenbedex.wm.controller.trade;

import android.view.View;

import com.ali.fixHelper;

final class ModelPurchaseClickListener implements View.OnClickListener {
    private ModelPurchaseActivity activity;

    // Registers this class's methods with the hot-fix runtime
    static {
        fixHelper.fixfunc(new int[]{17653, 17654});
    }

    private ModelPurchaseClickListener(ModelPurchaseActivity activity) {this.activity = activity; }

    public static View.OnClickListener create(ModelPurchaseActivity activity) { return new ModelPurchaseClickListener(activity); }

    @Override
    public void onClick(View view) {
        ModelPurchaseActivity.access$2700(activity, view);
    }
}
