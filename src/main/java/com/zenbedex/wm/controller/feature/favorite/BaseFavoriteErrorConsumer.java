/*
 * Failure consumer for a favourite deletion started in deleteItem. accept casts the value to
 * Throwable and passes it through access$2700 to onDeleteFailed, which shows the error; the row
 * stays.
 */
package com.zenbedex.wm.controller.feature.favorite;

import com.ali.fixHelper;


final class BaseFavoriteErrorConsumer implements b.a.d.e_2 {
    private BaseFavoriteActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7534, 7535});
    }

    private BaseFavoriteErrorConsumer(BaseFavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) throws Exception { BaseFavoriteActivity.access$2700(activity, (Throwable) value); }

    public static b.a.d.e_2 create(BaseFavoriteActivity activity) {
        return new BaseFavoriteErrorConsumer(activity);
    }
}
