/*
 * Receives the Boolean outcome of an add request and forwards it, with both caller actions, to
 * FavoriteActions.notifyAddResult. There, true runs onSuccess, false runs onFailure, and a null
 * action is skipped.
 */
package com.zenbedex.wm.controller.feature.favorite.actions;

import b.a.d.e_2;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class AddSuccessConsumer implements e_2 {
    private Action onSuccess;
    private Action onFailure;

    static {
        fixHelper.fixfunc(new int[]{14095, 14096});
    }

    private AddSuccessConsumer(Action onSuccess, Action onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public static e_2 create(Action onSuccess, Action onFailure) {
        return new AddSuccessConsumer(onSuccess, onFailure);
    }

    /**
     * A null Boolean throws NullPointerException when notifyAddResult unboxes it in its if test.
     */
    @Override
    public void accept(Object value) { FavoriteActions.access$2800(onSuccess, onFailure, (Boolean) value); }
}
