/*
 * Stateless singleton that lets the funds stream call FavoriteApi.logFavoriteFundsResponse. apply
 * casts its input to WatchlistItemsResponse, so any other type throws ClassCastException, and
 * returns the same object.
 */
package com.zenbedex.wm.favorite;

import b.a.d.f_2;

import com.zenbedex.wm.watchlist.model.WatchlistItemsResponse;

final class FavoriteFundsMapper implements f_2 {
    private static FavoriteFundsMapper INSTANCE = new FavoriteFundsMapper();

    private FavoriteFundsMapper() {
    }

    public static f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) throws Exception {
        WatchlistItemsResponse response = (WatchlistItemsResponse) input;
        return FavoriteApi.logFavoriteFundsResponse(response);
    }
}
