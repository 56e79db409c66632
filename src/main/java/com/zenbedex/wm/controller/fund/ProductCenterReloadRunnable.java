/*
 * Turns a ProductCenterActivity into an Action whose run invokes access$3200 without passing any
 * argument.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

/* package */ final class ProductCenterReloadRunnable implements Action {

    /**
     * Assigned once in the constructor and never reassigned, so every run targets the same
     * activity.
     */
    private ProductCenterActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{6106, 6107});
    }

    private ProductCenterReloadRunnable(ProductCenterActivity activity) {
        this.activity = activity;
    }

    public static Action create(ProductCenterActivity activity) {
        return new ProductCenterReloadRunnable(activity);
    }

    @Override
    public void run() { ProductCenterActivity.access$3200(activity); }
}
