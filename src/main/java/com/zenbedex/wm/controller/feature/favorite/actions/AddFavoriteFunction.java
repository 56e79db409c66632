/*
 * Holds the favorite type and id list of one add request. When apply receives the server's
 * WatchlistUpdateResponse, FavoriteActions.handleAddResponse checks its code, adds those same ids
 * to FavoriteStore and persists the store, giving a true or false result.
 */
package com.zenbedex.wm.controller.feature.favorite.actions;

import b.a.d.f_2;

import com.ali.fixHelper;
import com.zenbedex.wm.watchlist.model.WatchlistUpdateResponse;

import java.util.List;

final class AddFavoriteFunction implements f_2 {
    private int type;
    /**
     * Kept by reference, not copied, so handleAddResponse adds whatever this list holds when the
     * response arrives.
     */
    private List ids;

    static {
        fixHelper.fixfunc(new int[]{14297, 14298});
    }

    private AddFavoriteFunction(int type, List list) {
        this.type = type;
        this.ids = list;
    }

    public static f_2 create(int type, List list) {
        return new AddFavoriteFunction(type, list);
    }

    @Override
    public Object apply(Object response) { return FavoriteActions.access$2600(type, ids, (WatchlistUpdateResponse) response); }
}
