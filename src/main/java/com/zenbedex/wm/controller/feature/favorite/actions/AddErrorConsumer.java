/*
 * Handles errors on the add-favorite path in FavoriteActions.addFavorite, where it is passed next
 * to AddSuccessConsumer. accept casts its argument to Throwable and forwards it with the stored
 * failure action to notifyAddError. notifyAddError runs the action if it is non-null and then logs
 * the error.
 */
package com.zenbedex.wm.controller.feature.favorite.actions;

import b.a.d.e_2;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class AddErrorConsumer implements e_2 {
    /**
     * May be null, in which case notifyAddError skips it and only logs.
     */
    private Action onFailure;

    static {
        fixHelper.fixfunc(new int[]{13974, 13975});
    }

    private AddErrorConsumer(Action onFailure) {
        this.onFailure = onFailure;
    }

    public static e_2 create(Action onFailure) {
        return new AddErrorConsumer(onFailure);
    }

    /**
     * Anything other than a Throwable fails with ClassCastException at this cast.
     */
    @Override
    public void accept(Object error) { FavoriteActions.access$2900(onFailure, (Throwable) error); }
}
