/*
 * Converts a RegionResponse into the result of InvestMapActivity.access$2900, which apply returns
 * unchanged.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.wm.fund.response.RegionResponse;

/* package */ final class InvestMapFunction implements b.a.d.f_2 {

    private InvestMapActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{6245, 6246});
    }

    private InvestMapFunction(InvestMapActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.f_2 create(InvestMapActivity activity) {
        return new InvestMapFunction(activity);
    }

    /**
     * A wrong input type throws ClassCastException before access$2900 runs.
     */
    @Override
    public Object apply(Object o) { return InvestMapActivity.access$2900(activity, (RegionResponse) o); }
}
