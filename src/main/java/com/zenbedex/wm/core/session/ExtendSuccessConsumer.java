/*
 * Consumer for a completed session extension. It keeps the caller's Action and passes it with the
 * Boolean result to SessionExtender.onExtendSuccess, which saves the date only on true.
 */
package com.zenbedex.wm.core.session;

import com.zenbedex.base.callback.Action;

import b.a.d.e_2;

final class ExtendSuccessConsumer implements e_2 {

    private Action callback;

    private ExtendSuccessConsumer(Action callback) {
        this.callback = callback;
    }

    public static e_2 create(Action callback) {
        return new ExtendSuccessConsumer(callback);
    }

    @Override
    public void accept(Object t) throws Exception {
        SessionExtender.onExtendSuccess(callback, (Boolean) t);
    }
}
