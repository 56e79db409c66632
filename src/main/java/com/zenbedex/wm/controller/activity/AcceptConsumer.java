package com.zenbedex.wm.controller.activity;

import com.ali.fixHelper;

/**
 * Stateless singleton built at class load. getInstance always returns that same object.
 */
final class AcceptConsumer implements b.a.d.e_2 {
    private static AcceptConsumer instance = null;

    static {
        fixHelper.fixfunc(new int[]{7742, 7743});
        instance = new AcceptConsumer();
    }

    private AcceptConsumer() {
    }

    public static b.a.d.e_2 getInstance() {

        return instance;
    }

    @Override
    public native void accept(Object obj);
}
