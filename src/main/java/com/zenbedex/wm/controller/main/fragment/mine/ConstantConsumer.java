package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

import b.a.d.e_2;

final class ConstantConsumer implements e_2 {
    private static ConstantConsumer instance = null;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{10088, 10089});
        // Runs after the native binding, and getInstance triggers class initialization, so it
        // never returns null.
        ConstantConsumer.createInstance();
    }

    /**
     * Package-visible: calling it again swaps in a fresh instance for later getInstance callers.
     */
    static void createInstance() {
        instance = new ConstantConsumer();
    }

    private ConstantConsumer() {
    }

    public static e_2 getInstance() {
        return instance;
    }

    @Override
    public void accept(Object value) {
        // Each page of records that arrives is noted with its size.
        com.zenbedex.wm.wrapper.logging.LogFacade.getLogger(0).verbose("records page: %s",
                value instanceof java.util.List ? ((java.util.List) value).size() : value);
    }
}
