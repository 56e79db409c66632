/*
 * Success consumer for a page load. The flag is true from loadFirstPage and false from
 * loadNextPage; accept casts the page to a List and passes both to onPageLoaded through
 * access$3100, which replaces or appends rows.
 */
package com.zenbedex.wm.controller.feature.favorite;

import com.ali.fixHelper;

import java.util.List;


final class BaseFavoriteRefreshConsumer implements b.a.d.e_2 {
    private BaseFavoriteActivity activity;

    private boolean flag;

    static {
        fixHelper.fixfunc(new int[]{7563, 7564});
    }

    private BaseFavoriteRefreshConsumer(BaseFavoriteActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    public static b.a.d.e_2 create(BaseFavoriteActivity activity, boolean flag) {
        return new BaseFavoriteRefreshConsumer(activity, flag);
    }

    @Override
    public void accept(Object value) throws Exception { BaseFavoriteActivity.access$3100(activity, flag, (List) value); }
}
