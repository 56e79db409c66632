package com.zenbedex.wm.controller.feature.favorite;

import com.ali.fixHelper;
import com.zenbedex.wm.watchlist.model.WatchlistResponse;


/**
 * Function handed to the favourite-articles request in loadFavorites. apply casts the response to
 * WatchlistResponse and turns it into rows, or an ApiException, through access$2600 and toRows.
 */
final class ArticleFavoriteMapper implements b.a.d.f_2 {
    private ArticleFavoriteActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8298, 8299});
    }

    private ArticleFavoriteMapper(ArticleFavoriteActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.f_2 create(ArticleFavoriteActivity activity) {
        return (new ArticleFavoriteMapper(activity));
    }

    @Override
    public Object apply(Object obj) throws Exception { return ArticleFavoriteActivity.access$2600(activity, (WatchlistResponse) obj); }
}
