/*
 * Subscribed in RiskStyleFragment.setupListeners to clicks on the help icon; each click, cast to
 * Void, goes to access$2700, which opens the help dialog.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class RiskStyleErrorConsumer implements e.c.b_2 {
    private RiskStyleFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{14304, 14305});
    }

    private RiskStyleErrorConsumer(RiskStyleFragment fragment)
    {
        this.fragment = fragment;
    }

    public static e.c.b_2 create(RiskStyleFragment fragment)
    {
        return new RiskStyleErrorConsumer(fragment);
    }

    @Override
    public void a(Object value) {
        RiskStyleFragment.access$2700(fragment, (Void) value);
    }
}
