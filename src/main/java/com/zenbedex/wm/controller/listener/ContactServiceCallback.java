/*
 * Action wrapper that stores another Action and runs it when run itself; the high-risk dialog
 * binds it to its contact-service button.
 */
package com.zenbedex.wm.controller.listener;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class ContactServiceCallback implements Action {
    private Action callback;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{17735, 17736});
    }

    private ContactServiceCallback(Action callback) {
        this.callback = callback;
    }

    public static Action create(Action callback) {
        return new ContactServiceCallback(callback);
    }

    @Override
    public void run() {
        // The wrapped action must be non-null, or this throws NullPointerException.
        callback.run();
    }
}
