/*
 * Routes each Throwable given to accept into InvestAllocationActivity.access$2700, using the
 * activity held since creation.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;

/* package */ final class InvestAllocationResultConsumer implements b.a.d.e_2 {

    private InvestAllocationActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{6319, 6320});
    }

    private InvestAllocationResultConsumer(InvestAllocationActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(InvestAllocationActivity activity) {
        return new InvestAllocationResultConsumer(activity);
    }

    /**
     * Only a Throwable or null survives the cast; anything else throws ClassCastException.
     */
    @Override
    public void accept(Object o) throws Exception { InvestAllocationActivity.access$2700(activity, (Throwable) o); }
}
