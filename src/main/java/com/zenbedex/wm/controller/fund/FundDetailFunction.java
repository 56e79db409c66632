/*
 * Maps a FundDetailResponse through FundDetailActivity.access$2600 and returns that method's
 * result from apply.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.wm.fund.response.FundDetailResponse;

/* package */ final class FundDetailFunction implements b.a.d.f_2 {

    private FundDetailActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{7935, 7936});
    }

    private FundDetailFunction(FundDetailActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.f_2 create(FundDetailActivity activity) {
        return new FundDetailFunction(activity);
    }

    /**
     * The throws Exception clause lets checked exceptions from access$2600 propagate to whoever
     * calls apply.
     */
    @Override
    public Object apply(Object o) throws Exception { return FundDetailActivity.access$2600(activity, (FundDetailResponse) o); }
}
