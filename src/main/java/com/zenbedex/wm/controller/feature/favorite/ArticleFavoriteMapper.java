package com.zenbedex.wm.controller.feature.favorite;

import com.ali.fixHelper;


/**
 * Mapper bound to one ArticleFavoriteActivity. It keeps that activity reachable for as long as the
 * mapper is held.
 */
final class ArticleFavoriteMapper implements b.a.d.f_2 {
    private ArticleFavoriteActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8298, 8299});
    }

    private ArticleFavoriteMapper(ArticleFavoriteActivity activity) {
        this.activity = activity;
    }

    /**
     * This is the only way to get one, since the constructor is private.
     */
    public static b.a.d.f_2 create(ArticleFavoriteActivity activity) {
        return (new ArticleFavoriteMapper(activity));
    }

    @Override
    public native Object apply(Object obj);
}
