/*
 * Stateless singleton that lets the ID-list stream call FavoriteApi.logFavoriteIdListResponse.
 * apply casts its input to FavoriteIdListResponse, so any other type throws ClassCastException,
 * and returns the same object.
 */
package com.zenbedex.wm.favorite;

import b.a.d.f_2;

import com.zenbedex.wm.watchlist.model.FavoriteIdListResponse;

final class FavoriteIdListMapper implements f_2 {
    private static FavoriteIdListMapper INSTANCE = new FavoriteIdListMapper();

    private FavoriteIdListMapper() {
    }

    public static f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) throws Exception {

        FavoriteIdListResponse response = (FavoriteIdListResponse) input;
        return FavoriteApi.logFavoriteIdListResponse(response);
    }
}
