/*
 * Handles errors on the delete-favorite path in FavoriteActions.deleteFavorite. accept casts its
 * argument to Throwable and forwards it with the stored failure action to notifyDeleteError, which
 * runs the action if non-null and then logs.
 */
package com.zenbedex.wm.controller.feature.favorite.actions;

import b.a.d.e_2;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class DeleteErrorConsumer implements e_2 {
    /**
     * May be null, in which case notifyDeleteError only logs the error.
     */
    private Action onFailure;

    static {
        fixHelper.fixfunc(new int[]{13856, 13857});
    }

    private DeleteErrorConsumer(Action onFailure) {
        this.onFailure = onFailure;
    }

    public static e_2 create(Action onFailure) {
        return new DeleteErrorConsumer(onFailure);
    }

    @Override
    public void accept(Object error) { FavoriteActions.access$3300(onFailure, (Throwable) error); }
}
