/*
 * Adapts a FundListActivity to a mapping step: apply casts its input to AssetClassResponse, passes
 * it to access$2600 on the held activity and returns whatever that produces as the mapped value.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.wm.fund.response.AssetClassResponse;

final class FundListMapper implements b.a.d.f_2 {

    private FundListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6678, 6679});
    }

    private FundListMapper(FundListActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.f_2 create(FundListActivity activity) {
        return new FundListMapper(activity);
    }

    /**
     * The result is returned as is, so whatever access$2600 returns, null included, flows on
     * unchanged.
     */
    @Override
    public Object apply(Object object) { return FundListActivity.access$2600(activity, (AssetClassResponse) object); }

}
