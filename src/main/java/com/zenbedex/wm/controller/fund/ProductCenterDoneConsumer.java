/*
 * Wraps a ProductCenterActivity as a b.a.d.e_2 that hands each Throwable to access$2700.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;

/* package */ final class ProductCenterDoneConsumer implements b.a.d.e_2 {

    private ProductCenterActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{5849, 5850});
    }

    private ProductCenterDoneConsumer(ProductCenterActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(ProductCenterActivity activity) {
        return new ProductCenterDoneConsumer(activity);
    }

    /**
     * Exceptions thrown by access$2700 propagate through the throws clause; a non-Throwable
     * argument fails the cast before that.
     */
    @Override
    public void accept(Object o) throws Exception { ProductCenterActivity.access$2700(activity, (Throwable) o); }
}
