/*
 * Wraps a FundCompanyListActivity as a b.a.d.e_2 whose accept passes each FundList to access$2700.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.model.list.FundList;

/* package */ final class FundCompanyListConsumer implements b.a.d.e_2 {

    private FundCompanyListActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{7861, 7862});
    }

    private FundCompanyListConsumer(FundCompanyListActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(FundCompanyListActivity activity) {
        return new FundCompanyListConsumer(activity);
    }

    /**
     * The argument must be a FundList or null; anything else throws ClassCastException before the
     * activity is reached.
     */
    @Override
    public void accept(Object o) { FundCompanyListActivity.access$2700(activity, (FundList) o); }
}
