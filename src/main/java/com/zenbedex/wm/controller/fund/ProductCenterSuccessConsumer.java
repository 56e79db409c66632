/*
 * Passes each BannerResponse received by accept to ProductCenterActivity.access$2800, using the
 * held activity.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.wm.api.response.BannerResponse;

/* package */ final class ProductCenterSuccessConsumer implements b.a.d.e_2 {

    private ProductCenterActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{5995, 5996});
    }

    private ProductCenterSuccessConsumer(ProductCenterActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(ProductCenterActivity activity) {
        return new ProductCenterSuccessConsumer(activity);
    }

    /**
     * A non-BannerResponse argument throws ClassCastException; checked exceptions from access$2800
     * propagate through the throws clause.
     */
    @Override
    public void accept(Object o) throws Exception { ProductCenterActivity.access$2800(activity, (BannerResponse) o); }
}
