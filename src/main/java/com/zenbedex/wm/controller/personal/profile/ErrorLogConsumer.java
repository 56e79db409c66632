/*
 * A single shared handler that logs what it receives under the "avatar" tag; it casts its input to
 * Throwable, so it may only be given errors.
 */
package com.zenbedex.wm.controller.personal.profile;

import com.ali.fixHelper;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import b.a.d.e_2;

final class ErrorLogConsumer implements e_2 {
    static {
        fixHelper.fixfunc(new int[]{11831, 11832});
    }

    private static ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    private ErrorLogConsumer() {
    }

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object t) {
        LogFacade.logError((Throwable) t, "avatar");
    }
}
