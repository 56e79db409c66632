/*
 * Wraps a FundCompanyListActivity as a b.a.d.f_2 whose apply turns a FundCompanyResponse into
 * whatever access$2600 returns.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.wm.fund.response.FundCompanyResponse;

/* package */ final class FundCompanyListFunction implements b.a.d.f_2 {

    private FundCompanyListActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{7838, 7839});
    }

    private FundCompanyListFunction(FundCompanyListActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.f_2 create(FundCompanyListActivity activity) {
        return new FundCompanyListFunction(activity);
    }

    /**
     * The result is returned unchanged; a non-null value that is not a FundCompanyResponse throws
     * ClassCastException.
     */
    @Override
    public Object apply(Object o) { return FundCompanyListActivity.access$2600(activity, (FundCompanyResponse) o); }
}
