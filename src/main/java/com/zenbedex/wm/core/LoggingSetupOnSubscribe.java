package com.zenbedex.wm.core;

import com.ali.fixHelper;

/**
 * Keeps the application passed to create. Every create call makes a new instance.
 */
final class LoggingSetupOnSubscribe implements b.a.e_2 {

    private WMApplication application;

    static {
        fixHelper.fixfunc(new int[]{18134, 18135});
    }

    private LoggingSetupOnSubscribe(WMApplication application) {
        this.application = application;
    }

    public static b.a.e_2 create(WMApplication application) {
        return new LoggingSetupOnSubscribe(application);
    }

    @Override
    public void a(b.a.c_2 emitter) throws Exception { application.onRxError(emitter); }

}
