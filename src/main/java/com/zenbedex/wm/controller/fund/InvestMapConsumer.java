/*
 * Forwards each FundList received by accept to InvestMapActivity.access$3000, using the stored
 * activity.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.model.list.FundList;

/* package */ final class InvestMapConsumer implements b.a.d.e_2 {

    private InvestMapActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{6286, 6287});
    }

    private InvestMapConsumer(InvestMapActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(InvestMapActivity activity) {
        return new InvestMapConsumer(activity);
    }

    /**
     * A non-FundList argument throws ClassCastException; null passes through to the static method.
     */
    @Override
    public void accept(Object o) { InvestMapActivity.access$3000(activity, (FundList) o); }
}
