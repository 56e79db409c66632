/*
 * The success consumer of RiskStyleFragment.refreshData: each mapped value, cast to b.a.s, goes to
 * access$3100, which runs showChart and only logs an exception it throws.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class RiskStyleRefreshConsumer implements b.a.d.e_2 {
    private RiskStyleFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{14289, 14290});
    }

    private RiskStyleRefreshConsumer(RiskStyleFragment fragment)
    {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(RiskStyleFragment fragment)
    {
        return new RiskStyleRefreshConsumer(fragment);
    }

    @Override
    public void accept(Object x) {
        RiskStyleFragment.access$3100(fragment, (b.a.s) x);
    }
}
