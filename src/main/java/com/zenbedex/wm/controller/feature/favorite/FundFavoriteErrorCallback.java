/*
 * ArgCallback used as each fund row's action. call casts its argument to ErrorResponse and passes
 * it through access$2800 to confirmDelete, which shows the delete dialog for that row.
 */
package com.zenbedex.wm.controller.feature.favorite;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.base.callback.ArgCallback;


final class FundFavoriteErrorCallback implements ArgCallback {
    private FundFavoriteActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7443, 7444});
    }

    private FundFavoriteErrorCallback(FundFavoriteActivity activity) {
        this.activity = activity;
    }

    public static ArgCallback create(FundFavoriteActivity activity) {
        return (new FundFavoriteErrorCallback(activity));
    }

    @Override
    public void call(Object value) { FundFavoriteActivity.access$2800(activity, (ErrorResponse) value); }
}
