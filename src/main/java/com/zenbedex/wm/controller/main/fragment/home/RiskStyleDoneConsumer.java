/*
 * Subscribed in RiskStyleFragment.setupListeners to attach events of the line chart; each event,
 * cast to Void, goes to access$2900, which redraws chart data that has already been loaded.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class RiskStyleDoneConsumer implements e.c.b_2 {
    private RiskStyleFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{14357, 14358});
    }

    private RiskStyleDoneConsumer(RiskStyleFragment fragment)
    {
        this.fragment = fragment;
    }

    public static e.c.b_2 create(RiskStyleFragment fragment)
    {
        return new RiskStyleDoneConsumer(fragment);
    }

    @Override
    public void a(Object value) {
        RiskStyleFragment.access$2900(fragment, (Void) value);
    }
}
