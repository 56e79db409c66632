/*
 * Stateless singleton that lets the articles stream call FavoriteApi.logFavoriteArticlesResponse.
 * apply casts its input to WatchlistResponse, so any other type throws ClassCastException, and
 * returns the same object.
 */
package com.zenbedex.wm.favorite;

import b.a.d.f_2;

import com.zenbedex.wm.watchlist.model.WatchlistResponse;

final class FavoriteArticlesMapper implements f_2 {
 
    private static FavoriteArticlesMapper INSTANCE = new FavoriteArticlesMapper();

    private FavoriteArticlesMapper() {
    }

    public static f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) throws Exception {

        WatchlistResponse response = (WatchlistResponse) input;
        return FavoriteApi.logFavoriteArticlesResponse(response);
    }
}
