/*
 * The map step of RiskStyleFragment.refreshData: apply casts the response to BacktestResponse and
 * returns whatever access$3000 builds, and that method catches any exception from buildRiskModel
 * itself.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;

final class RiskStyleMapFunction implements b.a.d.f_2 {
    private RiskStyleFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{14268, 14269});
    }

    private RiskStyleMapFunction(RiskStyleFragment fragment)
    {
        this.fragment = fragment;
    }

    public static b.a.d.f_2 create(RiskStyleFragment fragment)
    {
        return new RiskStyleMapFunction(fragment);
    }

    @Override
    public Object apply(Object r) {
        return RiskStyleFragment.access$3000(fragment, (com.zenbedex.wm.api.response.BacktestResponse) r);
    }
}
