/*
 * ArgCallback used as each fund row's target. create binds a FundFavoriteActivity, and call casts
 * its argument to ErrorResponse and opens that fund's detail screen through access$2700.
 */
package com.zenbedex.wm.controller.feature.favorite;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.base.callback.ArgCallback;


final class FundFavoriteCallback implements ArgCallback {
    private FundFavoriteActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7503, 7504});
    }

    private FundFavoriteCallback(FundFavoriteActivity activity) {
        this.activity = activity;
    }

    public static ArgCallback create(FundFavoriteActivity activity) {
        return (new FundFavoriteCallback(activity));
    }

    @Override
    public void call(Object responses) { FundFavoriteActivity.access$2700(activity, (ErrorResponse) responses); }
}
