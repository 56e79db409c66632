/*
 * Adapts an InterestHistoryActivity to a success callback: accept casts each value to
 * CorporateActionResponse and forwards it through access$2600 to showHistory. A value of another
 * type fails with ClassCastException.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.wm.fund.response.CorporateActionResponse;

final class InterestHistoryConsumer implements b.a.d.e_2 {

    private InterestHistoryActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6902, 6903});
    }

    private InterestHistoryConsumer(InterestHistoryActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(InterestHistoryActivity activity) {


        return new InterestHistoryConsumer(activity);
    }

    @Override
    public void accept(Object responses) { InterestHistoryActivity.access$2600(activity, (CorporateActionResponse) responses); }
}
