/*
 * Binds a ProductCenterActivity to an e.c.b_2 whose method a forwards to access$3000.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;

/* package */ final class ProductCenterLoader implements e.c.b_2 {

    private ProductCenterActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{6582, 6583});
    }

    private ProductCenterLoader(ProductCenterActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(ProductCenterActivity activity) {
        return new ProductCenterLoader(activity);
    }

    /**
     * The Void cast lets only null through in practice; any other object throws
     * ClassCastException.
     */
    @Override
    public void a(Object o) { ProductCenterActivity.access$3000(activity, (Void) o); }
}
