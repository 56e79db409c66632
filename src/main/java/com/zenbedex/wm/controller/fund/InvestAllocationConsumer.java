/*
 * Wraps an InvestAllocationActivity as a b.a.d.e_2 that passes each AllocationResponse to
 * access$2600.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.wm.fund.response.AllocationResponse;

/* package */ final class InvestAllocationConsumer implements b.a.d.e_2 {

    private InvestAllocationActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{6811, 6812});
    }

    private InvestAllocationConsumer(InvestAllocationActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(InvestAllocationActivity activity) {
        return new InvestAllocationConsumer(activity);
    }

    /**
     * Exceptions from access$2600 propagate through the throws clause; a wrong argument type
     * throws ClassCastException before that method runs.
     */
    @Override
    public void accept(Object o) throws Exception { InvestAllocationActivity.access$2600(activity, (AllocationResponse) o); }
}
