/*
 * Passes each accepted value to HoldingsHomeFragment.access$3800 as a Throwable, together with the
 * fragment bound in create; the constructor is private, so create is the only way to get one.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class HoldingsErrorConsumer implements b.a.d.e_2 {
    private HoldingsHomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{11134, 11135});
    }

    private HoldingsErrorConsumer(HoldingsHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(HoldingsHomeFragment fragment)
    {
        return new HoldingsErrorConsumer(fragment);
    }

    @Override
    public void accept(Object value) {
        HoldingsHomeFragment.access$3800(fragment, (Throwable) value);
    }
}
