package com.zenbedex.wm.account.api;

import com.ali.fixHelper;

import b.a.d.f_2;

/**
 * Stateless handler shared by every password check. Its only instance is created during class
 * initialization.
 */
final class CheckPwdResultHandler implements f_2 {
    private CheckPwdResultHandler() {}

    static void initialize()
    {
        instance = new CheckPwdResultHandler();
    }
    @Override
    public native Object apply(Object response);

    public static f_2 getInstance() {
        return instance;
    }

    private static CheckPwdResultHandler instance = null;

    // binds the native method bodies
    static {
        fixHelper.fixfunc(new int[]{17501, 17502});
        // instance is set here, so getInstance never returns the null default.
        initialize();
    }
}
