package com.zenbedex.wm.controller.main.fragment.mine;

import b.a.d.e_2;

import com.ali.fixHelper;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

final class MyCashEventConsumer implements e_2 {

    private static MyCashEventConsumer INSTANCE = null;

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{17847, 17848});
        // fixfunc runs first, so native methods are registered before the single shared instance
        // is created here.
        initInstance();
    }

    private MyCashEventConsumer() { }

    static void initInstance() {
        INSTANCE = new MyCashEventConsumer();
    }

    public static e_2 getInstance() { return INSTANCE; }

    @Override
    public void accept(Object eventP) {
        // The balances could not be had: the user is told; the page keeps what it shows.
        if (eventP instanceof Throwable) {
            ErrorHandler.showError((Throwable) eventP);
        }
    }
}
