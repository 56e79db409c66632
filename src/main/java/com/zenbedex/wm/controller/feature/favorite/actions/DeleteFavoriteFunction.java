/*
 * Holds the favorite type and id list of one delete request. apply hands the server's
 * WatchlistUpdateResponse to FavoriteActions.handleDeleteResponse, which on an accepted code
 * removes exactly these ids from FavoriteStore, persists the store and yields true, otherwise
 * false.
 */
package com.zenbedex.wm.controller.feature.favorite.actions;

import b.a.d.f_2;

import com.ali.fixHelper;
import com.zenbedex.wm.watchlist.model.WatchlistUpdateResponse;

import java.util.List;

final class DeleteFavoriteFunction implements f_2 {
    private int type;
    /**
     * Kept by reference, not copied, so handleDeleteResponse removes whatever this list holds when
     * the response arrives.
     */
    private List ids;

    static {
        fixHelper.fixfunc(new int[]{14233, 14234});
    }

    private DeleteFavoriteFunction(int type, List list) {
        this.type = type;
        this.ids = list;
    }

    public static f_2 create(int type, List list) {
        return new DeleteFavoriteFunction(type, list);
    }

    @Override
    public Object apply(Object response) { return FavoriteActions.access$3100(type, ids, (WatchlistUpdateResponse) response); }
}
