/*
 * Routes each Throwable given to accept into FundCompanyListActivity.access$2800, using the
 * activity held since construction.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;

/* package */ final class FundCompanyListErrorConsumer implements b.a.d.e_2 {

    private FundCompanyListActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{7897, 7898});
    }

    private FundCompanyListErrorConsumer(FundCompanyListActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(FundCompanyListActivity activity) {
        return new FundCompanyListErrorConsumer(activity);
    }

    /**
     * A non-Throwable argument fails the cast, so the static method is never called with it.
     */
    @Override
    public void accept(Object o) { FundCompanyListActivity.access$2800(activity, (Throwable) o); }
}
