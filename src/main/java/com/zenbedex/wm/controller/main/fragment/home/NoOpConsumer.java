package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class NoOpConsumer implements b.a.d.e_2 {
    static {
        fixHelper.fixfunc(new int[]{13617, 13618});
    }

    /**
     * One shared instance: the class has no fields, and the private constructor leaves getInstance
     * as the only source.
     */
    private static NoOpConsumer instance = new NoOpConsumer();

    private NoOpConsumer()
    {
        // Do nothing
    }

    public static b.a.d.e_2 getInstance()
    {
        return instance;
    }

    @Override
    public native void accept(Object value);
}
