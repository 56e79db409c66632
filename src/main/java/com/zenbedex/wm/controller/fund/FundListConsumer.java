/*
 * Adapts a FundListActivity to a single-method callback: accept casts each value to FundList and
 * hands it to the activity through access$2700, so a value of another type fails with
 * ClassCastException.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.model.list.FundList;

final class FundListConsumer implements b.a.d.e_2 {

    private FundListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6709, 6710});
    }

    private FundListConsumer(FundListActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(FundListActivity activity) {

        return new FundListConsumer(activity);
    }

    @Override
    public void accept(Object object) { FundListActivity.access$2700(activity, (FundList) object); }

}
