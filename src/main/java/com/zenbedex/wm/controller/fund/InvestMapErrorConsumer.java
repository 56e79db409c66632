/*
 * Sends each Throwable from accept to InvestMapActivity.access$3100, using the activity fixed at
 * construction.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;

/* package */ final class InvestMapErrorConsumer implements b.a.d.e_2 {

    private InvestMapActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{6537, 6538});
    }

    private InvestMapErrorConsumer(InvestMapActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(InvestMapActivity activity) {
        return new InvestMapErrorConsumer(activity);
    }

    /**
     * Anything other than a Throwable or null fails the cast with ClassCastException.
     */
    @Override
    public void accept(Object o) throws Exception { InvestMapActivity.access$3100(activity, (Throwable) o); }
}
