/*
 * Error handler for the holdings request: forwards the Throwable to access$2700, which reports it
 * as a load failure and logs any exception raised while doing so.
 */
package com.zenbedex.wm.controller.main.activity.mine;

import com.ali.fixHelper;

import b.a.d.e_2;

final class HoldingProductAltConsumer implements e_2 {
    static {
        fixHelper.fixfunc(new int[]{7933, 7934});
    }

    private HoldingProductActivity activity;

    private HoldingProductAltConsumer(HoldingProductActivity activity) {
        this.activity = activity;
    }

    public static e_2 create(HoldingProductActivity activity) {
        return new HoldingProductAltConsumer(activity);
    }

    @Override
    public void accept(Object obj) {
        // The value is cast to Throwable, the error the request ended with.
        HoldingProductActivity.access$2700(activity, (Throwable) obj);
    }
}
