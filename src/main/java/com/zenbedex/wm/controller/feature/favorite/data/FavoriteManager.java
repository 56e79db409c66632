package com.zenbedex.wm.controller.feature.favorite.data;

/**
 * The favourite lists under the name the login code uses: after a login they are loaded again
 * for the new user.
 */
public class FavoriteManager extends FavoriteRepository {

    public static void reload() {
        load();
    }
}
