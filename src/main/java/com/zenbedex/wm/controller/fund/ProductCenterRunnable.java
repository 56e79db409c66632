/*
 * Exposes ProductCenterActivity.openVipGuide as an Action, calling it on the stored activity each
 * time run is invoked.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

/* package */ final class ProductCenterRunnable implements Action {

    private ProductCenterActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{6418, 6419});
    }

    private ProductCenterRunnable(ProductCenterActivity activity) {
        this.activity = activity;
    }

    public static Action create(ProductCenterActivity activity) {
        return new ProductCenterRunnable(activity);
    }

    /**
     * This is a direct instance call rather than a static method, so a null activity would throw
     * NullPointerException here.
     */
    @Override
    public void run() { activity.openVipGuide(); }
}
