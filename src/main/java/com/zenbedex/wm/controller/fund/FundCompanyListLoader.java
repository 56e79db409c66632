/*
 * Wraps a FundCompanyListActivity as an e.c.b_2, forwarding each call of a to access$2900.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;

/* package */ final class FundCompanyListLoader implements e.c.b_2 {

    private FundCompanyListActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{7918, 7919});
    }

    private FundCompanyListLoader(FundCompanyListActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(FundCompanyListActivity activity) {
        return new FundCompanyListLoader(activity);
    }

    /**
     * The Void cast admits only null in practice; other arguments throw ClassCastException.
     */
    @Override
    public void a(Object o) { FundCompanyListActivity.access$2900(activity, (Void) o); }
}
