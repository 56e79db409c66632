/*
 * Receives the Boolean outcome of a delete request and forwards it, with both caller actions, to
 * FavoriteActions.notifyDeleteResult. There, true runs onSuccess, false runs onFailure, and a null
 * action is skipped without error.
 */
package com.zenbedex.wm.controller.feature.favorite.actions;

import b.a.d.e_2;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class DeleteSuccessConsumer implements e_2 {
    private Action onSuccess;
    private Action onFailure;

    static {
        fixHelper.fixfunc(new int[]{14145, 14146});
    }

    private DeleteSuccessConsumer(Action onSuccess, Action onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public static e_2 create(Action onSuccess, Action onFailure) {
        return new DeleteSuccessConsumer(onSuccess, onFailure);
    }

    /**
     * A null Boolean throws NullPointerException when notifyDeleteResult unboxes it.
     */
    @Override
    public void accept(Object value) { FavoriteActions.access$3200(onSuccess, onFailure, (Boolean) value); }
}
