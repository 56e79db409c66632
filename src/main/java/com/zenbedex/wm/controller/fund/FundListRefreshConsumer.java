/*
 * Adapts a FundListActivity to an error callback: accept casts each value to Throwable and passes
 * it to the activity through access$2800, so a non-Throwable value fails with ClassCastException.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;

final class FundListRefreshConsumer implements b.a.d.e_2 {

    private FundListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6613, 6614});
    }

    private FundListRefreshConsumer(FundListActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(FundListActivity activity) {

        return new FundListRefreshConsumer(activity);
    }

    @Override
    public void accept(Object throwable) { FundListActivity.access$2800(activity, (Throwable) throwable); }

}
