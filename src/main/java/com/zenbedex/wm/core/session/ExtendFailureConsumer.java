/*
 * Consumer for a failed session extension. It keeps the caller's Action and passes it with the
 * error to SessionExtender.onExtendFailure, which clears the busy flag and runs the Action.
 */
package com.zenbedex.wm.core.session;

import com.zenbedex.base.callback.Action;

import b.a.d.e_2;

final class ExtendFailureConsumer implements e_2 {

    private Action callback;

    private ExtendFailureConsumer(Action callback) {
        this.callback = callback;
    }

    public static e_2 create(Action callback) {
        return new ExtendFailureConsumer(callback);
    }

    @Override
    public void accept(Object t) throws Exception {
        SessionExtender.onExtendFailure(callback, (Throwable) t);
    }
}
