/*
 * Adapts a MarketScanDetailFragment to a one-argument callback: create wraps the fragment, and
 * accept casts its argument to List and passes both to access$2800.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class MarketScanDetailConsumer implements b.a.d.e_2
{
    private MarketScanDetailFragment fragment;

    static {
        // Registers this class's native methods with fixHelper.
        fixHelper.fixfunc(new int[]{11762, 11763});
    }

    private MarketScanDetailConsumer(MarketScanDetailFragment fragment)
    {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(MarketScanDetailFragment fragment)
    {
        return new MarketScanDetailConsumer(fragment);
    }

    @Override
    public void accept(Object t) {
        // A non-List value throws ClassCastException here; the elements are not checked.
        MarketScanDetailFragment.access$2800(fragment, (java.util.List) t);
    }
}
