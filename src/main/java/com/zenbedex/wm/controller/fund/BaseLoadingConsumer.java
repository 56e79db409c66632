/*
 * Wraps a BaseLoadingActivity as an e.c.b_2, so that each call of a is routed to the static
 * access$000.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;

/* package */ final class BaseLoadingConsumer implements e.c.b_2 {

    private BaseLoadingActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{7815, 7816});
    }

    private BaseLoadingConsumer(BaseLoadingActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(BaseLoadingActivity activity) {
        return new BaseLoadingConsumer(activity);
    }

    /**
     * The argument is cast to Void, so in practice only null gets through; any other object throws
     * ClassCastException.
     */
    @Override
    public void a(Object o) { BaseLoadingActivity.access$000(activity, (Void) o); }
}
