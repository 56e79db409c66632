package com.zenbedex.wm.controller.feature.favorite.data;

import com.zenbedex.wm.controller.feature.favorite.actions.FavoriteActions;

/**
 * The favourite id lists as the app starts: the server's lists replace the stored ones.
 */
public class FavoriteRepository {

    public static void load() {
        FavoriteActions.resetFavoriteLists();
    }
}
