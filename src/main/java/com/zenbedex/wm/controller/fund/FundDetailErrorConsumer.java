/*
 * Sends each Throwable from accept to FundDetailActivity.access$2800, using the activity fixed at
 * construction.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;

/* package */ final class FundDetailErrorConsumer implements b.a.d.e_2 {

    private FundDetailActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{7988, 7989});
    }

    private FundDetailErrorConsumer(FundDetailActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(FundDetailActivity activity) {
        return new FundDetailErrorConsumer(activity);
    }

    /**
     * Only a Throwable or null gets past the cast; other values throw ClassCastException.
     */
    @Override
    public void accept(Object o) { FundDetailActivity.access$2800(activity, (Throwable) o); }
}
