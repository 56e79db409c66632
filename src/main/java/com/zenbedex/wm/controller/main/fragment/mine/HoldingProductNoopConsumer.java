package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

final class HoldingProductNoopConsumer implements b.a.d.e_2 {

    private static HoldingProductNoopConsumer instance;

    private HoldingProductNoopConsumer() {}

    public static b.a.d.e_2 getInstance() {
        return instance;
    }

    static {
        // fixfunc runs before the shared instance is built; keep this order when editing the
        // block.
        fixHelper.fixfunc(new int[]{1820, 1821});
        instance = new HoldingProductNoopConsumer();
    }

    @Override
    public native void accept(Object o);
}
