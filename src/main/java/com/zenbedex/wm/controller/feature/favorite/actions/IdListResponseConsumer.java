/*
 * Receives a fetched FavoriteIdListResponse and passes it, with the reset flag and type chosen in
 * fetchIdList, to applyIdListResponse. That method replaces or merges the stored ids and saves the
 * store.
 */
package com.zenbedex.wm.controller.feature.favorite.actions;

import b.a.d.e_2;

import com.ali.fixHelper;
import com.zenbedex.wm.watchlist.model.FavoriteIdListResponse;

final class IdListResponseConsumer implements e_2 {
    /**
     * true replaces the stored list for the type; false merges the fetched ids into it.
     */
    private boolean reset;
    private int type;

    static {
        fixHelper.fixfunc(new int[]{14266, 14267});
    }

    private IdListResponseConsumer(boolean reset, int type) {
        this.reset = reset;
        this.type = type;
    }

    public static e_2 create(boolean reset, int type) {
        return new IdListResponseConsumer(reset, type);
    }

    @Override
    public void accept(Object value) { FavoriteActions.access$3000(reset, type, (FavoriteIdListResponse) value); }
}
