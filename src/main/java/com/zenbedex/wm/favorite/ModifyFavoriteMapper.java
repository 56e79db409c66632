/*
 * Stateless singleton that lets the update stream call FavoriteApi.logModifyFavoriteResponse.
 * apply casts its input to WatchlistUpdateResponse, so any other type throws ClassCastException,
 * and returns the same object.
 */
package com.zenbedex.wm.favorite;

import b.a.d.f_2;

import com.zenbedex.wm.watchlist.model.WatchlistUpdateResponse;

final class ModifyFavoriteMapper implements f_2 {
    private static ModifyFavoriteMapper INSTANCE = new ModifyFavoriteMapper();

    private ModifyFavoriteMapper() {
    }

    public static f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) throws Exception {
        WatchlistUpdateResponse response = (WatchlistUpdateResponse) input;
        return FavoriteApi.logModifyFavoriteResponse(response);
    }

}
