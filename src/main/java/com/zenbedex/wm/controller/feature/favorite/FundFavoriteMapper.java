/*
 * Function passed to the favourite-funds request in loadFavorites. apply casts the response to
 * WatchlistItemsResponse and turns it into rows, or an ApiException, through access$2600 and
 * toRows.
 */
package com.zenbedex.wm.controller.feature.favorite;

import com.ali.fixHelper;
import com.zenbedex.wm.watchlist.model.WatchlistItemsResponse;


final class FundFavoriteMapper implements b.a.d.f_2 {
    private FundFavoriteActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7472, 7473});
    }

    private FundFavoriteMapper(FundFavoriteActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.f_2 create(FundFavoriteActivity activity) {
        return (new FundFavoriteMapper(activity));
    }

    @Override
    public Object apply(Object obj) throws Exception { return FundFavoriteActivity.access$2600(activity, (WatchlistItemsResponse) obj); }
}
