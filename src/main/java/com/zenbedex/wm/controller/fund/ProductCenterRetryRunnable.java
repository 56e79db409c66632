/*
 * Wraps a ProductCenterActivity as an Action whose run forwards to the static access$3300.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

/* package */ final class ProductCenterRetryRunnable implements Action {

    private ProductCenterActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{5899, 5900});
    }

    private ProductCenterRetryRunnable(ProductCenterActivity activity) {
        this.activity = activity;
    }

    public static Action create(ProductCenterActivity activity) {
        return new ProductCenterRetryRunnable(activity);
    }

    /**
     * No input reaches access$3300; the held activity is its only argument.
     */
    @Override
    public void run() { ProductCenterActivity.access$3300(activity); }
}
