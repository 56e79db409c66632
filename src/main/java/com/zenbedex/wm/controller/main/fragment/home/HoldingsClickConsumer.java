/*
 * Casts each accepted value to Throwable and passes it with the fragment from create to
 * HoldingsHomeFragment.access$3000; a value of another type throws ClassCastException before the
 * fragment is reached.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class HoldingsClickConsumer implements b.a.d.e_2 {
    private HoldingsHomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{11174, 11175});
    }

    private HoldingsClickConsumer(HoldingsHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(HoldingsHomeFragment fragment)
    {
        return new HoldingsClickConsumer(fragment);
    }

    @Override
    public void accept(Object value) {
        HoldingsHomeFragment.access$3000(fragment, (Throwable) value);
    }
}
