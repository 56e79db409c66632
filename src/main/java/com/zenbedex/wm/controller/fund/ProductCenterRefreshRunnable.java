/*
 * Adapts ProductCenterActivity to Action, so that each run calls access$3100 on the activity given
 * at creation.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

/* package */ final class ProductCenterRefreshRunnable implements Action {

    private ProductCenterActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{6122, 6123});
    }

    private ProductCenterRefreshRunnable(ProductCenterActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns a new Action on each call, so two calls with the same activity give two distinct
     * objects.
     */
    public static Action create(ProductCenterActivity activity) {
        return new ProductCenterRefreshRunnable(activity);
    }

    @Override
    public void run() { ProductCenterActivity.access$3100(activity); }
}
