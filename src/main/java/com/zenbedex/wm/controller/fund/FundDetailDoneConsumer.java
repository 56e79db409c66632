/*
 * Forwards each Throwable that accept receives to FundDetailActivity.access$4300, using the held
 * activity.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;

/* package */ final class FundDetailDoneConsumer implements b.a.d.e_2 {

    private FundDetailActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{8872, 8873});
    }

    private FundDetailDoneConsumer(FundDetailActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(FundDetailActivity activity) {
        return new FundDetailDoneConsumer(activity);
    }

    /**
     * Any non-Throwable argument throws ClassCastException instead of reaching the activity.
     */
    @Override
    public void accept(Object o) { FundDetailActivity.access$4300(activity, (Throwable) o); }
}
