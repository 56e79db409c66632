/*
 * Failure consumer for a page load, flagged true for the first page and false for later ones.
 * accept casts the value to Throwable and passes both to onPageFailed through access$3300, which
 * shows either the failed page or a message.
 */
package com.zenbedex.wm.controller.feature.favorite;

import com.ali.fixHelper;


final class BaseFavoriteToggleConsumer implements b.a.d.e_2 {
    private BaseFavoriteActivity activity;

    private boolean flag;

    static {
        fixHelper.fixfunc(new int[]{7547, 7548});
    }

    private BaseFavoriteToggleConsumer(BaseFavoriteActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void accept(Object type) throws Exception { BaseFavoriteActivity.access$3300(activity, flag, (Throwable) type); }

    public static b.a.d.e_2 create(BaseFavoriteActivity activity, boolean flag) {
        return new BaseFavoriteToggleConsumer(activity, flag);
    }
}
