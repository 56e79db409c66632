/*
 * Adapts a FundDetailActivity to a single-method callback: each value handed to accept is cast to
 * ScanActivityResult and passed to the activity through access$4100, so any other type fails with
 * ClassCastException.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.listener.ScanActivityResult;

final class FundDetailConsumer implements b.a.d.e_2 {

    private FundDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4637, 4638});
    }

    private FundDetailConsumer(FundDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * A fresh instance per call, each bound to the given activity.
     */
    public static b.a.d.e_2 create(FundDetailActivity activity) {
        return new FundDetailConsumer(activity);
    }

    @Override
    public void accept(Object object) { FundDetailActivity.access$4100(activity, (ScanActivityResult) object); }

}
