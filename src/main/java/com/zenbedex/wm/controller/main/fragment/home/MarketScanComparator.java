/*
 * Orders Frame values by passing both, with the fragment from create, to
 * MarketScanDetailFragment.access$2600, so each comparator is tied to one fragment rather than
 * shared; elements that are not Frames throw ClassCastException at the casts.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

import java.util.Comparator;

final class MarketScanComparator implements Comparator {
    private MarketScanDetailFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{14169, 14170});
    }

    private MarketScanComparator(MarketScanDetailFragment fragment)
    {
        this.fragment = fragment;
    }

    public static Comparator create(MarketScanDetailFragment fragment)
    {
        return new MarketScanComparator(fragment);
    }

    @Override
    public int compare(Object o1, Object o2) {
        return MarketScanDetailFragment.access$2600(fragment, (com.zenbedex.wm.api.model2.Frame) o1,
                (com.zenbedex.wm.api.model2.Frame) o2);
    }
}
