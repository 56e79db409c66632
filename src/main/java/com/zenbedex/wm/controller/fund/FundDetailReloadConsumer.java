/*
 * Passes each FavoriteIdListResponse received by accept to FundDetailActivity.access$4200, using
 * the activity stored at creation.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.wm.watchlist.model.FavoriteIdListResponse;

/* package */ final class FundDetailReloadConsumer implements b.a.d.e_2 {

    private FundDetailActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{8834, 8835});
    }

    private FundDetailReloadConsumer(FundDetailActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(FundDetailActivity activity) {
        return new FundDetailReloadConsumer(activity);
    }

    /**
     * A value of any other type throws ClassCastException before the activity sees it.
     */
    @Override
    public void accept(Object o) { FundDetailActivity.access$4200(activity, (FavoriteIdListResponse) o); }
}
