/*
 * Adapts a HoldingsHomeFragment to a one-argument error callback: create wraps the fragment, and
 * accept casts its argument to Throwable and passes both to access$3700.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class HoldingsHomeErrorConsumer implements b.a.d.e_2
{
    private HoldingsHomeFragment fragment;

    static {
        // Registers this class's native methods with fixHelper.
        fixHelper.fixfunc(new int[]{11957, 11958});
    }

    private HoldingsHomeErrorConsumer(HoldingsHomeFragment fragment)
    {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(HoldingsHomeFragment fragment)
    {
        return new HoldingsHomeErrorConsumer(fragment);
    }

    @Override
    public void accept(Object t) {
        // Null passes the cast unchanged; any other non-Throwable value throws ClassCastException.
        HoldingsHomeFragment.access$3700(fragment, (Throwable) t);
    }
}
