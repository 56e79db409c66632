/*
 * Binds a FundDetailActivity to an e.c.b_2 whose method a always forwards to access$3300.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;

/* package */ final class FundDetailRefreshLoader implements e.c.b_2 {

    private FundDetailActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{8817, 8818});
    }

    private FundDetailRefreshLoader(FundDetailActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(FundDetailActivity activity) {
        return new FundDetailRefreshLoader(activity);
    }

    /**
     * Non-null arguments fail the Void cast with ClassCastException, so callers pass null.
     */
    @Override
    public void a(Object o) { FundDetailActivity.access$3300(activity, (Void) o); }
}
