package com.zenbedex.wm.controller.launch;

import com.ali.fixHelper;

final class NoopConsumer implements b.a.d.e_2 {
    private static NoopConsumer instance = null;

    private NoopConsumer() {
    }

    static void initStatics() {
        instance = new NoopConsumer();
    }

    public static b.a.d.e_2 getInstance() {
        return instance;
    }

    @Override
    public native void accept(Object value);

    static {
        fixHelper.fixfunc(new int[]{14601, 14602});
        // Kept after the field so that the null initializer cannot overwrite the instance
        // afterwards.
        initStatics();
    }
}
