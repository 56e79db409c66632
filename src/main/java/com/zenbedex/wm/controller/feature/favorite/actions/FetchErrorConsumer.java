/*
 * Handles errors from a favorite id list fetch: accept casts the argument to Throwable and passes
 * it with the stored type to logFetchError, which logs it and changes no stored list.
 */
package com.zenbedex.wm.controller.feature.favorite.actions;

import b.a.d.e_2;

import com.ali.fixHelper;

final class FetchErrorConsumer implements e_2 {
    private int type;

    static {
        fixHelper.fixfunc(new int[]{14359, 14360});
    }

    private FetchErrorConsumer(int type) {
        this.type = type;
    }

    public static e_2 create(int type) {
        return new FetchErrorConsumer(type);
    }

    @Override
    public void accept(Object error) { FavoriteActions.access$2700(type, (Throwable) error); }
}
