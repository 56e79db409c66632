package com.zenbedex.wm.controller.feature.favorite.helper;

/**
 * The favourite actions under the name the application class uses.
 */
public class FavoriteActions extends com.zenbedex.wm.controller.feature.favorite.actions.FavoriteActions {

    /**
     * Clears both stored id lists (on logout).
     */
    public static void clearAll() {
        clearFavoriteLists();
    }
}
