/*
 * Success consumer for a deletion. create binds the activity and the row being deleted; accept
 * casts the server's answer to Boolean and hands both to onDeleted through access$2800, which
 * removes the row only when the answer is true.
 */
package com.zenbedex.wm.controller.feature.favorite;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;


final class BaseFavoriteItemConsumer implements b.a.d.e_2 {
    private BaseFavoriteActivity activity;

    private ErrorResponse item;

    static {
        fixHelper.fixfunc(new int[]{7513, 7514});
    }

    private BaseFavoriteItemConsumer(BaseFavoriteActivity activity, ErrorResponse item) {
        this.activity = activity;
        this.item = item;
    }

    public static b.a.d.e_2 create(BaseFavoriteActivity activity, ErrorResponse item) {
        return new BaseFavoriteItemConsumer(activity, item);
    }

    @Override
    public void accept(Object value) throws Exception { BaseFavoriteActivity.access$2800(activity, item, (Boolean) value); }
}
