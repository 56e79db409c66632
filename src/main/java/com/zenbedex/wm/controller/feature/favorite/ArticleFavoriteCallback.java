/*
 * Adapts ArticleFavoriteActivity's open handler to an ArgCallback, used as each article row's
 * primary action. create binds the activity, and call casts its argument to ErrorResponse and
 * opens that article through access$2700.
 */
package com.zenbedex.wm.controller.feature.favorite;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.base.callback.ArgCallback;


final class ArticleFavoriteCallback implements ArgCallback {
    private ArticleFavoriteActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8412, 8413});
    }

    private ArticleFavoriteCallback(ArticleFavoriteActivity activity) {
        this.activity = activity;
    }

    public static ArgCallback create(ArticleFavoriteActivity activity) {
        return (new ArticleFavoriteCallback(activity));
    }

    @Override
    public void call(Object obj) { ArticleFavoriteActivity.access$2700(activity, (ErrorResponse) obj); }
}
