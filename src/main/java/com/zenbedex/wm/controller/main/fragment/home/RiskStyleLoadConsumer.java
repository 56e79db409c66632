/*
 * Subscribed in RiskStyleFragment.setupListeners to clicks on the line chart; each click, cast to
 * Void, goes to access$2800, which fetches the backtest again if no result has arrived yet.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class RiskStyleLoadConsumer implements e.c.b_2 {
    private RiskStyleFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{14379, 14380});
    }

    private RiskStyleLoadConsumer(RiskStyleFragment fragment)
    {
        this.fragment = fragment;
    }

    public static e.c.b_2 create(RiskStyleFragment fragment)
    {
        return new RiskStyleLoadConsumer(fragment);
    }

    @Override
    public void a(Object value) {
        RiskStyleFragment.access$2800(fragment, (Void) value);
    }
}
