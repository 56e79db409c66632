/*
 * Success handler for the holdings request: forwards the HoldingsResponse to access$2600, which
 * stores it and builds the currency tabs.
 */
package com.zenbedex.wm.controller.main.activity.mine;

import com.ali.fixHelper;

import b.a.d.e_2;

final class HoldingProductConsumer implements e_2 {
    static {
        fixHelper.fixfunc(new int[]{7960, 7961});
    }

    private HoldingProductActivity activity;

    private HoldingProductConsumer(HoldingProductActivity activity) {
        this.activity = activity;
    }

    public static e_2 create(HoldingProductActivity activity) {
        return new HoldingProductConsumer(activity);
    }

    @Override
    public void accept(Object obj) {
        // The cast expects the stream to emit a HoldingsResponse; any other type throws
        // ClassCastException here.
        HoldingProductActivity.access$2600(activity, (com.zenbedex.wm.api.model3.HoldingsResponse) obj);
    }
}
