/*
 * ArgCallback used as each article row's secondary action. create binds the activity; call casts
 * its argument to ErrorResponse and passes it through access$2800 to confirmDelete, which shows
 * the delete dialog.
 */
package com.zenbedex.wm.controller.feature.favorite;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.base.callback.ArgCallback;


final class ArticleFavoriteErrorCallback implements ArgCallback {
    private ArticleFavoriteActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8350, 8351});
    }

    private ArticleFavoriteErrorCallback(ArticleFavoriteActivity activity) {
        this.activity = activity;
    }

    public static ArgCallback create(ArticleFavoriteActivity activity) {
        return (new ArticleFavoriteErrorCallback(activity));
    }

    @Override
    public void call(Object throwable) { ArticleFavoriteActivity.access$2800(activity, (ErrorResponse) throwable); }
}
