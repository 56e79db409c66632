/*
 * Binds a FundDetailActivity to an e.c.b_2 whose method a calls access$3200.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;

/* package */ final class FundDetailLoader implements e.c.b_2 {

    private FundDetailActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{8782, 8783});
    }

    private FundDetailLoader(FundDetailActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(FundDetailActivity activity) {
        return new FundDetailLoader(activity);
    }

    /**
     * The argument is cast to Void, so in practice only null is accepted.
     */
    @Override
    public void a(Object o) { FundDetailActivity.access$3200(activity, (Void) o); }
}
