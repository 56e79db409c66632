package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class HoldingsErrorConsumer implements b.a.d.e_2 {
    private HoldingsHomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{11134, 11135});
    }

    /**
     * Instances come only from create; the fragment reference is set once and never changed here.
     */
    private HoldingsErrorConsumer(HoldingsHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(HoldingsHomeFragment fragment)
    {
        return new HoldingsErrorConsumer(fragment);
    }

    @Override
    public native void accept(Object value);
}
