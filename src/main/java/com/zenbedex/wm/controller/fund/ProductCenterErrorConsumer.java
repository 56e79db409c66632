/*
 * Routes each Throwable passed to accept into ProductCenterActivity.access$2900, using the stored
 * activity.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;

/* package */ final class ProductCenterErrorConsumer implements b.a.d.e_2 {

    private ProductCenterActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{5934, 5935});
    }

    private ProductCenterErrorConsumer(ProductCenterActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(ProductCenterActivity activity) {
        return new ProductCenterErrorConsumer(activity);
    }

    /**
     * Only a Throwable or null passes the cast; other values throw ClassCastException.
     */
    @Override
    public void accept(Object o) throws Exception { ProductCenterActivity.access$2900(activity, (Throwable) o); }
}
