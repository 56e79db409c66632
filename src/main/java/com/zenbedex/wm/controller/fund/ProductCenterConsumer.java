/*
 * Forwards each List received by accept to ProductCenterActivity.access$2600, using the held
 * activity.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;

import java.util.List;

/* package */ final class ProductCenterConsumer implements b.a.d.e_2 {

    private ProductCenterActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{6487, 6488});
    }

    private ProductCenterConsumer(ProductCenterActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(ProductCenterActivity activity) {
        return new ProductCenterConsumer(activity);
    }

    /**
     * The raw List cast checks no element types; a non-List argument throws ClassCastException.
     */
    @Override
    public void accept(Object o) throws Exception { ProductCenterActivity.access$2600(activity, (List) o); }
}
