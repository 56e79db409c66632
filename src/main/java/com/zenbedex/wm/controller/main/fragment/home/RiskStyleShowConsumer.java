/*
 * Subscribed in RiskStyleFragment.setupListeners to clicks on the go-to-asset view; each click,
 * cast to Void, goes to access$2600, which opens the model configuration when an Order is present.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class RiskStyleShowConsumer implements e.c.b_2 {
    private RiskStyleFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{14423, 14424});
    }

    private RiskStyleShowConsumer(RiskStyleFragment fragment)
    {
        this.fragment = fragment;
    }

    public static e.c.b_2 create(RiskStyleFragment fragment)
    {
        return new RiskStyleShowConsumer(fragment);
    }

    @Override
    public void a(Object value) {
        RiskStyleFragment.access$2600(fragment, (Void) value);
    }
}
