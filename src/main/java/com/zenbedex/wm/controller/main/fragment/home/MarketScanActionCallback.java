/*
 * Wraps a MarketScanDetailFragment as an Action whose run() calls
 * MarketScanDetailFragment.access$2700 with the fragment captured by create; the constructor is
 * private, so create is the only way to build one.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class MarketScanActionCallback implements Action {
    private MarketScanDetailFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{17880, 17881});
    }

    private MarketScanActionCallback(MarketScanDetailFragment fragment)
    {
        this.fragment = fragment;
    }

    public static Action create(MarketScanDetailFragment fragment)
    {
        return new MarketScanActionCallback(fragment);
    }

    @Override
    public void run() {
        MarketScanDetailFragment.access$2700(fragment);
    }
}
