/*
 * Hands each accepted value, cast to Throwable, to HoldingsHomeFragment.access$3400 along with the
 * fragment given to create; a value that is not a Throwable fails at the cast with
 * ClassCastException.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class HoldingsDoneConsumer implements b.a.d.e_2 {
    private HoldingsHomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{11152, 11153});
    }

    private HoldingsDoneConsumer(HoldingsHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(HoldingsHomeFragment fragment)
    {
        return new HoldingsDoneConsumer(fragment);
    }

    @Override
    public void accept(Object value) {
        HoldingsHomeFragment.access$3400(fragment, (Throwable) value);
    }
}
