/*
 * Orders MarketReturn values by delegating to the static HoldingsHomeFragment.access$2600, which
 * takes no fragment, so a single stateless instance from getInstance is shared; elements of any
 * other type throw ClassCastException at the casts.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

import java.util.Comparator;

final class HoldingsSortComparator implements Comparator {
    static {
        fixHelper.fixfunc(new int[]{11200, 11201});
    }

    private static HoldingsSortComparator instance = new HoldingsSortComparator();

    private HoldingsSortComparator()
    {
        // Do nothing
    }

    public static Comparator getInstance()
    {
        return instance;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return HoldingsHomeFragment.access$2600((com.zenbedex.wm.api.response.MarketReturn) o1,
                (com.zenbedex.wm.api.response.MarketReturn) o2);
    }
}
